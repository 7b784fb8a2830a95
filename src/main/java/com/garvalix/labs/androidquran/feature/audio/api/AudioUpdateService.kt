package com.garvalix.labs.androidquran.feature.audio.api

/**
 * Asks the audio server what changed since a revision. Blocking.
 */
interface AudioUpdateService {
  fun getUpdates(revision: Int): AudioUpdates?
}
