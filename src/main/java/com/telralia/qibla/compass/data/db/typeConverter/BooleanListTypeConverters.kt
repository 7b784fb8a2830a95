/*
 * Room type converters that store a List<Boolean> as a Gson JSON array string and read it back.
 */
package com.telralia.qibla.compass.data.db.typeConverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BooleanListTypeConverters {
    var gson = Gson()

    @TypeConverter
    fun stringToBooleanList(data: String?): List<Boolean> {
        // A null or empty column reads as an empty list instead of being passed to Gson.
        if (data == null || data=="") {
            return emptyList()
        }
        val listType = object : TypeToken<List<Boolean>>() {}.type
        return gson.fromJson<List<Boolean>>(data, listType)
    }

    @TypeConverter
    fun booleanListToString(list: List<Boolean>): String {
        return gson.toJson(list)
    }
}
