/*
 * Stores and reads served cities in SQLite through Room, and every method runs synchronously on
 * the calling thread. insertAll writes a batch in one transaction. getCities and getStateCities
 * each build a query and hand it to readCities, which maps each row to a City. deleteAll empties
 * the table with one reusable statement.
 */
package br.com.evdelin.service.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.evdelin.service.data.entities.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the City table, keyed by the city's name.
 */
public final class CityDaoImpl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a city whose key is already stored overwrites that row instead of
        // making the batch fail.
        return "INSERT OR REPLACE INTO `City` (`city`,`UF`,`state`,`idCidadeAtendimento`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Null text values are bound as SQL NULL, because bindString cannot take null.
        if (value.getCity() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCity());
        }
        if (value.getUF() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUF());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        stmt.bindLong(4, value.getIdCidadeAtendimento());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM City";
      }
    };
  }

  /**
   * The list is empty because the City columns are plain text and a number, so no type converter
   * has to be registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<City> cities) {
    // The whole batch runs in one transaction, so a failure on any city skips
    // setTransactionSuccessful and endTransaction rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<City> getCities() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM City ORDER BY city", 0);
    return readCities(_statement);
  }

  @Override
  public List<City> getStateCities(String state) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM City WHERE state = ? ORDER BY city", 1);
    // A null state binds NULL, and in SQL "state = NULL" is never true, so the result is an empty
    // list.
    if (state == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, state);
    }
    return readCities(_statement);
  }

  /**
   * Runs the given query, then closes the cursor and releases the statement back to Room's pool
   * even when the read fails, so the statement must not be used afterwards.
   */
  private List<City> readCities(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfUF = CursorUtil.getColumnIndexOrThrow(_cursor, "UF");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final City _item = new City();
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setUF(_cursor.isNull(_cursorIndexOfUF) ? null : _cursor.getString(_cursorIndexOfUF));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setIdCidadeAtendimento(_cursor.getLong(_cursorIndexOfIdCidadeAtendimento));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so the
    // next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
