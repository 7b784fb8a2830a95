package com.telralia.qibla.compass.new_files.domain.use_cases

import com.batoulapps.adhan.HighLatitudeRule

/**
 * توضیح مختصر: ساختار داده
 */

data class AngleBasedMethod(val index: HighLatitudeRule, val resourceId: Int)
