package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonClass

/**
 * A user's label for bookmarks.
 */
@JsonClass(generateAdapter = true)
data class Tag(val id: Long, val name: String)
