package com.garvalix.labs.androidquran.feature.audio.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One reciter's changed files: its folder, its timing database version, and the changed files.
 */
@JsonClass(generateAdapter = true)
data class AudioSetUpdate(
    val path: String,
    @Json(name = "database_version") val databaseVersion: Int? = null,
    val files: List<String> = emptyList()
)
