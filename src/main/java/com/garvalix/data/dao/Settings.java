package com.garvalix.data.dao;

/**
 * The settings the data layer reads.
 */
public interface Settings {
  String getPageType();

  int lastPage();
}
