package com.telralia.qibla.compass.quran

import com.telralia.qibla.compass.AppTest
import com.telralia.qibla.compass.util.UrlUtil
import org.junit.After
import org.junit.Before
import quranserver.QuranDataServer

/** Quran tests that talk to the data server stand-in on this machine. */
abstract class QuranServerTest : AppTest() {
  var server: QuranDataServer? = null

  @Before
  fun startServer() {
    server = QuranDataServer.standard().apply { start(0) }
  }

  @After
  fun stopServer() {
    server?.stop()
    System.clearProperty(UrlUtil.PROPERTY)
  }

  /** Stops the server; the app's setting still points at the address where nothing answers. */
  fun serverDown() = server!!.stop()

  /** Starts the server again (on a new port, which the app's setting follows). */
  fun serverUp() {
    server = QuranDataServer.standard().apply { start(0) }
  }
}
