/*
 * Stores and reads Resale rows through Room with four operations: a bulk upsert, a full-table
 * delete, a one-shot read of every row and an observable read that refreshes itself. Plain string
 * fields map one-to-one to text columns. Delivery deadline, purchase list, payment method,
 * schedule list and tag are turned into JSON text on write and parsed back on read, and the open
 * flag is stored as 1 or 0. The insertion adapter and the delete statement are built once in the
 * constructor against the same database and reused by every call. insertAll, getAllResales and
 * deleteAll first assert that no suspending transaction is active, then run synchronously on the
 * calling thread.
 */
package br.com.evdelin.service.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.converter.DeliveryDeadlineJsonConverter;
import app.json.converter.PaymentMethodJsonConverter;
import app.json.converter.PurchaseListJsonConverter;
import app.json.converter.ScheduleJsonConverter;
import app.json.converter.TagRevendaJsonConverter;

import br.com.evdelin.service.data.entities.Resale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set at construction, so one instance can serve repeated calls for the
 * lifetime of the database it was given.
 */
public final class ResaleDaoImpl implements ResaleDao {
  /**
   * The same database backs the insertion adapter, the delete statement, both queries and the
   * invalidation tracker that drives observeResales.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by each insertAll call, which binds every element
   * of the list into this cached INSERT statement in turn.
   */
  private final EntityInsertionAdapter<Resale> __insertionAdapterOfResale;

  /**
   * The only converter held as an instance; the other converters are called statically. The same
   * object serves the bind path and both read paths.
   */
  private final PurchaseListJsonConverter purchaseListConverter = new PurchaseListJsonConverter();

