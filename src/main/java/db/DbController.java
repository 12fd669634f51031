/*
 * Keeps search keywords in a one-table SQLite store behind a per-application singleton. Writers
 * add a keyword with insertOrReplace and readers list rows oldest first through query. Row order
 * is the autoincrement _id: rewriting a name gives it a fresh, higher id, and a trim after each
 * insert drops all but the highest MAX_COUNT ids.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quadetro.tlpts.model.TestDataBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in SQLite, oldest first. A keyword is stored once; storing it again moves it to
 * the end. Only the newest MAX_COUNT keywords are kept.
 */
public class DbController {
    /**
     * With 10, the eleventh distinct keyword pushes out the one with the lowest _id.
     */
    private static final int MAX_COUNT = 10;
    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "search_history";
    private static DbController instance;
    private final Context context;
    private final SQLiteOpenHelper helper;

    private DbController(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The UNIQUE constraint on name makes CONFLICT_REPLACE swap out the old row.
                // AUTOINCREMENT keeps ids from being reused, so a replaced row always sorts last.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DbController getInstance(Context context) {
        // A new application (as in each test run) gets a store on its own files.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DbController(context.getApplicationContext());
        }
        return instance;
    }

    public List<TestDataBase> searchAll() {
        return query(null, null);
    }

    public List<TestDataBase> searchByWhere(String name) {
        // A null name is looked up as the empty string, so the query gets an argument and does not
        // fail.
        return query("name = ?", new String[]{name == null ? "" : name});
    }

    public void insertOrReplace(TestDataBase item) {
        // Null names are ignored, since the column is NOT NULL.
        if (item == null || item.getName() == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        // On a duplicate, the old row is deleted and a new row with a new, highest _id is
        // inserted. For example, with "a"=1 and "b"=2, storing "a" again leaves "b"=2 and "a"=3.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Runs after the insert, so the row just written is always among the kept ones.
        db.execSQL("DELETE FROM " + TABLE + " WHERE _id NOT IN (SELECT _id FROM " + TABLE + " ORDER BY _id DESC LIMIT ?)",
                new Object[]{MAX_COUNT});
    }

    public void clear() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private List<TestDataBase> query(String selection, String[] args) {
        List<TestDataBase> list = new ArrayList<>();
        // Ascending _id gives oldest first; a filter that matches nothing gives an empty list.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "name"}, selection, args, null, null, "_id ASC");
        try {
            while (cursor.moveToNext()) {
                list.add(new TestDataBase(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            // Closed even when reading a row throws.
            cursor.close();
        }
        return list;
    }
}
