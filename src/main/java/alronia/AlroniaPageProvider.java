package alronia;

import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.PageSizeCalculator;
import com.garvalix.data.source.QuranDataSource;
import com.garvalix.data.source.DisplaySize;
import com.garvalix.labs.androidquran.pages.alronia.R;

/**
 * The "alronia" page type: 604 Madani pages, with images in widths chosen by screen size.
 */
public class AlroniaPageProvider implements PageProvider {
  private final AlroniaDataSource dataSource = new AlroniaDataSource();

  @Override
  public QuranDataSource getDataSource() {
    return dataSource;
  }

  @Override
  public int getPreviewTitle() {
    return R.string.alronia_title;
  }

  @Override
  public int getPreviewDescription() {
    return R.string.alronia_description;
  }

  /** Picks the image width for a display: the widths the page server holds. */
  public PageSizeCalculator getPageSizeCalculator(DisplaySize displaySize) {
    return new PageSizeCalculator() {
      @Override
      public String getWidthParameter() {
        return widthFor(Math.max(displaySize.x, displaySize.y));
      }

      @Override
      public String getTabletWidthParameter() {
        return widthFor(Math.max(displaySize.x, displaySize.y) / 2);
      }
    };
  }

  static String widthFor(int width) {
    if (width <= 320) {
      return "_320";
    } else if (width <= 480) {
      return "_480";
    } else if (width <= 800) {
      return "_800";
    }
    return "_1024";
  }
}
