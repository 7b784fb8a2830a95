/*
 * Contract for rows that report whether they are separators, whether they need an upgrade, and
 * their name.
 */
package com.telralia.qibla.compass.dao.translation

interface TranslationRowData {
    fun isSeparator(): Boolean

    fun needsUpgrade(): Boolean
    fun name(): String
}
