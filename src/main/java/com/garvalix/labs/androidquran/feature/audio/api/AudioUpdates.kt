package com.garvalix.labs.androidquran.feature.audio.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The audio server's list of changed recitations since a revision.
 */
@JsonClass(generateAdapter = true)
data class AudioUpdates(
    @Json(name = "current_revision") val currentRevision: Int,
    val updates: List<AudioSetUpdate> = emptyList()
)
