package com.garvalix.data.source;

/**
 * One page type (mushaf style): its data source and what the page-type screen shows for it.
 */
public interface PageProvider {
  QuranDataSource getDataSource();

  int getPreviewTitle();

  int getPreviewDescription();
}
