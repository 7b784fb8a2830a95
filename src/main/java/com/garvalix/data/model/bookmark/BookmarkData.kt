package com.garvalix.data.model.bookmark

import com.squareup.moshi.JsonClass

/**
 * Everything a bookmark backup holds.
 */
@JsonClass(generateAdapter = true)
data class BookmarkData(
    val tags: List<Tag> = emptyList(),
    val bookmarks: List<Bookmark> = emptyList(),
    val recentPages: List<RecentPage> = emptyList()
)
