package com.telralia.qibla.compass.presenter.data;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvalix.common.upgrade.LocalDataUpgrade;
import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.source.PageProvider;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.worker.MissingPageDownloadWorker;
import com.telralia.qibla.compass.worker.PartialPageCheckingWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks which page images are on the device for this screen's width.
 */
public class QuranDataPresenter {
  private final Context appContext;
  private final QuranInfo quranInfo;
  private final QuranScreenInfo quranScreenInfo;
  private final PageProvider pageProvider;
  private final QuranFileUtils quranFileUtils;
  private final LocalDataUpgrade localDataUpgrade;

  public QuranDataPresenter(Context appContext, QuranInfo quranInfo, QuranScreenInfo quranScreenInfo,
      PageProvider pageProvider, QuranFileUtils quranFileUtils, LocalDataUpgrade localDataUpgrade) {
    this.appContext = appContext;
    this.quranInfo = quranInfo;
    this.quranScreenInfo = quranScreenInfo;
    this.pageProvider = pageProvider;
    this.quranFileUtils = quranFileUtils;
    this.localDataUpgrade = localDataUpgrade;
  }

  /** Runs the data upgrade, then lists the pages missing for this screen's width. */
  public List<Integer> findMissingPages() {
    localDataUpgrade.upgrade(appContext);
    String width = quranScreenInfo.getWidthParam();
    List<Integer> missing = new ArrayList<>();
    for (int page = 1; page <= quranInfo.getNumberOfPages(); page++) {
      if (!quranFileUtils.hasPage(width, page)) {
        missing.add(page);
      }
    }
    return missing;
  }

  /**
   * Queues the partial-page check and then the missing-page download (run by WorkManager through
   * the app's worker factory), so pages cut off or left out by a download are fetched again.
   */
  public void checkPages() {
    WorkManager.getInstance(appContext)
        .beginUniqueWork("quran_page_check", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(PartialPageCheckingWorker.class))
        .then(OneTimeWorkRequest.from(MissingPageDownloadWorker.class))
        .enqueue();
  }
}
