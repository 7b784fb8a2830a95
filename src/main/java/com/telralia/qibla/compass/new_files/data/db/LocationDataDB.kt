package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a new id on insert; status is matched by the DAO against the literal
 * 'success'.
 */
@Entity(tableName = "locations")
data class LocationDataDB(
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,
    var latitude : Double = 0.0,
    var longitude : Double = 0.0,
    var locationCity : String = "",
    var locationCountry : String = "",
    var status : String = "",
    var fromGeoCoder : Boolean = false
)
