package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.di.component.application.ApplicationComponent

/** The app's Quran graph, from any fragment. */
internal fun Fragment.quranComponent(context: Context): ApplicationComponent =
    (context.applicationContext as App).getApplicationComponent()
