package com.telralia.qibla.compass.new_files.domain.use_cases

import com.batoulapps.adhan.Madhab

/**
 * توضیح مختصر: ساختار داده روش محاسبه وقت نماز عصر بر اساس مذهب
 */

data class AsrMethod(val index: Madhab, val resourceId: Int)
