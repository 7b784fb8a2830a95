/*
 * Wrapper Gson fills from languages.json, holding every selectable language.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import com.telralia.qibla.compass.new_files.domain.entities.Language

data class Languages(
    val languages: List<Language>
)
