/*
 * Plays recitation one verse at a time. onStartCommand sends control actions to control(), and a
 * play request builds an AudioQueue and calls playCurrent. playCurrent either loads a new
 * MediaPlayer or seeks inside the sura already loaded. A verse ends through the player's
 * completion listener or, for gapless reciters, through the track() poll; either way
 * onVerseFinished asks the queue for the next verse and plays it, or stops the service. The fields
 * player, queue, timings, loadedSura and paused are shared by all of these. notifyState refreshes
 * the notification and broadcasts after each change, and onDestroy clears the queue so that its
 * broadcast reports STATE_STOPPED.
 */
package com.telralia.qibla.compass.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.database.SuraTimingDatabaseHandler;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.util.AudioUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Plays downloaded recitation files, verse after verse (see AudioQueue): ACTION_PLAY with extras
 * "reciter" (its folder), "reciterName", "gapless" and "database" (its timing database), "sura",
 * "ayah", "endSura", "endAyah", "verseRepeat", "rangeRepeat", "restrict"; ACTION_PAUSE,
 * ACTION_RESUME, ACTION_NEXT, ACTION_PREVIOUS; ACTION_STOP stops. Plays in the foreground with a
 * notification and broadcasts ACTION_PLAYBACK_STATE ("state", "sura", "ayah") on each change.
 * A gapless reciter has one file a sura; its timing database tells where each verse starts.
 */
public class AudioService extends Service {
  public static final String ACTION_PLAY = "com.telralia.qibla.compass.action.PLAY";
  public static final String ACTION_STOP = "com.telralia.qibla.compass.action.STOP";
  public static final String ACTION_PAUSE = "com.telralia.qibla.compass.action.PAUSE";
  public static final String ACTION_RESUME = "com.telralia.qibla.compass.action.RESUME";
  public static final String ACTION_NEXT = "com.telralia.qibla.compass.action.NEXT";
  public static final String ACTION_PREVIOUS = "com.telralia.qibla.compass.action.PREVIOUS";
  public static final String ACTION_PLAYBACK_STATE =
      "com.telralia.qibla.compass.action.PLAYBACK_STATE";
  public static final int STATE_STOPPED = 0;
  public static final int STATE_PLAYING = 1;
  public static final int STATE_PAUSED = 2;
  /**
   * The same id is used by startForeground and by each notify, so each update replaces the one
   * playback notification.
   */
  static final int NOTIFICATION_ID = 4;
  static final String CHANNEL_ID = "quran_audio";

  @Inject QuranInfo quranInfo;
  @Inject QuranDisplayData quranDisplayData;
  @Inject AudioUtils audioUtils;

