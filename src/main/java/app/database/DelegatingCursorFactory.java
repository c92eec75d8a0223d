package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.callbacks.IntroAdShownCallback;

/**
 * Forwards every cursor request to the delegate with all four arguments unchanged. The delegate
 * must return a Cursor, or the cast throws.
 */
public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final IntroAdShownCallback delegate;

    public DelegatingCursorFactory(QueryCursorCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        IntroAdShownCallback function4 = delegate;
        return (Cursor) function4.invoke(database, driver, editTable, query);
    }
}
