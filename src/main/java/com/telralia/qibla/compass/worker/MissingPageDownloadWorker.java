/*
 * Fills in the page images still missing for the current screen width. doWork walks pages 1 to the
 * page count and skips pages already on disk. It downloads the rest through an ImageUtil built on
 * the injected HTTP client. The Factory passes the same dependencies into each new worker.
 */
package com.telralia.qibla.compass.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.core.worker.WorkerTaskFactory;
import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;

import okhttp3.OkHttpClient;

/**
 * Downloads the page images this screen's width still lacks (none without a data server).
 */
public class MissingPageDownloadWorker extends Worker {
  private final QuranInfo quranInfo;
  private final QuranFileUtils quranFileUtils;
  private final QuranScreenInfo quranScreenInfo;
  private final ImageUtil imageUtil;

  MissingPageDownloadWorker(Context context, WorkerParameters params, QuranInfo quranInfo,
      QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo, OkHttpClient okHttpClient) {
    super(context, params);
    this.quranInfo = quranInfo;
    this.quranFileUtils = quranFileUtils;
    this.quranScreenInfo = quranScreenInfo;
    this.imageUtil = new ImageUtil(okHttpClient);
  }

  @NonNull
  @Override
  public Result doWork() {
    String width = quranScreenInfo.getWidthParam();
    boolean allThere = true;
    // isStopped ends the loop early once WorkManager cancels the job.
    for (int page = 1; page <= quranInfo.getNumberOfPages() && !isStopped(); page++) {
      if (!quranFileUtils.hasPage(width, page)) {
        String url = quranFileUtils.getPageUrl(width, page);
        if (url == null) {
          // Without a URL no page can be fetched, so the job fails outright instead of asking to
          // be retried.
          return Result.failure();
        }
        // The AND keeps the loop going after a failed page. For example, with pages 4 and 9
        // missing, a failure on 4 still lets 9 download, and the false flag then turns the result
        // into a retry.
        allThere &= imageUtil.downloadImage(url, quranFileUtils.getPageFile(width, page));
      }
    }
    return allThere ? Result.success() : Result.retry();
  }

  public static class Factory implements WorkerTaskFactory {
    private final QuranInfo quranInfo;
    private final QuranFileUtils quranFileUtils;
    private final QuranScreenInfo quranScreenInfo;
    private final OkHttpClient okHttpClient;

    public Factory(QuranInfo quranInfo, QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo,
        OkHttpClient okHttpClient) {
      this.quranInfo = quranInfo;
      this.quranFileUtils = quranFileUtils;
      this.quranScreenInfo = quranScreenInfo;
      this.okHttpClient = okHttpClient;
    }

    @Override
    public ListenableWorker makeWorker(Context appContext, WorkerParameters workerParameters) {
      return new MissingPageDownloadWorker(appContext, workerParameters, quranInfo, quranFileUtils,
          quranScreenInfo, okHttpClient);
    }
  }
}
