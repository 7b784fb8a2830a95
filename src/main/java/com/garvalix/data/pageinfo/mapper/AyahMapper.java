package com.garvalix.data.pageinfo.mapper;

/**
 * Maps verse numbers between the page type's numbering and the translations'. For this page type
 * both use the same numbering.
 */
public class AyahMapper {
  public int mapToTranslation(int sura, int ayah) {
    return ayah;
  }

  public int mapFromTranslation(int sura, int ayah) {
    return ayah;
  }
}
