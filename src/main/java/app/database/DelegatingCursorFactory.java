/*
 * Implements the framework cursor-factory hook by forwarding each newCursor call, with its four
 * arguments unchanged and in order, to a Kotlin four-argument function, and returns that
 * function's result cast to Cursor.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final Function4 delegate;

    public DelegatingCursorFactory(Function4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        Function4 function4 = delegate;
        // The cast fails with ClassCastException if the delegate returns anything that is not a
        // Cursor; a null result passes through as null.
        return (Cursor) function4.invoke(database, driver, editTable, query);
    }
}
