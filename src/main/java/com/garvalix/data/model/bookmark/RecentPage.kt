package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonClass

/**
 * A page read recently, with when it was read.
 */
@JsonClass(generateAdapter = true)
data class RecentPage(val page: Int, val timestamp: Long)
