/*
 * Background job that brings downloaded recitations in line with the audio server. doWork asks the
 * update service for the changes since the revision stored in settings. It deletes each listed
 * file from its reciter's folder. When an update names a database version, it also deletes that
 * reciter's timing database if the stored one is older. The server's current revision is saved
 * only after all of this. The reciter-to-database lookup reads two resource arrays side by side by
 * index. Factory keeps the shared dependencies and builds a new worker for each run.
 */
package com.telralia.qibla.compass.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvalix.labs.androidquran.feature.audio.api.AudioSetUpdate;
import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdateService;
import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdates;
import com.garvalix.labs.androidquran.pages.alronia.R;
import com.telralia.qibla.compass.database.AudioDatabaseVersionChecker;
import com.telralia.qibla.compass.core.worker.WorkerTaskFactory;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranSettings;

import java.io.File;

/**
 * Asks the audio server what changed since the saved revision and deletes the changed files that
 * are on the device, so they are downloaded again; so too a timing database older than the
 * update's database version.
 */
public class AudioUpdateWorker extends Worker {
  private final AudioUpdateService audioUpdateService;
  private final AudioUtils audioUtils;
  private final QuranFileUtils quranFileUtils;
  private final QuranSettings quranSettings;

  AudioUpdateWorker(Context context, WorkerParameters params, AudioUpdateService audioUpdateService,
      AudioUtils audioUtils, QuranFileUtils quranFileUtils, QuranSettings quranSettings) {
    super(context, params);
    this.audioUpdateService = audioUpdateService;
    this.audioUtils = audioUtils;
    this.quranFileUtils = quranFileUtils;
    this.quranSettings = quranSettings;
  }

  @NonNull
  @Override
  public Result doWork() {
    AudioUpdates updates = audioUpdateService.getUpdates(quranSettings.getCurrentAudioRevision());
    // A null answer leaves the stored revision unchanged, so the same changes are asked for on the
    // next run.
    if (updates == null) {
      return Result.success();
    }
    for (AudioSetUpdate update : updates.getUpdates()) {
      File dir = audioUtils.getReciterDirectory(update.getPath());
      for (String file : update.getFiles()) {
        // A file that was never downloaded simply fails to delete; the result is ignored either
        // way.
        new File(dir, file).delete();
      }
      Integer databaseVersion = update.getDatabaseVersion();
      if (databaseVersion != null) {
        deleteOutdatedDatabase(update.getPath(), databaseVersion);
      }
    }
    // Saved only after every update has been applied; if a step throws, the old revision stays and
    // the next run repeats the whole set.
    quranSettings.setCurrentAudioRevision(updates.getCurrentRevision());
    return Result.success();
  }

  /**
   * The two arrays are parallel: entry i of the paths array pairs with entry i of the names array,
   * and an empty name means the reciter has no database. For example, a stored database at version
   * 3 is deleted when the update names 4, while one at 4 or 5 stays.
   */
  private void deleteOutdatedDatabase(String reciterPath, int version) {
    String[] paths = getApplicationContext().getResources().getStringArray(R.array.quran_readers_path);
    String[] names = getApplicationContext().getResources().getStringArray(R.array.quran_readers_db_name);
    for (int i = 0; i < paths.length; i++) {
      if (paths[i].equals(reciterPath) && !names[i].isEmpty()) {
        File database = audioUtils.getDatabaseFile(reciterPath, names[i]);
        if (database.isFile()
            && new AudioDatabaseVersionChecker().getVersionForDatabase(database.getPath()) < version) {
          database.delete();
        }
      }
    }
  }

  public static class Factory implements WorkerTaskFactory {
    private final AudioUpdateService audioUpdateService;
    private final AudioUtils audioUtils;
    private final QuranFileUtils quranFileUtils;
    private final QuranSettings quranSettings;

    public Factory(AudioUpdateService audioUpdateService, AudioUtils audioUtils,
        QuranFileUtils quranFileUtils, QuranSettings quranSettings) {
      this.audioUpdateService = audioUpdateService;
      this.audioUtils = audioUtils;
      this.quranFileUtils = quranFileUtils;
      this.quranSettings = quranSettings;
    }

    @Override
    public ListenableWorker makeWorker(Context appContext, WorkerParameters workerParameters) {
      return new AudioUpdateWorker(appContext, workerParameters, audioUpdateService, audioUtils,
          quranFileUtils, quranSettings);
    }
  }
}
