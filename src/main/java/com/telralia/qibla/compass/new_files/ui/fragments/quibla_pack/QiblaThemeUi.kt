/*
 * Holds one compass theme: its id, compass and needle drawables, and a premium flag.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import com.telralia.qibla.compass.R

data class QiblaThemeUi(
    var id: Int = 0,
    var compassRes: Int = R.drawable.compass11,
    var needleRes: Int = R.drawable.needle11,
    var isPrem: Boolean = false
)
