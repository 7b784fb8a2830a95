package com.telralia.qibla.compass.util;

import com.garvalix.data.core.QuranInfo;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Where each reciter's audio for a sura or ayah lives, and what is already downloaded.
 */
@Reusable
public class AudioUtils {
  private final QuranInfo quranInfo;
  private final QuranFileUtils quranFileUtils;

  @Inject
  public AudioUtils(QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
    this.quranInfo = quranInfo;
    this.quranFileUtils = quranFileUtils;
  }

  public File getReciterDirectory(String reciterPath) {
    return new File(quranFileUtils.getQuranAudioDirectory(), reciterPath);
  }

  /** Gapless reciters keep one file per sura (001.mp3), the others one per ayah (1/1.mp3). */
  public File getAudioFile(String reciterPath, boolean gapless, int sura, int ayah) {
    File dir = getReciterDirectory(reciterPath);
    if (gapless) {
      return new File(dir, String.format(Locale.US, "%03d.mp3", sura));
    }
    return new File(new File(dir, String.valueOf(sura)), ayah + ".mp3");
  }

  /** Whether every file for the sura is on the device. */
  public boolean haveSura(String reciterPath, boolean gapless, int sura) {
    if (gapless) {
      return getAudioFile(reciterPath, true, sura, 1).isFile();
    }
    int ayahs = quranInfo.getNumberOfAyahs(sura);
    for (int ayah = 1; ayah <= ayahs; ayah++) {
      if (!getAudioFile(reciterPath, false, sura, ayah).isFile()) {
        return false;
      }
    }
    return true;
  }

  /** Number of suras fully downloaded for a reciter. */
  public int downloadedSuraCount(String reciterPath, boolean gapless) {
    int count = 0;
    for (int sura = 1; sura <= QuranInfo.NUMBER_OF_SURAS; sura++) {
      if (haveSura(reciterPath, gapless, sura)) {
        count++;
      }
    }
    return count;
  }

  /** The reciter's timing database (gapless reciters), beside its sura files. */
  public File getDatabaseFile(String reciterPath, String databaseName) {
    return new File(getReciterDirectory(reciterPath), databaseName);
  }

  /**
   * The files of a verse range that are not on the device: server path (under the reciter's url,
   * named like the local file) to local file. Gapless reciters need each sura's file.
   */
  public Map<String, File> getMissingFiles(String reciterPath, String reciterUrl, boolean gapless,
      int startSura, int startAyah, int endSura, int endAyah) {
    Map<String, File> missing = new LinkedHashMap<>();
    File dir = getReciterDirectory(reciterPath);
    for (int sura = startSura; sura <= endSura; sura++) {
      int first = sura == startSura ? startAyah : 1;
      int last = sura == endSura ? endAyah : quranInfo.getNumberOfAyahs(sura);
      for (int ayah = first; ayah <= (gapless ? first : last); ayah++) {
        File file = getAudioFile(reciterPath, gapless, sura, ayah);
        if (!file.isFile()) {
          missing.put(reciterUrl + file.getPath().substring(dir.getPath().length() + 1)
              .replace(File.separatorChar, '/'), file);
        }
      }
    }
    return missing;
  }

  /** Deletes a sura's files. */
  public void deleteSura(String reciterPath, boolean gapless, int sura) {
    if (gapless) {
      getAudioFile(reciterPath, true, sura, 1).delete();
      return;
    }
    int ayahs = quranInfo.getNumberOfAyahs(sura);
    for (int ayah = 1; ayah <= ayahs; ayah++) {
      getAudioFile(reciterPath, false, sura, ayah).delete();
    }
  }
}
