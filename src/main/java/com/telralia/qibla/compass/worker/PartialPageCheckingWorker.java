/*
 * Cleans the page image folder for the current screen width. The checker scans that folder against
 * the book's page count and returns the numbers of the pages it finds incomplete. Each of those
 * page files is then deleted. The job reports success whatever it found, and the Factory hands the
 * same dependencies to each new worker.
 */
package com.telralia.qibla.compass.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.core.worker.WorkerTaskFactory;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranPartialPageChecker;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranSettings;

import java.io.File;
import java.util.List;

/**
 * Deletes page images that an interrupted download left unreadable, so they are fetched again.
 */
public class PartialPageCheckingWorker extends Worker {
  private final QuranInfo quranInfo;
  private final QuranFileUtils quranFileUtils;
  private final QuranScreenInfo quranScreenInfo;
  private final QuranSettings quranSettings;
  private final QuranPartialPageChecker checker;

  PartialPageCheckingWorker(Context context, WorkerParameters params, QuranInfo quranInfo,
      QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo, QuranSettings quranSettings,
      QuranPartialPageChecker checker) {
    super(context, params);
    this.quranInfo = quranInfo;
    this.quranFileUtils = quranFileUtils;
    this.quranScreenInfo = quranScreenInfo;
    this.quranSettings = quranSettings;
    this.checker = checker;
  }

  @NonNull
  @Override
  public Result doWork() {
    String width = quranScreenInfo.getWidthParam();
    File dir = quranFileUtils.getQuranImagesDirectory(width);
    // An empty list leaves the folder untouched.
    List<Integer> partial = checker.checkPages(dir, quranInfo.getNumberOfPages());
    for (int page : partial) {
      // The file is resolved from the same width as the scanned folder; a failed delete is
      // ignored.
      quranFileUtils.getPageFile(width, page).delete();
    }
    return Result.success();
  }

  /**
   * Holds the worker's dependencies, because WorkManager supplies only the context and parameters
   * when it asks for a worker.
   */
  public static class Factory implements WorkerTaskFactory {
    private final QuranInfo quranInfo;
    private final QuranFileUtils quranFileUtils;
    private final QuranScreenInfo quranScreenInfo;
    private final QuranSettings quranSettings;
    private final QuranPartialPageChecker checker;

    public Factory(QuranInfo quranInfo, QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo,
        QuranSettings quranSettings, QuranPartialPageChecker checker) {
      this.quranInfo = quranInfo;
      this.quranFileUtils = quranFileUtils;
      this.quranScreenInfo = quranScreenInfo;
      this.quranSettings = quranSettings;
      this.checker = checker;
    }

    @Override
    public ListenableWorker makeWorker(Context appContext, WorkerParameters workerParameters) {
      return new PartialPageCheckingWorker(appContext, workerParameters, quranInfo, quranFileUtils,
          quranScreenInfo, quranSettings, checker);
    }
  }
}
