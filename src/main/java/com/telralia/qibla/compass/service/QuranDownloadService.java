package com.telralia.qibla.compass.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Downloads one file from the data server: extras "path" (relative to the server) and
 * "destination" (a file path). Broadcasts ACTION_DOWNLOAD_DONE with "success" when done.
 */
public class QuranDownloadService extends Service {
  public static final String ACTION_DOWNLOAD_DONE = "com.telralia.qibla.compass.action.DOWNLOAD_DONE";

  @Inject QuranInfo quranInfo;
  @Inject OkHttpClient okHttpClient;
  @Inject UrlUtil urlUtil;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public void onCreate() {
    super.onCreate();
    ((App) getApplication()).getApplicationComponent().inject(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.hasExtra("paths")) {
      downloadAll(intent, startId);
      return START_NOT_STICKY;
    }
    String path = intent == null ? null : intent.getStringExtra("path");
    String destination = intent == null ? null : intent.getStringExtra("destination");
    executor.execute(() -> {
      boolean success = path != null && destination != null
          && new ImageUtil(okHttpClient).downloadImage(urlUtil.resolve(path), new File(destination));
      Intent done = new Intent(ACTION_DOWNLOAD_DONE);
      done.setPackage(getPackageName());
      done.putExtra("success", success);
      sendBroadcast(done);
      stopSelf(startId);
    });
    return START_NOT_STICKY;
  }

  /**
   * Audio downloads: extras "paths" and "destinations" (arrays, one file each) and "tag", which
   * the one ACTION_DOWNLOAD_DONE broadcast carries back.
   */
  private void downloadAll(Intent intent, int startId) {
    String[] paths = intent.getStringArrayExtra("paths");
    String[] destinations = intent.getStringArrayExtra("destinations");
    String tag = intent.getStringExtra("tag");
    executor.execute(() -> {
      boolean success = true;
      for (int i = 0; success && i < paths.length; i++) {
        success = new ImageUtil(okHttpClient).downloadImage(urlUtil.resolve(paths[i]),
            new File(destinations[i]));
      }
      Intent done = new Intent(ACTION_DOWNLOAD_DONE);
      done.setPackage(getPackageName());
      done.putExtra("success", success);
      done.putExtra("tag", tag);
      sendBroadcast(done);
      stopSelf(startId);
    });
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
