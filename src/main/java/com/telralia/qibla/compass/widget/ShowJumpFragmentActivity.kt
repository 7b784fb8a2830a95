/*
 * A bare host for the jump dialog. It injects settings, shows JumpFragment on first creation and
 * registers a fragment callback that finishes the activity once that dialog is destroyed, so
 * closing the dialog also closes the activity.
 */
package com.telralia.qibla.compass.widget

import android.os.Bundle
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.ui.fragment.JumpFragment
import com.telralia.qibla.compass.util.QuranSettings
import javax.inject.Inject

/**
 * Opened by the widget's jump button: shows the jump dialog, and closes with it.
 */
class ShowJumpFragmentActivity : androidx.appcompat.app.AppCompatActivity() {
  @Inject lateinit var settings: QuranSettings

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the dialog by itself, so showing it again would
    // stack a second one.
    if (savedInstanceState == null) {
      JumpFragment().show(supportFragmentManager, "jump")
    }
    supportFragmentManager.registerFragmentLifecycleCallbacks(object :
        androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
        if (f is JumpFragment) finish()
      }
    }, false)
  }
}
