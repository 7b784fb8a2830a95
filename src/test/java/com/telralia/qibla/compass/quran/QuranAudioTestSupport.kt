package com.telralia.qibla.compass.quran

import android.app.Service
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.util.UrlUtil
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import quranserver.QuranDataServer
import java.io.File

/**
 * For the recitation tests: the data server stand-in, the host media player told how long each
 * (silent WAV) file plays, and the app's started services run as the system would run them.
 */
class QuranAudioTestSupport : ExternalResource() {
  val app: App get() = RuntimeEnvironment.getApplication() as App
  private val server = QuranDataServer.standard()
  private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
  private var startId = 0

  override fun before() {
    resetWorkManager()
    server.start(0)
    val field = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
    ShadowMediaPlayer.setMediaInfoProvider { source ->
      // 8000 one-byte samples a second after the 44-byte WAV header.
      ShadowMediaPlayer.MediaInfo(((File(field.get(source) as String).length() - 44) / 8).toInt(), 0)
    }
  }

  /** WorkManager keeps one instance a process: this test's app gets its own. */
  private fun resetWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
      androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
  }

  override fun after() {
    resetWorkManager()
    services.values.forEach { it.destroy() }
    server.stop()
    System.clearProperty(UrlUtil.PROPERTY)
    org.koin.core.context.stopKoin()
  }

  /** Runs the services the app started, and destroys those that stopped themselves. */
  fun runServices() {
    while (true) {
      val intent: Intent = shadowOf(app).nextStartedService ?: break
      val type = Class.forName(intent.component!!.className)
      @Suppress("UNCHECKED_CAST")
      val controller = services.getOrPut(type) {
        Robolectric.buildService(type as Class<Service>, intent).create()
      }
      controller.withIntent(intent).startCommand(0, ++startId)
    }
    for ((type, controller) in services.entries.toList()) {
      if (shadowOf(controller.get()).isStoppedBySelf && type.simpleName == "AudioService") {
        controller.destroy()
        services.remove(type)
      }
    }
  }

  /** Idles the main looper (and runs started services) until the condition holds. */
  fun waitFor(what: String, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 30000
    while (!condition()) {
      check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
      runServices()
    }
  }

  /** Lets the recitation play on for some milliseconds of the host clock. */
  fun play(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    runServices()
    shadowOf(Looper.getMainLooper()).idle()
  }
}
