/*
 * Keeps the user's order history in SQLite through Room. insertAll writes a batch of orders in one
 * transaction, turning the nested objects of each order into text through the JSON converters.
 * observeHistoricOrders returns a LiveData that reruns its query whenever the HistoricOrder table
 * changes, and it rebuilds the objects from that text. deleteAll empties the table. The items
 * converter is the one instance field that both the write path and the read path share.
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

import app.json.converter.EvaluationJsonConverter;
import app.json.converter.OrderItemListJsonConverter;
import app.json.converter.PaymentJsonConverter;
import app.json.converter.ProviderJsonConverter;
import app.json.converter.ReferenceJsonConverter;

import br.com.evdelin.service.data.entities.HistoricOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the HistoricOrder table, keyed by the order id. The address, payment,
 * provider, evaluation and items are stored as JSON text.
 */
public final class HistoricOrderDaoImpl implements HistoricOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoricOrder> __insertionAdapterOfHistoricOrder;

  /**
   * This converter is used as an instance, unlike the other four, which are called statically;
   * bind and the LiveData query both go through it, so items are written and read in the same
   * format.
   */
  private final OrderItemListJsonConverter orderItemConverter = new OrderItemListJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoricOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoricOrder = new EntityInsertionAdapter<HistoricOrder>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders, which bind fills in this column order. OR REPLACE lets an
        // order whose id is already stored overwrite its old row, so reloading the history does
        // not fail on duplicates.
        return "INSERT OR REPLACE INTO `HistoricOrder` (`orderId`,`dataPedido`,`situacao`,`motivoCancelamento`,`textoadicionalCancelamento`,`pontos`,`observacao`,`address`,`payment`,`provider`,`evaluation`,`item`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricOrder value) {
        bindText(stmt, 1, value.getOrderId());
        bindText(stmt, 2, value.getDataPedido());
        bindText(stmt, 3, value.getSituacao());
        bindText(stmt, 4, value.getMotivoCancelamento());
        bindText(stmt, 5, value.getTextoadicionalCancelamento());
        // pontos is a nullable number, so a missing score is stored as NULL rather than 0 and is
        // read back as null.
        if (value.getPontos() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPontos());
        }
        bindText(stmt, 7, value.getObservacao());
        // Each converter turns its object into one text column, and the result, null included,
        // goes through bindText.
        bindText(stmt, 8, ReferenceJsonConverter.referenceToJson(value.getAddress()));
        bindText(stmt, 9, PaymentJsonConverter.paymentToJson(value.getPayment()));
        bindText(stmt, 10, ProviderJsonConverter.providerToJson(value.getProvider()));
        bindText(stmt, 11, EvaluationJsonConverter.evaluationToJson(value.getEvaluation()));
        bindText(stmt, 12, orderItemConverter.orderItemsToJson(value.getItem()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HistoricOrder";
      }
    };
  }

  /**
   * Binds either the text or SQL NULL, because bindString cannot take null; every text and JSON
   * column of the row passes through here.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * The list is empty because this class converts the JSON columns itself, so the database
   * registers no type converter for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<HistoricOrder> orders) {
    __db.assertNotSuspendingTransaction();
    // The batch runs in one transaction, so if any order fails to bind or insert,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoricOrder.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Newest order first (dataPedido is an ISO date-time text, so it sorts as text).
   */
  @Override
  public LiveData<List<HistoricOrder>> observeHistoricOrders() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoricOrder ORDER BY dataPedido DESC", 0);
    // The table name tells the invalidation tracker when to rerun the Callable, and false means
    // the query is not wrapped in a transaction. Room runs the Callable off the main thread while
    // the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoricOrder"}, false, new Callable<List<HistoricOrder>>() {
      @Override
      public List<HistoricOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, and a missing column throws before
          // any row is read.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfDataPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPedido");
          final int _cursorIndexOfSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "situacao");
          final int _cursorIndexOfMotivoCancelamento = CursorUtil.getColumnIndexOrThrow(_cursor, "motivoCancelamento");
          final int _cursorIndexOfTextoadicionalCancelamento = CursorUtil.getColumnIndexOrThrow(_cursor, "textoadicionalCancelamento");
          final int _cursorIndexOfPontos = CursorUtil.getColumnIndexOrThrow(_cursor, "pontos");
          final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final List<HistoricOrder> _result = new ArrayList<HistoricOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoricOrder _item = new HistoricOrder();
            _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item.setDataPedido(_cursor.isNull(_cursorIndexOfDataPedido) ? null : _cursor.getString(_cursorIndexOfDataPedido));
            _item.setSituacao(_cursor.isNull(_cursorIndexOfSituacao) ? null : _cursor.getString(_cursorIndexOfSituacao));
            _item.setMotivoCancelamento(_cursor.isNull(_cursorIndexOfMotivoCancelamento) ? null : _cursor.getString(_cursorIndexOfMotivoCancelamento));
            _item.setTextoadicionalCancelamento(_cursor.isNull(_cursorIndexOfTextoadicionalCancelamento) ? null : _cursor.getString(_cursorIndexOfTextoadicionalCancelamento));
            _item.setPontos(_cursor.isNull(_cursorIndexOfPontos) ? null : _cursor.getInt(_cursorIndexOfPontos));
            _item.setObservacao(_cursor.isNull(_cursorIndexOfObservacao) ? null : _cursor.getString(_cursorIndexOfObservacao));
            // A NULL JSON column is passed to its converter as null, and the converter decides
            // what the order's field gets.
            _item.setAddress(ReferenceJsonConverter.referenceFromJson(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress)));
            _item.setPayment(PaymentJsonConverter.paymentFromJson(_cursor.isNull(_cursorIndexOfPayment) ? null : _cursor.getString(_cursorIndexOfPayment)));
            _item.setProvider(ProviderJsonConverter.providerFromJson(_cursor.isNull(_cursorIndexOfProvider) ? null : _cursor.getString(_cursorIndexOfProvider)));
            _item.setEvaluation(EvaluationJsonConverter.evaluationFromJson(_cursor.isNull(_cursorIndexOfEvaluation) ? null : _cursor.getString(_cursorIndexOfEvaluation)));
            _item.setItem(orderItemConverter.orderItemsFromJson(_cursor.isNull(_cursorIndexOfItem) ? null : _cursor.getString(_cursorIndexOfItem)));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept, because the Callable
          // runs again on every change.
          _cursor.close();
        }
      }

      // The shared query statement goes back to Room's pool only when this Callable is garbage
      // collected, because until then the LiveData may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so later
    // deleteAll calls reuse the same compiled DELETE.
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
