/*
 * SQLite store for the tasbeeh counter's saved dhikr lists: one table at version 1, where each row
 * holds a title, a target count and the count reached so far. Every public call goes through
 * openDataBase, which reuses one writable handle.
 */
package ironcodes.example.tasbeeh;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved dhikr lists of the tasbeeh counter, kept in a small SQLite file of the app's own.
 */
public class DataBase extends SQLiteOpenHelper {

    private static final String NAME = "tasbeeh.db";
    private static final String TABLE = "tasbeeh";

    /**
     * Cached writable handle, replaced when it has been closed.
     */
    private SQLiteDatabase database;

    public DataBase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // New rows start their progress at 0 unless a value is given; insert sets it anyway.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " title TEXT NOT NULL, count INTEGER NOT NULL, current INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens (creating on first use) the database and keeps it for the calls below. */
    public SQLiteDatabase openDataBase() {
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }

    /**
     * Returns the new row's id, or -1 when SQLite rejects the row.
     */
    public long insert(String title, int count) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("count", count);
        values.put("current", 0);
        return openDataBase().insert(TABLE, null, values);
    }

    public void setCurrent(int id, int current) {
        ContentValues values = new ContentValues();
        values.put("current", current);
        // An id with no row updates nothing and raises no error.
        openDataBase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public List<DataBaseModel> getAll() {
        List<DataBaseModel> list = new ArrayList<>();
        // Ordered by id, which AUTOINCREMENT makes the order of insertion; the try block closes
        // the cursor.
        try (Cursor c = openDataBase().query(TABLE, new String[]{"id", "title", "count", "current"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(new DataBaseModel(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3)));
            }
        }
        return list;
    }
}
