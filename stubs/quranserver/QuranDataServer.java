/*
 * Stand-in for the Quran data server, which can't be had here: a small HTTP server on this
 * machine. The app finds it through its server setting, the system property quran.data.url
 * (see UrlUtil). Each kind of data the app asks for is a Route under a path prefix; what a route
 * serves is computed from the app's own Quran facts when it is asked for.
 */
package quranserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import android.database.sqlite.SQLiteDatabase;

import com.telralia.qibla.compass.util.UrlUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class QuranDataServer {

  /** Serves one request under its prefix: the bytes of the answer, or null for "not found". */
  public interface Route {
    byte[] serve(String path, Map<String, String> query) throws IOException;
  }

  private final Map<String, Route> routes = new LinkedHashMap<>();
  private HttpServer server;

  public QuranDataServer route(String prefix, Route route) {
    routes.put(prefix, route);
    return this;
  }

  /** The server with every route the app uses. */
  public static QuranDataServer standard() {
    QuranDataServer server = new QuranDataServer()
        .route(TranslationsRoute.PREFIX, new TranslationsRoute())
        .route("audio/", new AudioRoute());
    PageDataRoutes.addTo(server);
    return server;
  }

  /**
   * Starts on the given port (0: any free one) of this machine's loopback address and points
   * the app's server setting at it. Returns the base URL.
   */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/";
    System.setProperty(UrlUtil.PROPERTY, url);
    return url;
  }

  /**
   * The bytes of a new SQLite file: the schema, then the rows that fill writes in one transaction,
   * then the version.
   */
  static byte[] sqliteFile(String schema, int version, Consumer<SQLiteDatabase> fill) throws IOException {
    File file = File.createTempFile("quran", ".db");
    file.delete();
    try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
      db.execSQL(schema);
      db.beginTransaction();
      try {
        fill.accept(db);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      db.setVersion(version);
    }
    try {
      return Files.readAllBytes(file.toPath());
    } finally {
      file.delete();
    }
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
    Map<String, String> query = new LinkedHashMap<>();
    String raw = exchange.getRequestURI().getQuery();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        int equals = pair.indexOf('=');
        if (equals > 0) query.put(pair.substring(0, equals), pair.substring(equals + 1));
      }
    }
    byte[] body = null;
    try {
      for (Map.Entry<String, Route> entry : routes.entrySet()) {
        if (path.startsWith(entry.getKey())) {
          body = entry.getValue().serve(path.substring(entry.getKey().length()), query);
          break;
        }
      }
    } catch (Exception e) {
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
      return;
    }
    if (body == null) {
      exchange.sendResponseHeaders(404, -1);
    } else {
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
    exchange.close();
  }
}
