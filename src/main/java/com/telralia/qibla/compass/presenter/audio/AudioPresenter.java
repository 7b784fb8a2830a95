package com.telralia.qibla.compass.presenter.audio;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;

/**
 * Decides what to play for a verse range: the files are on the device or must be fetched first.
 */
public class AudioPresenter {
  private final QuranDisplayData quranDisplayData;
  private final AudioUtils audioUtils;
  private final QuranFileUtils quranFileUtils;

  public AudioPresenter(QuranDisplayData quranDisplayData, AudioUtils audioUtils,
      QuranFileUtils quranFileUtils) {
    this.quranDisplayData = quranDisplayData;
    this.audioUtils = audioUtils;
    this.quranFileUtils = quranFileUtils;
  }

  /** The file to play for a verse, or null when it is not downloaded. */
  public File fileToPlay(String reciterPath, boolean gapless, int sura, int ayah) {
    File file = audioUtils.getAudioFile(reciterPath, gapless, sura, ayah);
    return file.isFile() ? file : null;
  }
}
