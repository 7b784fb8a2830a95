/*
 * Stand-in for the data server's translations: under "data/translations" it serves the list
 * (".php", the {"data": [...]} JSON the app's TranslationList adapter reads) and each file
 * ("/<fileName>", an SQLite database with a table verses(sura, ayah, text)). The files are the
 * Arabic text database and two translations; no text package small enough to ship here exists,
 * so each verse's text is a placeholder line made from the app's own verse counts and sura names
 * (AlroniaDataSource). The list is computed from the files held and their versions.
 */
package quranserver;

import alronia.AlroniaDataSource;
import android.content.ContentValues;
import com.garvalix.data.source.QuranDataSource;
import com.telralia.qibla.compass.util.UrlUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class TranslationsRoute implements QuranDataServer.Route {
  public static final String PREFIX = "data/translations";

  /** fileName -> {id, display name, language, translator, verse line pattern}. */
  private static final String[][] FILES = {
      {"1", "Arabic text", "ar", null, "quran.ar.db", "الآية %2$d من سورة %3$s"},
      {"2", "English", "en", "Placeholder text", "quran.en.placeholder.db", "Verse %2$d of %4$s (%5$s)"},
      {"3", "Français", "fr", "Texte provisoire", "quran.fr.placeholder.db", "Verset %2$d de la sourate %4$s"},
  };

  private final Map<String, Integer> versions = new LinkedHashMap<>();
  private final QuranDataSource source = new AlroniaDataSource();

  public TranslationsRoute() {
    for (String[] file : FILES) {
      versions.put(file[4], 1);
    }
  }

  /** Puts out a new version of a file, as the real server does when a translation is revised. */
  public synchronized void publish(String fileName) {
    versions.put(fileName, versions.get(fileName) + 1);
  }

  @Override
  public synchronized byte[] serve(String path, Map<String, String> query) throws IOException {
    if (path.equals(".php")) {
      return list().getBytes(StandardCharsets.UTF_8);
    }
    for (String[] file : FILES) {
      if (path.equals("/" + file[4])) {
        return database(file);
      }
    }
    return null;
  }

  private String list() {
    String base = System.getProperty(UrlUtil.PROPERTY, "");
    StringBuilder json = new StringBuilder("{\"data\":[");
    for (int i = 0; i < FILES.length; i++) {
      String[] file = FILES[i];
      int version = versions.get(file[4]);
      json.append(i == 0 ? "" : ",").append("{\"id\":").append(file[0])
          .append(",\"minimumVersion\":1,\"currentVersion\":").append(version)
          .append(",\"displayName\":\"").append(file[1])
          .append("\",\"downloadType\":\"sqlite\",\"fileName\":\"").append(file[4])
          .append("\",\"fileUrl\":\"").append(base).append(PREFIX).append('/').append(file[4])
          .append("\",\"saveTo\":\"databases\",\"languageCode\":\"").append(file[2])
          .append("\",\"translator\":").append(file[3] == null ? "null" : "\"" + file[3] + "\"")
          .append(",\"displayOrder\":").append(i).append('}');
    }
    return json.append("]}").toString();
  }

  private byte[] database(String[] file) throws IOException {
    int[] ayahs = source.getNumberOfAyahsForSuraArray();
    return QuranDataServer.sqliteFile("CREATE TABLE verses(sura INTEGER, ayah INTEGER, text TEXT)", 0, sqlite -> {
      ContentValues values = new ContentValues();
      for (int sura = 1; sura <= ayahs.length; sura++) {
        for (int ayah = 1; ayah <= ayahs[sura - 1]; ayah++) {
          values.put("sura", sura);
          values.put("ayah", ayah);
          values.put("text", String.format(Locale.US, file[5], sura, ayah, source.getSuraNamesArabic()[sura - 1],
              source.getSuraNames()[sura - 1], source.getSuraNamesMeaning()[sura - 1]));
          sqlite.insert("verses", null, values);
        }
      }
    });
  }
}
