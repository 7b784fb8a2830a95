/*
 * Downloads files from the data server in the background. onStartCommand takes the batch path when
 * the intent has "paths" and the single-file path otherwise. Both queue their work on one thread,
 * call download() for each file, broadcast one ACTION_DOWNLOAD_DONE and then call stopSelf with
 * their own startId. download() saves through ImageUtil, sends a progress broadcast for each
 * percent it reports, then unpacks and deletes a zip. Because there is one thread, requests run
 * one at a time in the order they arrive.
 */
package com.telralia.qibla.compass.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Downloads one file from the data server: extras "path" (relative to the server) and
 * "destination" (a file path; a zip is unpacked beside it). Broadcasts ACTION_DOWNLOAD_PROGRESS
 * while it runs and ACTION_DOWNLOAD_DONE with "success" when done.
 */
public class QuranDownloadService extends Service {
  public static final String ACTION_DOWNLOAD_DONE = "com.telralia.qibla.compass.action.DOWNLOAD_DONE";
  public static final String ACTION_DOWNLOAD_PROGRESS = "com.telralia.qibla.compass.action.DOWNLOAD_PROGRESS";

  @Inject QuranInfo quranInfo;
  @Inject OkHttpClient okHttpClient;
  @Inject UrlUtil urlUtil;

  /**
   * One thread, so downloads never overlap and their broadcasts keep the order in which requests
   * arrived.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public void onCreate() {
    super.onCreate();
    ((App) getApplication()).getApplicationComponent().inject(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The batch form is chosen by the presence of "paths" alone; "path" and "destination" are then
    // ignored.
    if (intent != null && intent.hasExtra("paths")) {
      downloadAll(intent, startId);
      return START_NOT_STICKY;
    }
    String path = intent == null ? null : intent.getStringExtra("path");
    String destination = intent == null ? null : intent.getStringExtra("destination");
    executor.execute(() -> {
      // A missing extra reports failure without any network request.
      boolean success = path != null && destination != null
          && download(urlUtil.resolve(path), new File(destination));
      Intent done = new Intent(ACTION_DOWNLOAD_DONE);
      done.setPackage(getPackageName());
      done.putExtra("success", success);
      sendBroadcast(done);
      // stopSelf(startId) stops the service only if no later request has arrived, so work still
      // queued keeps running.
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
      // Stops at the first failed file; files already saved stay on disk, and the broadcast
      // reports false.
      for (int i = 0; success && i < paths.length; i++) {
        success = download(urlUtil.resolve(paths[i]), new File(destinations[i]));
      }
      Intent done = new Intent(ACTION_DOWNLOAD_DONE);
      done.setPackage(getPackageName());
      done.putExtra("success", success);
      done.putExtra("tag", tag);
      sendBroadcast(done);
      stopSelf(startId);
    });
  }

  /**
   * Saves the body at url to destination, broadcasting ACTION_DOWNLOAD_PROGRESS ("progress", in
   * percent) as it goes; a zip is then unpacked into its folder and deleted.
   */
  private boolean download(String url, File destination) {
    // Progress broadcasts carry neither path nor tag, so a receiver sees only the percent of
    // whichever download is running.
    boolean saved = new ImageUtil(okHttpClient).downloadImage(url, destination, percent -> {
      Intent progress = new Intent(ACTION_DOWNLOAD_PROGRESS);
      progress.setPackage(getPackageName());
      progress.putExtra("progress", percent);
      sendBroadcast(progress);
    });
    // Only a file that was saved and whose name ends in .zip gets unpacked; /d/a.zip unpacks into
    // /d.
    if (!saved || !destination.getName().endsWith(".zip")) {
      return saved;
    }
    try {
      unzip(destination, destination.getParentFile());
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      // The archive is deleted whether unpacking succeeds or fails; files written before a failure
      // stay.
      destination.delete();
    }
  }

  private static void unzip(File zip, File directory) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        File file = new File(directory, entry.getName());
        // Each entry must resolve inside directory. A name such as ../x resolves outside, so the
        // IOException ends the unpack and the download reports false; the appended separator stops
        // /d/xy passing as inside /d/x.
        if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
          throw new IOException("Bad entry " + entry.getName());
        }
        if (entry.isDirectory()) {
          file.mkdirs();
          continue;
        }
        // An entry can appear before or without its directory entry, so its parent folders are
        // made first.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[64 * 1024];
          // ZipInputStream reads only the current entry and returns -1 at its end, which closes
          // this loop.
          for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
          }
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    // shutdown lets work already queued finish but accepts no new tasks.
    executor.shutdown();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
