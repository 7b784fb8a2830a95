/*
 * Stand-in for the Quran data server's recitations (prefix "audio/"): what the reciters' URLs
 * (R.array.quran_readers_urls, "audio/<folder>/") point at. Each verse that exists (per the app's
 * verse counts) has a placeholder sound: a short silent WAV, VERSE_MILLIS long, under the local
 * name, "<sura>/<ayah>.mp3"; a gapless folder (name ending "_gapless") has one a sura,
 * "<sss>.mp3", and its timing database "<folder>.db" (table timings(sura, ayah, time), verse k
 * starting at (k - 1) * VERSE_MILLIS, user_version DATABASE_VERSION). "audio/updates?revision=r"
 * is the updates feed: since revision REVISION - 1 every reciter's first sura changed and the
 * timing databases moved to DATABASE_VERSION; the reciters are those of the app's URL array, read
 * through the running app.
 */
package quranserver;

import alronia.AlroniaDataSource;
import android.app.ActivityThread;
import android.content.ContentValues;

import com.garvalix.data.core.QuranInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AudioRoute implements QuranDataServer.Route {
  static final int VERSE_MILLIS = 500;
  static final int SAMPLE_RATE = 8000;
  static final int REVISION = 2;
  static final int DATABASE_VERSION = 2;

  private static final Pattern VERSE = Pattern.compile("([a-z0-9_]+)/(\\d+)/(\\d+)\\.mp3");
  private static final Pattern SURA = Pattern.compile("([a-z0-9_]+_gapless)/(\\d{3})\\.mp3");
  private static final Pattern DATABASE = Pattern.compile("([a-z0-9_]+_gapless)/\\1\\.db");

  private final QuranInfo quranInfo = new QuranInfo(new AlroniaDataSource());
  private byte[] database;

  @Override
  public byte[] serve(String path, Map<String, String> query) throws IOException {
    if (path.equals("updates")) {
      String revision = query.get("revision");
      return updates(revision == null ? 0 : Integer.parseInt(revision));
    }
    Matcher verse = VERSE.matcher(path);
    if (verse.matches() && !verse.group(1).endsWith("_gapless")) {
      int sura = Integer.parseInt(verse.group(2));
      int ayah = Integer.parseInt(verse.group(3));
      return isSura(sura) && ayah >= 1 && ayah <= quranInfo.getNumberOfAyahs(sura)
          ? silence(VERSE_MILLIS) : null;
    }
    Matcher sura = SURA.matcher(path);
    if (sura.matches()) {
      int number = Integer.parseInt(sura.group(2));
      return isSura(number) ? silence(quranInfo.getNumberOfAyahs(number) * VERSE_MILLIS) : null;
    }
    if (DATABASE.matcher(path).matches()) {
      return timingDatabase();
    }
    return null;
  }

  private boolean isSura(int sura) {
    return sura >= 1 && sura <= QuranInfo.NUMBER_OF_SURAS;
  }

  /** A mono 8-bit PCM WAV file of silence. */
  static byte[] silence(int millis) {
    int samples = SAMPLE_RATE * millis / 1000;
    ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
    out.writeBytes("RIFF".getBytes());
    writeInt(out, 36 + samples);
    out.writeBytes("WAVEfmt ".getBytes());
    writeInt(out, 16);
    writeShort(out, 1);
    writeShort(out, 1);
    writeInt(out, SAMPLE_RATE);
    writeInt(out, SAMPLE_RATE);
    writeShort(out, 1);
    writeShort(out, 8);
    out.writeBytes("data".getBytes());
    writeInt(out, samples);
    for (int i = 0; i < samples; i++) {
      out.write(128);
    }
    return out.toByteArray();
  }

  private static void writeInt(ByteArrayOutputStream out, int value) {
    writeShort(out, value & 0xffff);
    writeShort(out, value >>> 16);
  }

  private static void writeShort(ByteArrayOutputStream out, int value) {
    out.write(value & 0xff);
    out.write((value >>> 8) & 0xff);
  }

  private synchronized byte[] timingDatabase() throws IOException {
    if (database == null) {
      database = QuranDataServer.sqliteFile("CREATE TABLE timings (sura INTEGER, ayah INTEGER, time INTEGER)",
          DATABASE_VERSION, db -> {
            ContentValues values = new ContentValues();
            for (int sura = 1; sura <= QuranInfo.NUMBER_OF_SURAS; sura++) {
              for (int ayah = 1; ayah <= quranInfo.getNumberOfAyahs(sura); ayah++) {
                values.put("sura", sura);
                values.put("ayah", ayah);
                values.put("time", (ayah - 1) * VERSE_MILLIS);
                db.insert("timings", null, values);
              }
            }
          });
    }
    return database;
  }

  /** The feed: {"current_revision": r, "updates": [{"path", "database_version", "files"}]}. */
  private byte[] updates(int revision) {
    StringBuilder json = new StringBuilder("{\"current_revision\":" + REVISION + ",\"updates\":[");
    if (revision < REVISION) {
      String[] urls = ActivityThread.currentApplication().getResources()
          .getStringArray(com.garvalix.labs.androidquran.pages.alronia.R.array.quran_readers_urls);
      for (int i = 0; i < urls.length; i++) {
        String folder = urls[i].replaceAll("^audio/|/$", "");
        boolean gapless = folder.endsWith("_gapless");
        json.append(i == 0 ? "" : ",").append("{\"path\":\"").append(folder).append('"');
        if (gapless) {
          json.append(",\"database_version\":").append(DATABASE_VERSION)
              .append(",\"files\":[\"001.mp3\"]}");
          continue;
        }
        json.append(",\"files\":[");
        for (int ayah = 1; ayah <= quranInfo.getNumberOfAyahs(1); ayah++) {
          json.append(ayah == 1 ? "" : ",").append("\"1/").append(ayah).append(".mp3\"");
        }
        json.append("]}");
      }
    }
    return json.append("]}").toString().getBytes();
  }
}
