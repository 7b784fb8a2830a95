/*
 * Row holding the chosen compass and needle drawables, compass11 and needle11 by default;
 * QiblaThemeDao reads id 0.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telralia.qibla.compass.R

@Entity(tableName = "qibla_theme")
data class QiblaTheme(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var compassRes: Int = R.drawable.compass11,
    var needleRes: Int = R.drawable.needle11
)
