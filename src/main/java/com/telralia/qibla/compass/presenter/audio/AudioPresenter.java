/*
 * Connects the reader's audio bar to AudioService and QuranDownloadService. play turns the reciter
 * picked in the bar into a path, URL and optional timing database, builds the play intent, and
 * either starts it at once or parks it in pendingPlay while missing files download. One receiver,
 * registered in bind and removed in unbind, forwards playback states to the bar and reader and
 * starts the parked intent when its download finishes. Methods that read activity expect to run
 * between bind and unbind.
 */
package com.telralia.qibla.compass.presenter.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.widget.Toast;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.labs.androidquran.pages.alronia.R;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.database.AudioDatabaseVersionChecker;
import com.telralia.qibla.compass.presenter.Presenter;
import com.telralia.qibla.compass.service.AudioService;
import com.telralia.qibla.compass.service.QuranDownloadService;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.view.AudioStatusBar;

import java.io.File;
import java.util.Map;

/**
 * Decides what to play for a verse range: the files are on the device or must be fetched first.
 * Bound to the reader, it drives its audio bar: plays the page or a chosen range with the picked
 * reciter through AudioService, and follows the verse being recited.
 */
public class AudioPresenter implements Presenter<PagerActivity>, AudioStatusBar.AudioBarListener {
  private final QuranDisplayData quranDisplayData;
  private final AudioUtils audioUtils;
  private final QuranFileUtils quranFileUtils;

