/*
 * Room type converters that store a List<Int> as a Gson JSON array such as [1,2,3] and parse it
 * back.
 */
package com.telralia.qibla.compass.data.db.typeConverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntListTypeConverters {
    var gson = Gson()

    @TypeConverter
    fun stringToIntList(data: String?): List<Int> {
        if (data == null || data == "") {
            return emptyList()
        }
        // TypeToken keeps the List<Int> element type, which type erasure would otherwise lose.
        val listType = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson<List<Int>>(data, listType)
    }

    @TypeConverter
    fun intListToString(list: List<Int>): String {
        return gson.toJson(list)
    }
}