  private MediaPlayer player;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A single Runnable instance, so removeCallbacks can cancel whichever poll track() last posted.
   */
  private final Runnable tracker = this::track;
  private AudioQueue queue;
  private String reciter;
  private String reciterName;
  private boolean gapless;
  private String database;
  /**
   * Start of each verse of the loaded gapless sura, compared with MediaPlayer positions in
   * milliseconds; verse n is at index n - 1. While empty, verseStart gives 0 and verseEnd gives
   * Integer.MAX_VALUE.
   */
  private int[] timings = new int[0];
  /**
   * The sura held by the player; playCurrent compares it with the queue's sura to seek instead of
   * reloading.
   */
  private int loadedSura;
  private boolean paused;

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
    String action = intent.getAction();
    if (ACTION_PAUSE.equals(action) || ACTION_RESUME.equals(action)
        || ACTION_NEXT.equals(action) || ACTION_PREVIOUS.equals(action)) {
      // Control actions are ignored until a play request has built both a queue and a player.
      if (queue != null && player != null) {
        control(action);
      }
      return START_NOT_STICKY;
    }
    reciter = intent.getStringExtra("reciter");
    reciterName = intent.getStringExtra("reciterName");
    gapless = intent.getBooleanExtra("gapless", false);
    database = intent.getStringExtra("database");
    int sura = intent.getIntExtra("sura", 1);
    int ayah = intent.getIntExtra("ayah", 1);
    if (reciter == null) {
      stopSelf();
      return START_NOT_STICKY;
    }
    // The end extras default to the start verse, so a request with only "sura" and "ayah" makes a
    // one-verse range; unless "restrict" is set, playback then goes on through the following
    // verses.
    queue = new AudioQueue(quranInfo, sura, ayah, intent.getIntExtra("endSura", sura),
        intent.getIntExtra("endAyah", ayah), intent.getIntExtra("verseRepeat", 0),
        intent.getIntExtra("rangeRepeat", 0), intent.getBooleanExtra("restrict", false));
    // notification() reads queue, so this must come after the queue is built; it also runs before
    // playCurrent, whose failures call stopSelf.
    startForeground(NOTIFICATION_ID, notification());
    // Drops the previous request's player, so playCurrent loads the new start even when the
    // reciter is gapless and the sura is the same.
    release();
    playCurrent();
    return START_NOT_STICKY;
  }

  private void control(String action) {
    if (ACTION_PAUSE.equals(action)) {
      player.pause();
      paused = true;
      // Stops the poll while paused; track() also returns early while paused is true.
      handler.removeCallbacks(tracker);
      notifyState();
    } else if (ACTION_RESUME.equals(action)) {
      paused = false;
      player.start();
      notifyState();
      // Starts again the poll that pause cancelled.
      track();
    } else if (ACTION_NEXT.equals(action)) {
      // next() returns false at the range's end when restricted, or after the last verse.
      if (queue.next()) {
        playCurrent();
      } else {
        stopSelf();
      }
    } else {
      // previous() can leave the verse unchanged at the range start or at sura 1 verse 1;
      // playCurrent then plays that same verse again.
      queue.previous();
      playCurrent();
    }
  }

  /** Plays the queue's verse: a new file, or a seek within the loaded sura of a gapless reciter. */
  private void playCurrent() {
    int sura = queue.getSura();
    int ayah = queue.getAyah();
    paused = false;
    // Same gapless sura: the player seeks only when its position lies outside the verse. With
    // timings {0, 5000, 9000}, position 5020 and ayah 2, 5020 is inside [5000, 9000), so play
    // simply continues with no jump.
    if (gapless && player != null && loadedSura == sura) {
      int position = player.getCurrentPosition();
      if (position < verseStart(ayah) || position >= verseEnd(ayah)) {
        player.seekTo(verseStart(ayah));
      }
      if (!player.isPlaying()) {
        player.start();
      }
      notifyState();
      track();
      return;
    }
    File file = audioUtils.getAudioFile(reciter, gapless, sura, ayah);
    // A verse file that isn't on the device ends playback.
    if (!file.isFile()) {
      stopSelf();
      return;
    }
    release();
    player = new MediaPlayer();
    try {
      player.setDataSource(file.getPath());
      // Completion ends a verse for per-verse files, and ends the last verse of a gapless sura,
      // whose end is the file's end.
      player.setOnCompletionListener(mp -> onVerseFinished());
      player.prepare();
      if (gapless) {
        // Read once each time a sura is loaded; with no database the table is empty, so the verse
        // starts at 0 and only completion ends it.
        timings = database == null ? new int[0]
            : SuraTimingDatabaseHandler.getDatabaseHandler(database).getAyahTimings(sura);
        loadedSura = sura;
        // A fresh player starts at position 0, so only later verses need a seek.
        if (ayah > 1) {
          player.seekTo(verseStart(ayah));
        }
      }
      player.start();
    } catch (IOException e) {
      // The file could not be read or prepared; the notifyState below is skipped, and onDestroy
      // later broadcasts the stop.
      stopSelf();
      return;
    }
    notifyState();
    track();
  }

  private void onVerseFinished() {
    // Cancels any pending poll before the queue moves on; playCurrent posts a new one for the next
    // verse.
    handler.removeCallbacks(tracker);
    if (queue.onVerseFinished()) {
      playCurrent();
    } else {
      stopSelf();
    }
  }

  private int verseStart(int ayah) {
    // Verse n starts at timings[n - 1]; a verse beyond the table starts at 0.
    return ayah - 1 < timings.length ? timings[ayah - 1] : 0;
  }

  /** Where a verse ends in a gapless sura's file; the last verse ends with the file. */
  private int verseEnd(int ayah) {
    // Verse n ends where verse n + 1 starts, at timings[n]. With three timings, ayah 3 looks up
    // index 3, which is out of range, so the result is MAX_VALUE and only completion ends that
    // verse.
    return ayah < timings.length ? timings[ayah] : Integer.MAX_VALUE;
  }

  /** For gapless reciters: watches the position and ends the verse when the next one starts. */
  private void track() {
    handler.removeCallbacks(tracker);
    // Per-verse files are ended only by the completion listener.
    if (!gapless || player == null || paused) {
      return;
    }
    if (player.getCurrentPosition() >= verseEnd(queue.getAyah())) {
      onVerseFinished();
    } else {
      // Polls every 50 ms, so a gapless verse can run roughly that long past its end before the
      // queue moves on.
      handler.postDelayed(tracker, 50);
    }
  }

  private void notifyState() {
    Intent state = new Intent(ACTION_PLAYBACK_STATE);
    // Keeps the broadcast within this app's package.
    state.setPackage(getPackageName());
    // queue is null only once onDestroy has cleared it, so that call reports STATE_STOPPED.
    state.putExtra("state", queue == null ? STATE_STOPPED : paused ? STATE_PAUSED : STATE_PLAYING);
    // The notification is refreshed only while a queue exists, because notification() reads it.
    if (queue != null) {
      state.putExtra("sura", queue.getSura());
      state.putExtra("ayah", queue.getAyah());
      ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
          .notify(NOTIFICATION_ID, notification());
    }
    sendBroadcast(state);
  }

  /** The playback notification: reciter and verse; a tap opens the reader at the verse's page. */
  private Notification notification() {
    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // Notification channels exist from Android O onward; creating a channel whose id already
    // exists is allowed, so this runs for every notification.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          getString(R.string.quran_audio_channel), NotificationManager.IMPORTANCE_LOW));
    }
    int sura = queue.getSura();
    int ayah = queue.getAyah();
    // The page comes from the current verse each time, so a tap opens the page where playback is.
    Intent open = new Intent(this, PagerActivity.class)
        .putExtra("page", quranInfo.getPageFromSuraAyah(sura, ayah))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_media_play)
        .setContentTitle(reciterName != null ? reciterName : reciter)
        .setContentText(quranDisplayData.getSuraAyahString(sura, ayah, false))
        .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
        .setOngoing(true)
        .build();
  }

  private void release() {
    if (player != null) {
      player.release();
      // A released MediaPlayer can't be used again; setting it to null makes playCurrent build a
      // new one and makes control() ignore actions.
      player = null;
    }
  }

  @Override
  public void onDestroy() {
    handler.removeCallbacks(tracker);
    release();
    // Cleared before notifyState so that the last broadcast says STATE_STOPPED with no verse.
    queue = null;
    stopForeground(true);
    notifyState();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // The service is only started and never bound.
    return null;
  }
}
