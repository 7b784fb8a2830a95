/*
 * Holds the translation entries read from a JSON object's "data" array.
 */
package com.telralia.qibla.compass.dao.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationList(
    @Json(name = "data")
    val translations: List<Translation>
)
