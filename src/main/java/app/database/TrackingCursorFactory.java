/*
 * Creates plain SQLiteCursor objects for the framework database, but first copies the argument
 * values of an androidx SupportSQLiteQuery into the SQLiteQuery being run. The query held at
 * construction supplies those values for every cursor this factory makes.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class TrackingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final SupportSQLiteQuery queryCallback;

    public TrackingCursorFactory(SupportSQLiteQuery queryCallback) {
        this.queryCallback = queryCallback;
    }

    // Binds the query's arguments before the cursor is created.
    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        SQLiteQuery cursorQuery = query;
        // FrameworkSQLiteProgram wraps the SQLiteQuery, so each bind call made by the
        // SupportSQLiteQuery lands on the statement that the cursor will execute.
        queryCallback.bindTo(new FrameworkSQLiteProgram(cursorQuery));
        // The database argument is not passed on; the cursor reaches the database through the
        // driver and the bound query.
        return new SQLiteCursor(masterQuery, editTable, cursorQuery);
    }
}
