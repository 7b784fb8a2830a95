/*
 * Converts RecentPage to and from a JSON object with the keys "page" and "timestamp". fromJson
 * walks the object once, matches each key by its index in options, skips unknown keys and fails on
 * an explicit null. After the object closes, a key that was never seen fails as missing. toJson
 * writes both keys in that order and refuses a null RecentPage.
 */
package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RecentPage]: both properties are required.
 */
@Suppress("unused")
class RecentPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(RecentPage)"

    override fun fromJson(reader: JsonReader): RecentPage {
        // Null here means "not seen yet", which is how the end check tells a missing key from a
        // present one; a repeated key keeps its last value.
        var page: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Both the unknown name and its value must be skipped to keep the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"page": 3} reaches here with timestamp still null and throws for the
        // missing timestamp.
        return RecentPage(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
