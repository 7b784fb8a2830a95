package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonClass

/**
 * A bookmark on a page (sura and ayah null) or on an ayah.
 */
@JsonClass(generateAdapter = true)
data class Bookmark(
    val id: Long,
    val sura: Int?,
    val ayah: Int?,
    val page: Int,
    val timestamp: Long = System.currentTimeMillis(),
    val tags: List<Long> = emptyList(),
    val ayahText: String? = null
) {
  fun isPageBookmark(): Boolean = sura == null && ayah == null
}
