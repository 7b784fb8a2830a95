package com.telralia.qibla.compass.data.db.typeConverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GithubTypeConvertersBoll {
    var gson = Gson()

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<Boolean> {
        // Gson returns null for empty text, so null or empty input maps to an empty list.
        if (data == null || data=="") {
            return emptyList()
        }
        val listType = object : TypeToken<List<Boolean>>() {}.type
        return gson.fromJson<List<Boolean>>(data, listType)
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<Boolean>): String {
        return gson.toJson(someObjects)
    }
}
