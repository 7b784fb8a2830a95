/*
 * Single-callback interface for delegating a back action.
 */
package com.tordazo.qibla.compass.mecca.direction.online.finder.free

interface MainBackPress {
    fun back()
}
