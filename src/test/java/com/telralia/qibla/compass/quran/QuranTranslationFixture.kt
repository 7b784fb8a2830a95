package com.telralia.qibla.compass.quran

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.waitForMainLooper
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter
import com.telralia.qibla.compass.ui.TranslationManagerActivity
import com.telralia.qibla.compass.util.UrlUtil
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource
import quranserver.QuranDataServer
import quranserver.TranslationsRoute

/** The data server with its translations route, and what the tests of translations share. */
class QuranTranslationFixture : ExternalResource() {
  val route = TranslationsRoute()
  private val server = QuranDataServer.standard().route(TranslationsRoute.PREFIX, route)

  override fun before() {
    server.start(0)
  }

  override fun after() {
    stopServer()
    System.clearProperty(UrlUtil.PROPERTY)
    org.koin.core.context.stopKoin()
  }

  /** The server stops answering (its address stays set). */
  fun stopServer() = server.stop()

  /** The app's own translation presenter (the one its screens are given). */
  fun presenter(): TranslationManagerPresenter = TranslationManagerActivity().also {
    (RuntimeEnvironment.getApplication() as App).getApplicationComponent().inject(it)
  }.presenter

  /** Downloads the server's files, as the translations screen does. */
  fun download(vararg fileNames: String) {
    val presenter = presenter()
    presenter.translationList.filter { it.fileName in fileNames }.forEach { presenter.downloadTranslation(it) }
  }

  companion object {
    const val ARABIC = "quran.ar.db"
    const val ENGLISH = "quran.en.placeholder.db"
    const val FRENCH = "quran.fr.placeholder.db"

    fun waitFor(condition: () -> Boolean) = waitForMainLooper(20000, condition)

    /** The texts of the text views under a view, in order. */
    fun texts(view: View?): List<String> = when (view) {
      is TextView -> listOf(view.text.toString())
      is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
      else -> emptyList()
    }
  }
}
