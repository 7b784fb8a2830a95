/*
 * Stand-in for the Quran data server's page data (see QuranDataServer): the page images, each
 * width's page-data (ayah-info) database, the whole set as one zip, and the page-type previews.
 * Everything is made from the app's own page facts (AlroniaDataSource through QuranInfo) in its
 * plainest form: every page is one small placeholder image, and the database gives each verse of
 * a page its own full-width band, top to bottom in reading order. The database is built with
 * android.database.sqlite, so the server runs inside the app's Robolectric runtime (StartApp).
 */
package quranserver;

import alronia.AlroniaDataSource;

import android.content.ContentValues;

import com.garvalix.data.core.QuranInfo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class PageDataRoutes {
  /** Size of the placeholder page image; the database's boxes are in its pixels. */
  public static final int WIDTH = 200;
  public static final int HEIGHT = 320;

  private static final Pattern PAGE = Pattern.compile("(\\d+)/page(\\d{3})\\.png");
  private static final Pattern WIDTH_FILE = Pattern.compile("(\\d+)\\.(db|zip)");

  private final QuranInfo quranInfo = new QuranInfo(new AlroniaDataSource());
  private final Map<String, byte[]> made = new ConcurrentHashMap<>();

  /**
   * Registers width_W/pageNNN.png, ayahinfo_W.db, zips/images_W.zip and previews/alronia.png.
   */
  public static QuranDataServer addTo(QuranDataServer server) {
    PageDataRoutes pages = new PageDataRoutes();
    return server.route("width_", (path, query) -> pages.page(path))
        .route("ayahinfo_", (path, query) -> pages.database(path))
        .route("zips/images_", (path, query) -> pages.zip(path))
        .route("previews/", (path, query) -> "alronia.png".equals(path) ? pages.image() : null);
  }

  byte[] page(String path) throws IOException {
    Matcher m = PAGE.matcher(path);
    return m.matches() && quranInfo.isValidPage(Integer.parseInt(m.group(2))) ? image() : null;
  }

  byte[] database(String path) throws IOException {
    Matcher m = WIDTH_FILE.matcher(path);
    return m.matches() && m.group(2).equals("db") ? made("db" + m.group(1), this::makeDatabase) : null;
  }

  byte[] zip(String path) throws IOException {
    Matcher m = WIDTH_FILE.matcher(path);
    if (!m.matches() || !m.group(2).equals("zip")) {
      return null;
    }
    String width = m.group(1);
    byte[] db = database(width + ".db");
    return made("zip" + width, () -> {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
        byte[] image = image();
        for (int page = 1; page <= quranInfo.getNumberOfPages(); page++) {
          zip.putNextEntry(new ZipEntry(String.format(Locale.US, "width_%s/page%03d.png", width, page)));
          zip.write(image);
        }
        zip.putNextEntry(new ZipEntry("ayahinfo/ayahinfo_" + width + ".db"));
        zip.write(db);
      }
      return bytes.toByteArray();
    });
  }

  /** A plain page: a light sheet with a darker frame. */
  byte[] image() throws IOException {
    return made("image", () -> {
      BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      g.setColor(new Color(0xFFF8E7));
      g.fillRect(0, 0, WIDTH, HEIGHT);
      g.setColor(new Color(0x1B5E20));
      g.fillRect(0, 0, WIDTH, 6);
      g.fillRect(0, HEIGHT - 6, WIDTH, 6);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(image, "png", out);
      return out.toByteArray();
    });
  }

  /** The glyphs table the app reads (CoordinatesModel): one band per verse of each page. */
  private byte[] makeDatabase() throws IOException {
    return QuranDataServer.sqliteFile("CREATE TABLE glyphs (glyph_id INTEGER PRIMARY KEY, page_number INTEGER,"
        + " sura_number INTEGER, ayah_number INTEGER, min_x INTEGER, min_y INTEGER,"
        + " max_x INTEGER, max_y INTEGER)", 0, db -> {
          for (int page = 1; page <= quranInfo.getNumberOfPages(); page++) {
            int[][] verses = versesOnPage(page);
            for (int i = 0; i < verses.length; i++) {
              ContentValues row = new ContentValues();
              row.put("page_number", page);
              row.put("sura_number", verses[i][0]);
              row.put("ayah_number", verses[i][1]);
              row.put("min_x", 0);
              row.put("min_y", HEIGHT * i / verses.length);
              row.put("max_x", WIDTH);
              row.put("max_y", HEIGHT * (i + 1) / verses.length);
              db.insert("glyphs", null, row);
            }
          }
        });
  }

  /** {sura, ayah} of each verse from the page's first one up to the next page's first. */
  int[][] versesOnPage(int page) {
    int sura = quranInfo.getSuraOnPage(page);
    int ayah = quranInfo.getFirstAyahOnPage(page);
    boolean last = page == quranInfo.getNumberOfPages();
    int endSura = last ? QuranInfo.NUMBER_OF_SURAS + 1 : quranInfo.getSuraOnPage(page + 1);
    int endAyah = last ? 1 : quranInfo.getFirstAyahOnPage(page + 1);
    java.util.List<int[]> verses = new java.util.ArrayList<>();
    while (sura < endSura || (sura == endSura && ayah < endAyah)) {
      verses.add(new int[] {sura, ayah});
      if (++ayah > quranInfo.getNumberOfAyahs(sura)) {
        sura++;
        ayah = 1;
      }
    }
    return verses.toArray(new int[0][]);
  }

  private interface Maker {
    byte[] make() throws IOException;
  }

  private byte[] made(String key, Maker maker) throws IOException {
    byte[] bytes = made.get(key);
    if (bytes == null) {
      bytes = maker.make();
      made.put(key, bytes);
    }
    return bytes;
  }
}
