package com.telralia.qibla.compass.new_files.domain.use_cases

/**
 * توضیح مختصر: ساختار داده نگهداری نوسانات آلارم شما در زمان آلارم اجرا
 */

data class AlarmAdjustment(val id: Int, val timeMills: Int, val text: String)
