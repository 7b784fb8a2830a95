/*
 * Converts AudioSetUpdate to and from a JSON object with the keys "path", "database_version" and
 * "files". fromJson reads the keys in any order and skips unknown ones. "path" must be present and
 * non-null, "database_version" may be absent or null, and "files" may be absent, becoming an empty
 * list, but may not be null. toJson writes all three keys in that order and refuses a null value.
 */
package com.garvalix.labs.androidquran.feature.audio.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AudioSetUpdate]: path is required, the others fall back to their defaults.
 */
@Suppress("unused")
class AudioSetUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioSetUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "database_version", "files")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

  /**
   * The boxed Integer type gives an adapter that reads and writes JSON null instead of failing on
   * it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "databaseVersion")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "files")

  override fun toString(): String = "GeneratedJsonAdapter(AudioSetUpdate)"

  override fun fromJson(reader: JsonReader): AudioSetUpdate {
    var path: String? = null
    // An absent key and an explicit null both leave this null, so the two cases come out the same.
    var databaseVersion: Int? = null
    var files: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        1 -> databaseVersion = nullableIntAdapter.fromJson(reader)
        // Unlike an absent key, an explicit null fails: {"path":"a","files":null} throws, while
        // {"path":"a"} yields files = emptyList().
        2 -> files = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AudioSetUpdate(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        databaseVersion = databaseVersion,
        files = files ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: AudioSetUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("database_version")
    nullableIntAdapter.toJson(writer, value_.databaseVersion)
    writer.name("files")
    listOfStringAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
