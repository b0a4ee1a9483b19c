/*
 * Wraps the notifications table for storing, listing, deleting and marking notifications as read.
 * open() must run before any other call, because every operation uses the database handle it sets.
 * close() drops both the helper and the handle, so the same instance cannot be opened again and a
 * new one is needed.
 */
package qa.ooredoo.android.Customs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import qa.ooredoo.android.Models.Notifications;

class ControlDatabase {

    /**
     * This array only selects columns; rows are read by name through getColumnIndex, so the order
     * of the entries does not matter.
     */
    private String[] allColumns = {"_id", "text_en", "text_ar", "screen_id", "time", "read"};
    Context context;
    private Database dbHelper;
    private SQLiteDatabase database;

    ControlDatabase(Context context) {
        dbHelper = new Database(context);
        this.context = context;
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }

        if (database != null) {
            database.close();
        }
        dbHelper = null;
        database = null;
    }


    public long createNotification(Notifications notifications) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("text_en", notifications.getNotificationTextEn());
        contentValues.put("text_ar", notifications.getNotificationTextAr());
        contentValues.put("screen_id", notifications.getScreenID());
        contentValues.put("time", notifications.getNotificationDate());
        contentValues.put("read", notifications.getNotificationRead());

        // Returns the new row's _id, or -1 if the insert fails; that id is what updateNotification
        // expects.
        return database.insert("notifications", null, contentValues);
    }

    public ArrayList<Notifications> getAllNotifications() {
        ArrayList<Notifications> notifications = new ArrayList();

        // Sorted by _id descending, so the most recently inserted rows come first. On an empty
        // table moveToFirst finds nothing, isAfterLast is already true and an empty list is
        // returned.
        Cursor cursor = database.query("notifications", allColumns, null, null, null, null, "_id DESC");

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Notifications notification = new Notifications();
            notification.setNotificationDate(cursor.getLong(cursor.getColumnIndex("time")));
            notification.setNotificationRead(cursor.getInt(cursor.getColumnIndex("read")));
            notification.setNotificationText_En(cursor.getString(cursor.getColumnIndex("text_en")));
            notification.setNotificationText_Ar(cursor.getString(cursor.getColumnIndex("text_ar")));
            notification.setScreenID(cursor.getInt(cursor.getColumnIndex("screen_id")));
            notification.setID(cursor.getInt(cursor.getColumnIndex("_id")));
            notifications.add(notification);

            cursor.moveToNext();
        }

        cursor.close();

        return notifications;
    }

    public void removeSomeNotifications(ArrayList<Notifications> notifications) {
        // Issues one delete per item by _id; an empty list deletes nothing, and ids with no
        // matching row are skipped without error.
        for (int i = 0; i < notifications.size(); i++) {
            database.delete("notifications", "_id=" + notifications.get(i).getID(), null);
        }
    }

    public int removeAllNotifications(){
        // The where clause "1" matches every row, so the returned count is the number of rows
        // removed.
        return database.delete("notifications", "1", null);
    }


    public void updateNotification(long rowID) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("read", 1);
        database.update("notifications", contentValues, "_id = " + rowID, null);
    }
}
