/*
 * Room data access for the logo_entity table. One insertion adapter handles writes with INSERT OR
 * IGNORE, and three suspend queries handle reads. Each call wraps its work in a Callable run by
 * CoroutinesRoom.execute, off the caller's thread. Both entity-returning reads share
 * __readLogoEntities. Column "name" holds the entity's path and "cover_img" its image, the same
 * way on insert and read, so a row round-trips unchanged.
 */
package com.tools.text.curvetextonphoto.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tools.text.curvetextonphoto.data.entity.LogoEntity;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogoDao_Impl implements LogoDao {
  private final RoomDatabase __db;

  // Reused for every insert; insert(list) binds and executes its statement once per element.
  private final EntityInsertionAdapter<LogoEntity> __insertionAdapterOfLogoEntity;

  public LogoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogoEntity = new EntityInsertionAdapter<LogoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips, without error, a row that breaks a constraint such as a repeated unique
        // key. The existing row keeps its old values, so inserting fresh data never updates a
        // stored logo.
        return "INSERT OR IGNORE INTO `logo_entity` (`id`,`name`,`cover_img`,`isPro`,`isLock`,`category`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogoEntity entity) {
        // Parameter indexes follow the column list: 1 id, 2 name from getPath, 3 cover_img from
        // getImage, 4 isPro, 5 isLock, 6 category. Only id is bound without a null check.
        statement.bindString(1, entity.getId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        // Booleans are stored as integers: true binds 1, false binds 0, null binds SQL NULL.
        final Integer _tmp = entity.isPro() == null ? null : (entity.isPro() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1 = entity.isLock() == null ? null : (entity.isLock() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategory());
        }
      }
    };
  }

  @Override
  public Object insertData(final List<LogoEntity> data,
      final Continuation<? super Unit> $completion) {
    // Passing true marks the work as a write. The explicit transaction makes the whole list commit
    // together. An exception skips setTransactionSuccessful, so endTransaction rolls back every
    // row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogoEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(final Continuation<? super List<LogoEntity>> $completion) {
    final String _sql = "SELECT * FROM logo_entity";
    // The statement is taken from Room's pool with 0 arguments. The finally block releases it and
    // closes the cursor even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogoEntity>>() {
      @Override
      @NonNull
      public List<LogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LogoEntity> _result = __readLogoEntities(_cursor);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDistinctCategories(final Continuation<? super List<String>> $completion) {
    // DISTINCT keeps one entry per category, and rows with no category add a single null element.
    // Row order is left to SQLite, since there is no ORDER BY.
    final String _sql = "SELECT DISTINCT category FROM  logo_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count; each NULL cell becomes a null element instead
          // of being skipped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFrameFromCategories(final String category,
      final Continuation<? super List<LogoEntity>> $completion) {
    // In SQL, "= ?" never matches NULL, so rows without a category cannot be fetched through this
    // query.
    final String _sql = "SELECT * FROM  logo_entity where category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category is bound as a parameter, not spliced into the SQL, so quotes in a category name
    // cannot change the query.
    _statement.bindString(_argIndex, category);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogoEntity>>() {
      @Override
      @NonNull
      public List<LogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LogoEntity> _result = __readLogoEntities(_cursor);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if a
  // column is missing from the result set.
  private static List<LogoEntity> __readLogoEntities(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
    final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final List<LogoEntity> _result = new ArrayList<LogoEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final LogoEntity _item;
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpPath;
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
      final String _tmpImage;
      if (_cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
      }
      final Boolean _tmpIsPro;
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsPro)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsPro);
      }
      // 0 maps to false, any other integer to true, and NULL stays null.
      _tmpIsPro = _tmp == null ? null : _tmp != 0;
      final Boolean _tmpIsLock;
      final Integer _tmp_1;
      if (_cursor.isNull(_cursorIndexOfIsLock)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
      }
      _tmpIsLock = _tmp_1 == null ? null : _tmp_1 != 0;
      final String _tmpCategory;
      if (_cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
      }
      // Arguments follow the constructor order: id, path (from "name"), image (from "cover_img"),
      // isPro, isLock, category.
      _item = new LogoEntity(_tmpId,_tmpPath,_tmpImage,_tmpIsPro,_tmpIsLock,_tmpCategory);
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
