/*
 * Enum with one constant, INSPIRATION_NAME_RES; it has no fields or logic.
 */
package com.telralia.qibla.compass.new_files.utils.services

enum class InspirationIntent {
    INSPIRATION_NAME_RES
}
