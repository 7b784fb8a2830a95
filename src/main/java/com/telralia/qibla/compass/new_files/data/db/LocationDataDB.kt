package com.telralia.qibla.compass.new_files.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SaveLocationToDbUseCase keeps two rows: 0, the stored place, and 1, the state of the last
 * attempt; status holds a LocationSaveStatus name.
 */
@Entity(tableName = "locations")
data class LocationDataDB(
    @PrimaryKey(autoGenerate = false)
    var id : Int = 0,
    var latitude : Double = 0.0,
    var longitude : Double = 0.0,
    var locationCity : String = "",
    var locationCountry : String = "",
    var status : String = "",
    var fromGeoCoder : Boolean = false
)
