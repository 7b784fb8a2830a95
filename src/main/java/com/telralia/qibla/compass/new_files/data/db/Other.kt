/*
 * Entity with an id and two flags, rateUs and firstLaunch.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Other(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var rateUs : Boolean = false,
    var firstLaunch : Boolean = false
)
