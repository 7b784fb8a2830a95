package com.telralia.qibla.compass.extension

import com.garvalix.data.model.SuraAyah

/**
 * Simple Extension to check if a [SuraAyah] requires
 * the Basmalla.
 */
fun SuraAyah.requiresBasmallah(): Boolean =
    ayah == 1 && sura != 1 && sura != 9
