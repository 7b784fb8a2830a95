/*
 * Bundles one prayer's display values; name and notification stay mutable, and timeLeft streams
 * updated strings.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import kotlinx.coroutines.flow.Flow

data class PrayTimeUiData(var name:Int,val prayTime:String, val timeLeft: Flow<String>, val prayMonth:String, val prayHijMonth: String, val prayLocation:String, var notification:Boolean,val timeShift:String)
