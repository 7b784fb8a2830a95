/*
 * Mutable alarm record holding an id, a time value and an enabled flag.
 */
package com.telralia.qibla.compass.new_files.utils.services

data class AlarmShift (  var id: Int  ,var time: Long ,var enable: Boolean)
