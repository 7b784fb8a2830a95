/*
 * Exposes the injected map of page types by key and supplies each type's preview image as a file.
 * A preview is cached under the Quran base directory and fetched from the data server only when
 * that file is absent. The check and the download run on the io scheduler, and the result is
 * delivered on the injected main-thread scheduler.
 */
package com.telralia.qibla.compass.pageselect;

import com.garvalix.data.source.PageProvider;
import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Reusable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The page types to choose from, with their preview images (fetched once from the data server).
 */
@Reusable
public class PageSelectPresenter {
  private final ImageUtil imageUtil;
  private final QuranFileUtils quranFileUtils;
  private final Scheduler mainThreadScheduler;
  private final UrlUtil urlUtil;
  private final Map<String, PageProvider> pageTypes;

  @Inject
  public PageSelectPresenter(ImageUtil imageUtil, QuranFileUtils quranFileUtils,
      Scheduler mainThreadScheduler, UrlUtil urlUtil, Map<String, PageProvider> pageTypes) {
    this.imageUtil = imageUtil;
    this.quranFileUtils = quranFileUtils;
    this.mainThreadScheduler = mainThreadScheduler;
    this.urlUtil = urlUtil;
    this.pageTypes = pageTypes;
  }

  public List<String> getPageTypeKeys() {
    // A copy, so the pager indexes a list that later map changes cannot shift.
    return new ArrayList<>(pageTypes.keySet());
  }

  public PageProvider getPageType(String key) {
    // An unknown key gives null, as Map.get does.
    return pageTypes.get(key);
  }

  /**
   * Key "x" maps to <base>/previews/x.png, the same name used for the remote path in loadPreview.
   */
  File previewFile(String key) {
    return new File(new File(quranFileUtils.getQuranBaseDirectory(), "previews"), key + ".png");
  }

  /** The preview image file, downloaded if missing; null when it cannot be had. */
  public Single<File> loadPreview(String key) {
    // The same file object is emitted whether it was already present or was just downloaded; an
    // exception from resolving or downloading reaches the subscriber's error callback instead.
    return Single.fromCallable(() -> {
      File file = previewFile(key);
      if (!file.isFile()) {
        imageUtil.downloadImage(urlUtil.resolve("previews/" + key + ".png"), file);
      }
      return file;
    }).subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler);
  }
}
