package com.telralia.qibla.compass.data.db.typeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GithubTypeConvertersInt {
    var gson = Gson()

    fun stringToSomeObjectList(data: String?): List<Int> {
        if (data == null || data == "") {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the List<Int> element type that erasure would
        // drop.
        val listType = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson<List<Int>>(data, listType)
    }

    fun someObjectListToString(someObjects: List<Int>): String {
        return gson.toJson(someObjects)
    }
}
