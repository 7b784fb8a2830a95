/*
 * Converts AudioUpdates to and from a JSON object with the keys current_revision and updates, and
 * hands each value to an adapter obtained from the given Moshi instance. Reading records in a bit
 * mask whether updates was seen. If it was, the object is built through the two-argument
 * constructor. If it was not, a constructor found by reflection receives the mask and null for
 * updates. Writing always emits both keys in a fixed order.
 */
package com.garvalix.labs.androidquran.feature.audio.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioUpdatesJsonAdapter(moshi: Moshi) : JsonAdapter<AudioUpdates>() {

  /**
   * selectName returns the position of a name in this list: 0 for current_revision, 1 for updates,
   * or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "current_revision", "updates"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentRevision")

  private val listOfAudioSetUpdateAdapter: JsonAdapter<List<AudioSetUpdate>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AudioSetUpdate::class.java), emptySet(),
      "updates")

  /**
   * Caches the reflected constructor. Volatile lets a lookup stored by one thread be seen by
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AudioUpdates>? = null

  override fun toString(): String {
    return StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("AudioUpdates").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): AudioUpdates {
    var currentRevision: Int? = null
    var updates: List<AudioSetUpdate>? = null
    // a cleared bit marks a parameter with a default value that was read from the json
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentRevision = intAdapter.fromJson(reader)
          if (currentRevision == null) {
            throw Util.unexpectedNull("currentRevision", "current_revision", reader)
          }
        }
        1 -> {
          updates = listOfAudioSetUpdateAdapter.fromJson(reader)
          if (updates == null) {
            throw Util.unexpectedNull("updates", "updates", reader)
          }
          // Clearing bit 1 marks updates as read, so a mask of -1 becomes 0xFFFFFFFD, the value
          // tested after the loop.
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown names and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return AudioUpdates(
          currentRevision ?: throw Util.missingProperty("currentRevision", "current_revision",
              reader),
          updates as List<AudioSetUpdate>
      )
    } else {
      val localConstructorRef = this.constructorRef
      // Parameter types are the two properties, the mask and a marker. currentRevision is still
      // required on this path.
      return (localConstructorRef ?: AudioUpdates::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(
          currentRevision ?: throw Util.missingProperty("currentRevision", "current_revision",
              reader),
          updates,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AudioUpdates?) {
    if (value_ == null) {
      // Null is rejected here; nullable values need a wrapping adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_revision")
    intAdapter.toJson(writer, value_.currentRevision)
    writer.name("updates")
    listOfAudioSetUpdateAdapter.toJson(writer, value_.updates)
    writer.endObject()
  }
}
