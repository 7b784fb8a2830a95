package com.garvalix.data.model

/**
 * A verse: sura and ayah, both 1-based, ordered by position in the Quran.
 */
data class SuraAyah(val sura: Int, val ayah: Int) : Comparable<SuraAyah> {
  override fun compareTo(other: SuraAyah): Int =
      if (sura != other.sura) sura.compareTo(other.sura) else ayah.compareTo(other.ayah)
}