  /**
   * A cached DELETE statement that deleteAll borrows with acquire() and hands back with release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResaleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that collides with an existing row on its primary key or a
    // unique constraint replaces that row instead of failing. Inserting the same list twice
    // therefore leaves one copy of each conflicting row.
    this.__insertionAdapterOfResale = new EntityInsertionAdapter<Resale>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 16 that bind() uses. Adding,
        // removing or reordering a column means changing this list and every index below together.
        return "INSERT OR REPLACE INTO `Resale` (`codigoRevenda`,`classificacaoSugestao`,`nomeFantasia`,`latitude`,`longitude`,`mostrarNoApp`,`distanciaAteEndereco`,`satisfaction`,`deliveryDeadline`,`purchaseList`,`paymentMethod`,`scheduleList`,`telefone`,`ultimaRevendaAvaliada`,`tagRevenda`,`open`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string getter goes to bindNull or bindString at its own index, so a null
      // field is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Resale value) {
        if (value.getCodigoRevenda() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodigoRevenda());
        }
        if (value.getClassificacaoSugestao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassificacaoSugestao());
        }
        if (value.getNomeFantasia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeFantasia());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getMostrarNoApp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMostrarNoApp());
        }
        if (value.getDistanciaAteEndereco() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistanciaAteEndereco());
        }
        if (value.getSatisfaction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSatisfaction());
        }
        // Nested values pass through their JSON converter first. Whatever the converter returns,
        // including null, decides whether the column gets NULL or text.
        final String _tmp = DeliveryDeadlineJsonConverter.deliveryDeadlineToJson(value.getDeliveryDeadline());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The purchase list goes through the instance converter field rather than a static method,
        // and it is the same object used when reading this column back.
        final String _tmp_1 = purchaseListConverter.purchasesToJson(value.getPurchaseList());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = PaymentMethodJsonConverter.paymentMethodToJson(value.getPaymentMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = ScheduleJsonConverter.scheduleToJson(value.getScheduleList());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTelefone());
        }
        if (value.getUltimaRevendaAvaliada() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUltimaRevendaAvaliada());
        }
        final String _tmp_4 = TagRevendaJsonConverter.tagRevendaToJson(value.getTagRevenda());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // No NULL branch here: true is stored as 1 and false as 0.
        final int _tmp_5 = value.isOpen() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
      }
    };
    // Deletes every Resale row with no condition. There are no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "Delete from Resale";
        return query;
      }
    };
  }

  /**
   * Returns an empty list, so this DAO declares no provided type converters to Room; the JSON
   * conversions are called directly in bind and in the read loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Resale> resales) {
    // This is the only line between beginTransaction() and endTransaction() that can fail.
    // setTransactionSuccessful() runs only if insert(resales) returns
    // normally; endTransaction() runs in finally either way.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing. If the third of
    // five rows fails, setTransactionSuccessful is skipped and endTransaction rolls back the two
    // rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResale.insert(resales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData that reruns the query whenever Room's invalidation tracker reports a write to
   * the Resale table, for example after insertAll or deleteAll. The false flag means the callable
   * is not wrapped in a transaction.
   */
  @Override
  public LiveData<List<Resale>> observeResales() {
    final String _sql = "SELECT * from Resale";
    // Acquired once per observeResales call and shared by every rerun of the callable below. For
    // that reason, call() closes its cursor but does not release the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resale"}, false, new Callable<List<Resale>>() {
      @Override
      public List<Resale> call() throws Exception {
        // Runs once for each refresh of the LiveData. The cursor is closed in the finally block
        // even if a column lookup or a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per query, so the mapping does not depend on the
          // column order that SELECT * returns. A missing column throws before any row is read.
          final int _cursorIndexOfCodigoRevenda = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoRevenda");
          final int _cursorIndexOfClassificacaoSugestao = CursorUtil.getColumnIndexOrThrow(_cursor, "classificacaoSugestao");
          final int _cursorIndexOfNomeFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasia");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMostrarNoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrarNoApp");
          final int _cursorIndexOfDistanciaAteEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "distanciaAteEndereco");
          final int _cursorIndexOfSatisfaction = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfaction");
          final int _cursorIndexOfDeliveryDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDeadline");
          final int _cursorIndexOfPurchaseList = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseList");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfScheduleList = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleList");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfUltimaRevendaAvaliada = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaRevendaAvaliada");
          final int _cursorIndexOfTagRevenda = CursorUtil.getColumnIndexOrThrow(_cursor, "tagRevenda");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<Resale> _result = new ArrayList<Resale>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Resale _item;
            // A fresh Resale is filled through setters, so its fields must all have setters
            // matching the column names looked up above.
            _item = new Resale();
            final String _tmpCodigoRevenda;
            // Each nullable text column is checked with isNull before it is read, so a NULL column
            // becomes a null field.
            if (_cursor.isNull(_cursorIndexOfCodigoRevenda)) {
              _tmpCodigoRevenda = null;
            } else {
              _tmpCodigoRevenda = _cursor.getString(_cursorIndexOfCodigoRevenda);
            }
            _item.setCodigoRevenda(_tmpCodigoRevenda);
            final String _tmpClassificacaoSugestao;
            if (_cursor.isNull(_cursorIndexOfClassificacaoSugestao)) {
              _tmpClassificacaoSugestao = null;
            } else {
              _tmpClassificacaoSugestao = _cursor.getString(_cursorIndexOfClassificacaoSugestao);
            }
            _item.setClassificacaoSugestao(_tmpClassificacaoSugestao);
            final String _tmpNomeFantasia;
            if (_cursor.isNull(_cursorIndexOfNomeFantasia)) {
              _tmpNomeFantasia = null;
            } else {
              _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
            }
            _item.setNomeFantasia(_tmpNomeFantasia);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpMostrarNoApp;
            if (_cursor.isNull(_cursorIndexOfMostrarNoApp)) {
              _tmpMostrarNoApp = null;
            } else {
              _tmpMostrarNoApp = _cursor.getString(_cursorIndexOfMostrarNoApp);
            }
            _item.setMostrarNoApp(_tmpMostrarNoApp);
            final String _tmpDistanciaAteEndereco;
            if (_cursor.isNull(_cursorIndexOfDistanciaAteEndereco)) {
              _tmpDistanciaAteEndereco = null;
            } else {
              _tmpDistanciaAteEndereco = _cursor.getString(_cursorIndexOfDistanciaAteEndereco);
            }
            _item.setDistanciaAteEndereco(_tmpDistanciaAteEndereco);
            final String _tmpSatisfaction;
            if (_cursor.isNull(_cursorIndexOfSatisfaction)) {
              _tmpSatisfaction = null;
            } else {
              _tmpSatisfaction = _cursor.getString(_cursorIndexOfSatisfaction);
            }
            _item.setSatisfaction(_tmpSatisfaction);
            final String _tmpDeliveryDeadline;
            if (_cursor.isNull(_cursorIndexOfDeliveryDeadline)) {
              _tmpDeliveryDeadline = null;
            } else {
              _tmpDeliveryDeadline = _cursor.getString(_cursorIndexOfDeliveryDeadline);
            }
            // JSON columns are read as text and then parsed. A NULL column passes null into the
            // converter, and the converter's result is stored unchanged.
            _item.setDeliveryDeadline(DeliveryDeadlineJsonConverter.deliveryDeadlineFromJson(_tmpDeliveryDeadline));
            final String _tmpPurchaseList;
            if (_cursor.isNull(_cursorIndexOfPurchaseList)) {
              _tmpPurchaseList = null;
            } else {
              _tmpPurchaseList = _cursor.getString(_cursorIndexOfPurchaseList);
            }
            _item.setPurchaseList(purchaseListConverter.purchasesFromJson(_tmpPurchaseList));
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.setPaymentMethod(PaymentMethodJsonConverter.paymentMethodFromJson(_tmpPaymentMethod));
            final String _tmpScheduleList;
            if (_cursor.isNull(_cursorIndexOfScheduleList)) {
              _tmpScheduleList = null;
            } else {
              _tmpScheduleList = _cursor.getString(_cursorIndexOfScheduleList);
            }
            _item.setScheduleList(ScheduleJsonConverter.scheduleFromJson(_tmpScheduleList));
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            _item.setTelefone(_tmpTelefone);
            final String _tmpUltimaRevendaAvaliada;
            if (_cursor.isNull(_cursorIndexOfUltimaRevendaAvaliada)) {
              _tmpUltimaRevendaAvaliada = null;
            } else {
              _tmpUltimaRevendaAvaliada = _cursor.getString(_cursorIndexOfUltimaRevendaAvaliada);
            }
            _item.setUltimaRevendaAvaliada(_tmpUltimaRevendaAvaliada);
            final String _tmpTagRevenda;
            if (_cursor.isNull(_cursorIndexOfTagRevenda)) {
              _tmpTagRevenda = null;
            } else {
              _tmpTagRevenda = _cursor.getString(_cursorIndexOfTagRevenda);
            }
            _item.setTagRevenda(TagRevendaJsonConverter.tagRevendaFromJson(_tmpTagRevenda));
            final boolean _tmpOpen;
            final int _tmp;
            // The open flag is read with getInt and no isNull check. 0 gives false and any other
            // value gives true, so a stored 2 would read as true.
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp != 0;
            _item.setOpen(_tmpOpen);
            // Rows are appended in cursor order. SELECT * has no ORDER BY, so the list order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row mapping as observeResales, but runs once, synchronously, on the calling
   * thread. Its statement is released here because nothing else reuses it.
   */
  @Override
  public List<Resale> getAllResales() {
    final String _sql = "SELECT * from Resale";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired but before the query runs, so a failed check leaves
    // the acquired statement unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCodigoRevenda = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoRevenda");
      final int _cursorIndexOfClassificacaoSugestao = CursorUtil.getColumnIndexOrThrow(_cursor, "classificacaoSugestao");
      final int _cursorIndexOfNomeFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFantasia");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMostrarNoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrarNoApp");
      final int _cursorIndexOfDistanciaAteEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "distanciaAteEndereco");
      final int _cursorIndexOfSatisfaction = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfaction");
      final int _cursorIndexOfDeliveryDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDeadline");
      final int _cursorIndexOfPurchaseList = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseList");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfScheduleList = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleList");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfUltimaRevendaAvaliada = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaRevendaAvaliada");
      final int _cursorIndexOfTagRevenda = CursorUtil.getColumnIndexOrThrow(_cursor, "tagRevenda");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      // Sized to the row count. An empty table returns an empty list, not null.
      final List<Resale> _result = new ArrayList<Resale>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Resale _item;
        _item = new Resale();
        final String _tmpCodigoRevenda;
        if (_cursor.isNull(_cursorIndexOfCodigoRevenda)) {
          _tmpCodigoRevenda = null;
        } else {
          _tmpCodigoRevenda = _cursor.getString(_cursorIndexOfCodigoRevenda);
        }
        _item.setCodigoRevenda(_tmpCodigoRevenda);
        final String _tmpClassificacaoSugestao;
        if (_cursor.isNull(_cursorIndexOfClassificacaoSugestao)) {
          _tmpClassificacaoSugestao = null;
        } else {
          _tmpClassificacaoSugestao = _cursor.getString(_cursorIndexOfClassificacaoSugestao);
        }
        _item.setClassificacaoSugestao(_tmpClassificacaoSugestao);
        final String _tmpNomeFantasia;
        if (_cursor.isNull(_cursorIndexOfNomeFantasia)) {
          _tmpNomeFantasia = null;
        } else {
          _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        }
        _item.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpMostrarNoApp;
        if (_cursor.isNull(_cursorIndexOfMostrarNoApp)) {
          _tmpMostrarNoApp = null;
        } else {
          _tmpMostrarNoApp = _cursor.getString(_cursorIndexOfMostrarNoApp);
        }
        _item.setMostrarNoApp(_tmpMostrarNoApp);
        final String _tmpDistanciaAteEndereco;
        if (_cursor.isNull(_cursorIndexOfDistanciaAteEndereco)) {
          _tmpDistanciaAteEndereco = null;
        } else {
          _tmpDistanciaAteEndereco = _cursor.getString(_cursorIndexOfDistanciaAteEndereco);
        }
        _item.setDistanciaAteEndereco(_tmpDistanciaAteEndereco);
        final String _tmpSatisfaction;
        if (_cursor.isNull(_cursorIndexOfSatisfaction)) {
          _tmpSatisfaction = null;
        } else {
          _tmpSatisfaction = _cursor.getString(_cursorIndexOfSatisfaction);
        }
        _item.setSatisfaction(_tmpSatisfaction);
        final String _tmpDeliveryDeadline;
        if (_cursor.isNull(_cursorIndexOfDeliveryDeadline)) {
          _tmpDeliveryDeadline = null;
        } else {
          _tmpDeliveryDeadline = _cursor.getString(_cursorIndexOfDeliveryDeadline);
        }
        _item.setDeliveryDeadline(DeliveryDeadlineJsonConverter.deliveryDeadlineFromJson(_tmpDeliveryDeadline));
        final String _tmpPurchaseList;
        if (_cursor.isNull(_cursorIndexOfPurchaseList)) {
          _tmpPurchaseList = null;
        } else {
          _tmpPurchaseList = _cursor.getString(_cursorIndexOfPurchaseList);
        }
        _item.setPurchaseList(purchaseListConverter.purchasesFromJson(_tmpPurchaseList));
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _item.setPaymentMethod(PaymentMethodJsonConverter.paymentMethodFromJson(_tmpPaymentMethod));
        final String _tmpScheduleList;
        if (_cursor.isNull(_cursorIndexOfScheduleList)) {
          _tmpScheduleList = null;
        } else {
          _tmpScheduleList = _cursor.getString(_cursorIndexOfScheduleList);
        }
        _item.setScheduleList(ScheduleJsonConverter.scheduleFromJson(_tmpScheduleList));
        final String _tmpTelefone;
        if (_cursor.isNull(_cursorIndexOfTelefone)) {
          _tmpTelefone = null;
        } else {
          _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        }
        _item.setTelefone(_tmpTelefone);
        final String _tmpUltimaRevendaAvaliada;
        if (_cursor.isNull(_cursorIndexOfUltimaRevendaAvaliada)) {
          _tmpUltimaRevendaAvaliada = null;
        } else {
          _tmpUltimaRevendaAvaliada = _cursor.getString(_cursorIndexOfUltimaRevendaAvaliada);
        }
        _item.setUltimaRevendaAvaliada(_tmpUltimaRevendaAvaliada);
        final String _tmpTagRevenda;
        if (_cursor.isNull(_cursorIndexOfTagRevenda)) {
          _tmpTagRevenda = null;
        } else {
          _tmpTagRevenda = _cursor.getString(_cursorIndexOfTagRevenda);
        }
        _item.setTagRevenda(TagRevendaJsonConverter.tagRevendaFromJson(_tmpTagRevenda));
        final boolean _tmpOpen;
        final int _tmp;
        // Same 0-is-false, nonzero-is-true rule as in the observable read.
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp != 0;
        _item.setOpen(_tmpOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both closing steps run even if mapping a row throws, so neither the cursor nor the pooled
      // query object outlives this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The delete runs synchronously on the calling thread. Once the transaction ends, any
    // observeResales LiveData is invalidated and re-queries, which emits an empty list.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction(). The finally returns it after
    // endTransaction(), even when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded. An empty table deletes nothing and is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire() must be matched by this release, or the shared statement is never handed back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
