/*
 * Converts Translation objects to and from JSON objects with Moshi, field by field. fromJson walks
 * the object once, matching keys to indexes in the options table. It keeps each value in a local
 * and clears a mask bit for each optional key it sees. After the object closes, it builds the
 * Translation through the normal constructor, or, when some optional keys were absent, through
 * Kotlin's synthetic defaults constructor, looked up by reflection and cached in constructorRef.
 * toJson writes all twelve keys in a fixed order using the same three child adapters.
 */
package com.telralia.qibla.compass.dao.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TranslationJsonAdapter(moshi: Moshi) : JsonAdapter<Translation>() {
    /**
     * Key order here sets the index that selectName returns in fromJson, so inserting or
     * reordering a key shifts every when branch; index 10, "translatorForeign", is the JSON name
     * for translatorNameLocalized.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "minimumVersion",
        "currentVersion",
        "displayName",
        "downloadType",
        "fileName",
        "fileUrl",
        "saveTo",
        "languageCode",
        "translator",
        "translatorForeign",
        "displayOrder"
    )

    /**
     * One primitive Int adapter serves id, both versions and displayOrder; the "id" argument is
     * only the name passed along with the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "id"
        )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(
            String::class.java, emptySet(),
            "displayName"
        )

    /**
     * Unlike stringAdapter, this one may return null, so translator and its localized form accept
     * a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java, emptySet(),
            "translator"
        )

    /**
     * Set once the defaults constructor has been looked up; fromJson copies it into a local first,
     * so the null check and the call use one read of the field.
     */
    @Volatile
    private var constructorRef: Constructor<Translation>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Translation)"
    }

    override fun fromJson(reader: JsonReader): Translation? {
        var id: Int? = null
        var minimumVersion: Int? = null
        var currentVersion: Int? = null
        var filename: String? = null
        var downloadType: String? = null
        var displayName: String? = null
        var fileUrl: String? = null
        var saveTo: String? = null
        var languageCode: String? = null
        var translator: String? = null
        var translatorNameLocalized: String? = null
        // Bits 9, 10 and 11 stand for translator, translatorNameLocalized and displayOrder and
        // stay set until their key is read. With all three read, 0x200, 0x400 and 0x800 are
        // cleared from -1, giving -1 - 3584 = -3585; any other value means at least one default is
        // needed.
        var mask = -1
        // Non-null placeholder: if the key is absent, bit 11 stays set and the defaults
        // constructor ignores this 0.
        var displayOrder: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is not in options, so both its name and its value are dropped; extra
                    // keys in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key given as JSON null fails here at once, while a key that never
                    // appears is caught only after endObject by missingProperty. A repeated key
                    // simply overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    minimumVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumVersion",
                        "minimumVersion",
                        reader
                    )
                }
                2 -> {
                    currentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentVersion",
                        "currentVersion",
                        reader
                    )
                }
                3 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayName",
                        "displayName",
                        reader
                    )
                }
                4 -> {
                    downloadType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadType",
                        "downloadType",
                        reader
                    )
                }
                5 -> {
                    filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileName",
                        "fileName",
                        reader
                    )
                }
                6 -> {
                    fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileUrl",
                        "fileUrl",
                        reader
                    )
                }
                7 -> {
                    saveTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saveTo",
                        "saveTo",
                        reader
                    )
                }
                8 -> {
                    languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode",
                        "languageCode",
                        reader
                    )
                }
                9 -> {
                    // JSON null is accepted here, and the bit is cleared either way, so an
                    // explicit null is kept rather than replaced by the default.
                    translator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    translatorNameLocalized = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // displayOrder is optional but not nullable: an absent key gets the
                    // constructor default, while an explicit null throws.
                    displayOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayOrder",
                            "displayOrder",
                            reader
                        )
                    mask = mask and 0x800.inv()
                }
            }
        }
        // Required values are checked only after the whole object is consumed, so the reader is
        // already past the closing brace when missingProperty reports an absent key.
        reader.endObject()
        // All fields with defaults were present, so the primary constructor can be used
        if (mask == -3585) {
            return Translation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                minimumVersion = minimumVersion ?: throw Util.missingProperty(
                    "minimumVersion",
                    "minimumVersion",
                    reader
                ),
                currentVersion = currentVersion ?: throw Util.missingProperty(
                    "currentVersion",
                    "currentVersion",
                    reader
                ),
                displayName = displayName ?: throw Util.missingProperty(
                    "displayName",
                    "displayName",
                    reader
                ),
                downloadType = downloadType ?: throw Util.missingProperty(
                    "downloadType",
                    "downloadType",
                    reader
                ),
                fileName = filename ?: throw Util.missingProperty("fileName", "fileName", reader),
                fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
                saveTo = saveTo ?: throw Util.missingProperty("saveTo", "saveTo", reader),
                languageCode = languageCode ?: throw Util.missingProperty(
                    "languageCode",
                    "languageCode",
                    reader
                ),
                translator = translator,
                translatorNameLocalized = translatorNameLocalized,
                displayOrder = displayOrder
            )
        }
        // Example: JSON without translator and translatorForeign leaves bits 9 and 10 set, so
        // control falls through to here and those two parameters take their declared defaults.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The synthetic constructor takes the twelve properties in declaration order, then the
            // mask Int, then the marker type; this list must match Translation's constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = Translation::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The two trailing arguments are the mask, whose set bits choose which parameters take
        // their defaults, and null for the marker slot.
        return constructorRef!!.newInstance(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            minimumVersion
                ?: throw Util.missingProperty("minimumVersion", "minimumVersion", reader),
            currentVersion
                ?: throw Util.missingProperty("currentVersion", "currentVersion", reader),
            displayName
                ?: throw Util.missingProperty("displayName", "displayName", reader),
            downloadType
                ?: throw Util.missingProperty("downloadType", "downloadType", reader),
            filename
                ?: throw Util.missingProperty("fileName", "fileName", reader),
            fileUrl
                ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
            saveTo
                ?: throw Util.missingProperty("saveTo", "saveTo", reader),
            languageCode
                ?: throw Util.missingProperty("languageCode", "languageCode", reader),
            translator,
            translatorNameLocalized,
            displayOrder,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Translation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including translator and translatorForeign; whether their null
        // values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("minimumVersion")
        intAdapter.toJson(writer, value.minimumVersion)
        writer.name("currentVersion")
        intAdapter.toJson(writer, value.currentVersion)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("downloadType")
        stringAdapter.toJson(writer, value.downloadType)

        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)

        writer.name("fileUrl")
        stringAdapter.toJson(writer, value.fileUrl)

        writer.name("saveTo")
        stringAdapter.toJson(writer, value.saveTo)

        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("translator")
        nullableStringAdapter.toJson(writer, value.translator)
        // This is the same key fromJson reads at index 10, so the output can be read back by this
        // adapter.
        writer.name("translatorForeign")
        nullableStringAdapter.toJson(
            writer, value.translatorNameLocalized
        )
        writer.name("displayOrder")
        intAdapter.toJson(writer, value.displayOrder)
        writer.endObject()
    }
}