  private PagerActivity activity;
  /**
   * The play intent waiting for its download, or null; a second play during a download replaces
   * it.
   */
  private Intent pendingPlay;

  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts arriving after unbind are dropped.
      if (activity == null) {
        return;
      }
      AudioStatusBar bar = activity.getBinding().audioArea;
      if (AudioService.ACTION_PLAYBACK_STATE.equals(intent.getAction())) {
        // Missing extras read as stopped at verse 0:0.
        int state = intent.getIntExtra("state", AudioService.STATE_STOPPED);
        int sura = intent.getIntExtra("sura", 0);
        int ayah = intent.getIntExtra("ayah", 0);
        // A stop reported while a play is parked is ignored, so the bar keeps showing the
        // download.
        if (state == AudioService.STATE_STOPPED) {
          if (pendingPlay == null) {
            bar.setState(AudioStatusBar.STOPPED, null);
            activity.onAudioStopped();
          }
          return;
        }
        bar.setState(state == AudioService.STATE_PLAYING ? AudioStatusBar.PLAYING
            : AudioStatusBar.PAUSED, quranDisplayData.getSuraAyahString(sura, ayah, false));
        activity.onAudioAyah(sura, ayah);
      } else if (pendingPlay != null && "audio".equals(intent.getStringExtra("tag"))) {
        Intent play = pendingPlay;
        // Cleared before starting so a repeated broadcast cannot start the same play twice.
        pendingPlay = null;
        if (intent.getBooleanExtra("success", false)) {
          activity.startService(play);
        } else {
          bar.setState(AudioStatusBar.STOPPED, null);
          Toast.makeText(activity, com.telralia.qibla.compass.R.string.quran_audio_download_failed,
              Toast.LENGTH_LONG).show();
        }
      }
    }
  };

  public AudioPresenter(QuranDisplayData quranDisplayData, AudioUtils audioUtils,
      QuranFileUtils quranFileUtils) {
    this.quranDisplayData = quranDisplayData;
    this.audioUtils = audioUtils;
    this.quranFileUtils = quranFileUtils;
  }

  /** The file to play for a verse, or null when it is not downloaded. */
  public File fileToPlay(String reciterPath, boolean gapless, int sura, int ayah) {
    // A path that exists but is a directory also counts as not downloaded.
    File file = audioUtils.getAudioFile(reciterPath, gapless, sura, ayah);
    return file.isFile() ? file : null;
  }

  @Override
  public void bind(PagerActivity what) {
    activity = what;
    AudioStatusBar bar = activity.getBinding().audioArea;
    // The reciter names fill the bar, preselecting the index last saved in the settings.
    bar.setReciters(activity.getResources().getStringArray(R.array.quran_readers_name),
        activity.getQuranSettings().getLastReciter());
    bar.setAudioBarListener(this);
    IntentFilter filter = new IntentFilter(AudioService.ACTION_PLAYBACK_STATE);
    filter.addAction(QuranDownloadService.ACTION_DOWNLOAD_DONE);
    activity.registerReceiver(receiver, filter);
  }

  @Override
  public void unbind(PagerActivity what) {
    // Unregisters through the passed activity; afterwards activity is null.
    what.unregisterReceiver(receiver);
    activity = null;
  }

  /**
   * Plays from start to end with the reciter picked in the bar, after downloading what is not on
   * the device (and, for a gapless reciter, its timing database).
   */
  public void play(int startSura, int startAyah, int endSura, int endAyah, int verseRepeat,
      int rangeRepeat, boolean restrict) {
    Resources resources = activity.getResources();
    int reciter = activity.getBinding().audioArea.getReciter();
    activity.getQuranSettings().setLastReciter(reciter);
    // The bar's index addresses four parallel resource arrays, so they must list reciters in the
    // same order and length.
    String path = resources.getStringArray(R.array.quran_readers_path)[reciter];
    String url = resources.getStringArray(R.array.quran_readers_urls)[reciter];
    String databaseName = resources.getStringArray(R.array.quran_readers_db_name)[reciter];
    // An empty database name marks a per-verse reciter; any other name makes it gapless.
    boolean gapless = !databaseName.isEmpty();
    Intent play = new Intent(activity, AudioService.class)
        .setAction(AudioService.ACTION_PLAY)
        .putExtra("reciter", path)
        .putExtra("reciterName", resources.getStringArray(R.array.quran_readers_name)[reciter])
        .putExtra("gapless", gapless)
        .putExtra("sura", startSura)
        .putExtra("ayah", startAyah)
        .putExtra("endSura", endSura)
        .putExtra("endAyah", endAyah)
        .putExtra("verseRepeat", verseRepeat)
        .putExtra("rangeRepeat", rangeRepeat)
        .putExtra("restrict", restrict);
    Map<String, File> missing = audioUtils.getMissingFiles(path, url, gapless, startSura, startAyah,
        endSura, endAyah);
    if (gapless) {
      File database = audioUtils.getDatabaseFile(path, databaseName);
      play.putExtra("database", database.getPath());
      if (new AudioDatabaseVersionChecker().getVersionForDatabase(database.getPath()) == 0) {
        // Version 0 is taken as a database not on the device, so it joins the downloads keyed by
        // URL plus file name.
        missing.put(url + databaseName, database);
      }
    }
    if (missing.isEmpty()) {
      activity.startService(play);
      return;
    }
    pendingPlay = play;
    activity.getBinding().audioArea.setState(AudioStatusBar.DOWNLOADING, null);
    String[] destinations = new String[missing.size()];
    int i = 0;
    // paths and destinations pair by index, relying on the map's keySet and values iterating in
    // the same order.
    for (File file : missing.values()) {
      destinations[i++] = file.getPath();
    }
    activity.startService(new Intent(activity, QuranDownloadService.class)
        .putExtra("paths", missing.keySet().toArray(new String[0]))
        .putExtra("destinations", destinations)
        .putExtra("tag", "audio"));
  }

  /** Plays the page on screen, from its first verse to its last. */
  @Override
  public void onPlayPressed() {
    QuranInfo quranInfo = activity.getQuranInfo();
    int page = activity.getCurrentPage();
    int[] end = lastAyahOnPage(quranInfo, page);
    play(quranInfo.getSuraOnPage(page), quranInfo.getFirstAyahOnPage(page), end[0], end[1], 0, 0,
        false);
  }

  /** The last verse on a page: the one before the next page's first verse. */
  public static int[] lastAyahOnPage(QuranInfo quranInfo, int page) {
    // Past the last page the range ends at the last verse of the last sura.
    if (page >= quranInfo.getNumberOfPages()) {
      return new int[] { QuranInfo.NUMBER_OF_SURAS,
          quranInfo.getNumberOfAyahs(QuranInfo.NUMBER_OF_SURAS) };
    }
    int sura = quranInfo.getSuraOnPage(page + 1);
    int ayah = quranInfo.getFirstAyahOnPage(page + 1);
    // If page p+1 opens at 2:6, page p ends at 2:5; if it opens at 3:1, page p ends at the last
    // verse of sura 2.
    return ayah > 1 ? new int[] { sura, ayah - 1 }
        : new int[] { sura - 1, quranInfo.getNumberOfAyahs(sura - 1) };
  }

  @Override
  public void onPausePressed() {
    command(AudioService.ACTION_PAUSE);
  }

  @Override
  public void onContinuePlaybackPressed() {
    command(AudioService.ACTION_RESUME);
  }

  @Override
  public void onNextPressed() {
    command(AudioService.ACTION_NEXT);
  }

  @Override
  public void onPreviousPressed() {
    command(AudioService.ACTION_PREVIOUS);
  }

  @Override
  public void onStopPressed() {
    // Clearing the parked play keeps a download that finishes later from starting playback.
    pendingPlay = null;
    activity.getBinding().audioArea.setState(AudioStatusBar.STOPPED, null);
    command(AudioService.ACTION_STOP);
  }

  @Override
  public void onShowAudioPanel() {
    activity.showAudioPanel();
  }

  private void command(String action) {
    // Each control is a fresh startService intent carrying only the action.
    activity.startService(new Intent(activity, AudioService.class).setAction(action));
  }
}
