/*
 * Keeps search keywords in the table records of records.db, with one row per username and keyword.
 * The username given to the constructor goes into every query and write, so one instance reads and
 * changes only that user's rows. addRecords deletes any matching row and then inserts it again
 * with the current time, and reads sort on that time. Each write is made first and then reported
 * to the listener on the caller's thread. closeDatabase releases the helper; a later call opens it
 * again through getReadableDatabase or getWritableDatabase.
 */
package com.example.shengnuoxun.shenghuo5g.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：RecordsDao
 * One user's search history in SQLite, newest first; a repeated keyword moves to the front.
 * Every change calls the listener set with setNotifyDataChanged.
 */
public class RecordsDao {
    private static final String TABLE = "records";

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private final SQLiteOpenHelper helper;
    private final String username;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.username = username;
        // The helper opens the file lazily on the first get*Database call; onCreate runs only when
        // records.db does not exist yet, and version 1 with an empty onUpgrade means the schema is
        // never migrated.
        helper = new SQLiteOpenHelper(context, "records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " username TEXT, keyword TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The latest keywords, at most length of them. */
    public List<String> getRecordsByNumber(int length) {
        List<String> records = new ArrayList<>();
        // The id breaks ties between rows written in the same millisecond, so the later insert
        // still comes first; the limit is passed as text, so length 5 becomes "5", and
        // try-with-resources closes the cursor.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, "username = ?",
                new String[]{username}, null, null, "time DESC, id DESC", String.valueOf(length))) {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        }
        return records;
    }

    public void addRecords(String record) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting first leaves one row per user and keyword: "tea" added at time 1 and again at
        // time 5 leaves only the row with time 5.
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{username, record});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", record);
        values.put("time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
        changed();
    }

    public void deleteRecord(String record) {
        helper.getWritableDatabase().delete(TABLE, "username = ? AND keyword = ?", new String[]{username, record});
        changed();
    }

    public void deleteUsernameAllRecords() {
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
        changed();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        notifyDataChanged = null;
    }

    public void closeDatabase() {
        helper.close();
    }

    /**
     * Runs after the write has finished, so a listener that reads the table sees the change.
     */
    private void changed() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }
}
