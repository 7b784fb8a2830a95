/*
 * Reads and writes a TranslationList as a JSON object whose only known key, "data", holds an array
 * of Translation objects. Each element is handed to whatever List<Translation> adapter the Moshi
 * instance supplies.
 */
package com.telralia.qibla.compass.dao.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TranslationListJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationList>() {
    private val options = JsonReader.Options.of("data")
    /**
     * Resolved from Moshi by the parameterized List<Translation> type, so how elements are parsed
     * depends on the Translation adapter registered in that instance.
     */
    private val listOfTranslationAdapter = moshi.adapter<List<Translation>>(
        Types.newParameterizedType(
            List::class.java,
            Translation::class.java
        ),
        emptySet(),
        "translations"
    )

    override fun fromJson(reader: JsonReader): TranslationList {
        var translations: List<Translation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "data" throws here; an absent key is reported only
                // after endObject.
                0 -> translations =
                    listOfTranslationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "translations",
                        "data",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Other keys are skipped, so an object holding only unknown keys still fails here because
        // "data" is missing.
        return TranslationList(
            translations ?: throw Util.missingProperty("translations", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfTranslationAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    override fun toString(): String {
        // The 37 is only the builder's starting capacity.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("TranslationList").append(')')
        }
    }
}
