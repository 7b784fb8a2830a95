package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.service.AudioQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The range and repeat rules of recitation. */
class QuranAudioQueueTest {
  private val info = QuranInfo(AlroniaDataSource())

  private fun AudioQueue.verse() = "$sura:$ayah"

  /** Verses played from the start until the queue ends (at most limit). */
  private fun AudioQueue.playAll(limit: Int = 50): List<String> {
    val verses = mutableListOf(verse())
    while (verses.size < limit && onVerseFinished()) verses.add(verse())
    return verses
  }

  @Test
  fun eachVerseThenTheSetRepeatWithinTheRange() {
    val queue = AudioQueue(info, 1, 6, 1, 7, 1, 1, true)
    assertEquals(listOf("1:6", "1:6", "1:7", "1:7", "1:6", "1:6", "1:7", "1:7"), queue.playAll())
  }

  @Test
  fun withoutRestrictionPlaybackGoesOnAcrossSurasToTheQuranEnd() {
    // The set repeats once, then the next sura follows.
    assertEquals(listOf("1:7", "1:7", "2:1", "2:2"),
        AudioQueue(info, 1, 7, 1, 7, 0, 1, false).playAll(4))
    val last = AudioQueue(info, 114, 5, 114, 5, 0, 0, false)
    assertEquals(listOf("114:5", "114:6"), last.playAll())
    assertFalse(last.next())
  }

  @Test
  fun nextSkipsRepeatsAndPreviousKeepsToTheRange() {
    val queue = AudioQueue(info, 2, 1, 2, 3, 3, 0, true)
    assertEquals(true, queue.next())
    assertEquals("2:2", queue.verse())
    queue.previous()
    queue.previous()
    assertEquals("2:1", queue.verse())
    queue.next()
    queue.next()
    assertFalse(queue.next())
    // Unrestricted, previous crosses back into the sura before.
    val open = AudioQueue(info, 2, 1, 2, 3, 0, 0, false)
    open.previous()
    assertEquals("1:7", open.verse())
  }
}
