package com.telralia.qibla.compass.util;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Finds page images that are on the device but unreadable (cut off by an interrupted download).
 */
public class QuranPartialPageChecker {
  @Inject
  public QuranPartialPageChecker() {
  }

  /** Pages 1..numberOfPages whose file exists but does not decode as an image. */
  public List<Integer> checkPages(File directory, int numberOfPages) {
    List<Integer> partial = new ArrayList<>();
    for (int page = 1; page <= numberOfPages; page++) {
      File file = new File(directory, QuranFileUtils.getPageFileName(page));
      if (file.isFile()) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
          partial.add(page);
        }
      }
    }
    return partial;
  }
}
