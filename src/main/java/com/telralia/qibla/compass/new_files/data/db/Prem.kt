/*
 * Row holding the prIdNeeded flag, true by default; PremDao reads id 0.
 */
package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Prem (
    @PrimaryKey(autoGenerate = false)
    var id : Int = 0,
    var prIdNeeded : Boolean = true
)
