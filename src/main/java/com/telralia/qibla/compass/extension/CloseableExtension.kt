package com.telralia.qibla.compass.extension

import java.io.Closeable

/**
 * Simple [Closeable] extension that closes it, ignoring any exception.
 */
fun Closeable?.closeQuietly() {
  if (this != null) {
    // A null receiver does nothing, and Errors still propagate because only Exception is caught.
    try {
      close()
    } catch (e: Exception) {
      // ignore
    }
  }
}
