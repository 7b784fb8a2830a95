/*
 * Maps a JSON object to Bookmark and back, reading seven keys through shared primitive, nullable
 * and list adapters. id and page are required and reject null, while sura, ayah and ayahText
 * accept null. timestamp, tags and ayahText are optional, and a bitmask records which of them were
 * present. With all three present, the primary constructor runs. Otherwise a defaults constructor,
 * found by reflection and cached in constructorRef, receives the mask so it can fill the gaps.
 * toJson writes every property in a fixed order.
 */
package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Bookmark].
 */
@Suppress("unused")
class BookmarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bookmark>() {

    /**
     * Indices 0 to 6 in this list are the branch numbers in fromJson, so reordering names here
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "sura", "ayah", "page", "timestamp", "tags", "ayahText"
    )

    /**
     * Shared by id and timestamp, which are both read as non-null longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Uses the boxed Int type, so this adapter yields null for a JSON null; it serves both sura
     * and ayah.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sura")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "tags"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ayahText")

    @Volatile private var constructorRef: Constructor<Bookmark>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Bookmark)"

    override fun fromJson(reader: JsonReader): Bookmark {
        var id: Long? = null
        var sura: Int? = null
        var ayah: Int? = null
        var page: Int? = null
        // Starts at 0 rather than null because a primitive long goes to the constructor; when the
        // key is absent, the still-set mask bit makes the constructor ignore this value.
        var timestamp: Long = 0L
        var tags: List<Long>? = null
        var ayahText: String? = null

        // Bits 4, 5 and 6 (timestamp, tags, ayahText) stay set while those properties are missing.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and page get no mask bit. An explicit null fails here through unexpectedNull,
                // while an absent key is only detected after the loop, through missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sura = nullableIntAdapter.fromJson(reader)
                2 -> ayah = nullableIntAdapter.fromJson(reader)
                3 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                4 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    tags = listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    ayahText = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // property's default instead of falling back to it.
                    mask = mask and 0x40.inv()
                }

                -1 -> { // unknown name, skip it
                    // Names not in options give -1; the name and its value, however nested, are
                    // consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Bits 0 to 3 are never cleared, so mask equals -0x71 (that is, ~0x70) only when bits 4, 5
        // and 6 have all been cleared.
        reader.endObject()

        // timestamp, tags and ayahText were all present.
        if (mask == -0x71) {
            // Fast path: no defaults need to be applied.
            return Bookmark(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sura = sura,
                ayah = ayah,
                page = page ?: throw Util.missingProperty("page", "page", reader),
                timestamp = timestamp,
                tags = tags as List<Long>,
                ayahText = ayahText
            )
        }

        // Example: JSON carrying only id, page and tags leaves mask = -1 and ~0x20 = -33, so this
        // path runs with bits 0x10 and 0x40 still set, and the constructor substitutes defaults
        // for timestamp and ayahText.
        val ctor = constructorRef ?: Bookmark::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The required-property checks repeat here because this path is reached whenever an
        // optional key is absent; the final null fills the marker parameter.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            sura,
            ayah,
            page ?: throw Util.missingProperty("page", "page", reader),
            timestamp,
            tags,
            ayahText,
            mask,
            null
        ) as Bookmark
    }

    override fun toJson(writer: JsonWriter, value_: Bookmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven properties are written in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("sura")
        nullableIntAdapter.toJson(writer, value_.sura)
        writer.name("ayah")
        nullableIntAdapter.toJson(writer, value_.ayah)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("tags")
        listOfLongAdapter.toJson(writer, value_.tags)
        writer.name("ayahText")
        nullableStringAdapter.toJson(writer, value_.ayahText)
        writer.endObject()
    }
}
