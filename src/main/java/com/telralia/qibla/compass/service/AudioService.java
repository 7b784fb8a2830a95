package com.telralia.qibla.compass.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.AudioUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Plays a downloaded recitation file: extras "reciter", "gapless", "sura", "ayah"; ACTION_STOP
 * stops.
 */
public class AudioService extends Service {
  public static final String ACTION_PLAY = "com.telralia.qibla.compass.action.PLAY";
  public static final String ACTION_STOP = "com.telralia.qibla.compass.action.STOP";

  @Inject QuranInfo quranInfo;
  @Inject QuranDisplayData quranDisplayData;
  @Inject AudioUtils audioUtils;

  private MediaPlayer player;

  @Override
  public void onCreate() {
    super.onCreate();
    ((App) getApplication()).getApplicationComponent().inject(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent == null || ACTION_STOP.equals(intent.getAction())) {
      stopSelf();
      return START_NOT_STICKY;
    }
    String reciter = intent.getStringExtra("reciter");
    int sura = intent.getIntExtra("sura", 1);
    int ayah = intent.getIntExtra("ayah", 1);
    File file = reciter == null ? null
        : audioUtils.getAudioFile(reciter, intent.getBooleanExtra("gapless", false), sura, ayah);
    if (file == null || !file.isFile()) {
      stopSelf();
      return START_NOT_STICKY;
    }
    release();
    player = new MediaPlayer();
    try {
      player.setDataSource(file.getPath());
      player.setOnCompletionListener(mp -> stopSelf());
      player.prepare();
      player.start();
    } catch (IOException e) {
      stopSelf();
    }
    return START_NOT_STICKY;
  }

  private void release() {
    if (player != null) {
      player.release();
      player = null;
    }
  }

  @Override
  public void onDestroy() {
    release();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
