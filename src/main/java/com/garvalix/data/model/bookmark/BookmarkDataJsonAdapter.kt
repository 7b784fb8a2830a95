/*
 * Converts a JSON object with three list-valued keys to and from BookmarkData, giving each list to
 * a Moshi adapter for its element type. fromJson tracks which keys it saw in an int bitmask. If
 * every key was seen, it calls the primary constructor. Otherwise it calls a defaults constructor,
 * which is found by reflection and cached in constructorRef after first use. toJson always writes
 * all three keys in a fixed order.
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
 * Moshi adapter for [BookmarkData], reading and writing the tags, bookmarks and recentPages lists.
 */
@Suppress("unused")
class BookmarkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookmarkData>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tags", "bookmarks", "recentPages"
    )

    /**
     * Each element adapter is obtained once, when the adapter is built, and reused for every read
     * and write.
     */
    private val listOfTagAdapter: JsonAdapter<List<Tag>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags"
        )
    private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Bookmark::class.java), emptySet(), "bookmarks"
        )
    private val listOfRecentPageAdapter: JsonAdapter<List<RecentPage>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RecentPage::class.java), emptySet(), "recentPages"
        )

    /**
     * Filled on the first read that lacks a key; concurrent first reads may each look it up, and
     * each stores the same constructor.
     */
    @Volatile private var constructorRef: Constructor<BookmarkData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkData)"

    override fun fromJson(reader: JsonReader): BookmarkData {
        var tags: List<Tag>? = null
        var bookmarks: List<Bookmark>? = null
        var recentPages: List<RecentPage>? = null

        // Each bit still set marks a property the JSON did not supply.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tags = listOfTagAdapter.fromJson(reader)
                    if (tags == null) throw Util.unexpectedNull("tags", "tags", reader)
                    // A duplicate key overwrites the earlier list; clearing an already-cleared bit
                    // changes nothing.
                    mask = mask and 1.inv()
                }

                1 -> {
                    bookmarks = listOfBookmarkAdapter.fromJson(reader)
                    if (bookmarks == null) throw Util.unexpectedNull("bookmarks", "bookmarks", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    recentPages = listOfRecentPageAdapter.fromJson(reader)
                    if (recentPages == null) throw Util.unexpectedNull("recentPages", "recentPages", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // selectName gives -1 for names outside options, so the unknown key and its
                    // whole value are consumed and reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties were present: call the primary constructor directly.
        if (mask == -8) {
            // Clearing bits 0, 1 and 2 from -1 leaves binary ...11111000, which is -8. Reaching
            // here means all three locals were assigned non-null lists, so the !! cannot throw.
            return BookmarkData(tags!!, bookmarks!!, recentPages!!)
        }

        // Some properties are missing: let the synthetic defaults constructor fill them in.
        val ctor = constructorRef ?: BookmarkData::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Pass the read values and an int with bits set for the missing properties.
        return ctor.newInstance(tags, bookmarks, recentPages, mask, null) as BookmarkData
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the reader's options, each through the adapter
        // that reads it.
        writer.beginObject()
        writer.name("tags")
        listOfTagAdapter.toJson(writer, value_.tags)
        writer.name("bookmarks")
        listOfBookmarkAdapter.toJson(writer, value_.bookmarks)
        writer.name("recentPages")
        listOfRecentPageAdapter.toJson(writer, value_.recentPages)
        writer.endObject()
    }
}
