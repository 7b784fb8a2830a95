package com.telralia.qibla.compass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import org.junit.Test
import quranserver.QuranDataServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the launcher activity, lets the splash route, and
 * leaves target/start/screen.png and target/start/texts.txt. With -Dplace=lat,lng,city,country a
 * place is stored first, as if the user had set it. The Quran data server stand-in is started
 * first, so the Quran reader can fetch its pages. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        app()
        // The Quran data server stand-in, on a free port of this machine (sets quran.data.url).
        QuranDataServer.standard().start(0)
        System.getProperty("place")?.takeIf { it.isNotBlank() }?.split(",")?.let {
            storePlace(it[0].toDouble(), it[1].toDouble(), it.getOrElse(2) { "" }, it.getOrElse(3) { "" })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + (System.getProperty("seconds") ?: "5").toLong() * 1000
        waitUntil(60000) { System.currentTimeMillis() > end }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        File(out, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("Screen: ${File(out, "screen.png").absolutePath}\n" + texts.joinToString("\n"))
    }
}
