/*
 * Keeps the signed-in User in a Room table. It upserts the user with INSERT OR REPLACE, reads back
 * at most one row (null when the table is empty) and can clear the table. Address, last-purchase
 * and card lists go through instance JSON converters, while water and gas share a static
 * converter. The two flags are stored as 1 or 0, and the nullable number fields keep NULL as null.
 * Each method asserts that no suspending transaction is active and runs synchronously on the
 * calling thread.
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

import app.json.converter.AddressListJsonConverter;
import app.json.converter.CardListJsonConverter;
import app.json.converter.LastPurchaseListJsonConverter;
import app.json.converter.ProductEdgedJsonConverter;

import br.com.evdelin.service.data.entities.User;

import java.util.Collections;
import java.util.List;

public final class UserDaoImpl implements UserDao {
  /**
   * The one database shared by the insertion adapter, the delete statement and the getUser query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * This converter and the two below are instance fields, and each serves both bind and getUser
   * for its own column.
   */
  private final AddressListJsonConverter addressConverter = new AddressListJsonConverter();

  private final LastPurchaseListJsonConverter lastPurchaseConverter = new LastPurchaseListJsonConverter();

  private final CardListJsonConverter cardsConverter = new CardListJsonConverter();

  /**
   * A cached DELETE borrowed and returned by deleteAll through acquire() and release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // A later insert that collides on the primary key or a unique constraint replaces the stored
    // row. Rows that do not collide are added, and getUser reads only the first row its query
    // returns.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indices 1 to 23 used by bind(). Any column change
        // must update this list and the indices together.
        return "INSERT OR REPLACE INTO `User` (`idClient`,`name`,`email`,`dataNascimento`,`cpfCnpj`,`tokenCard`,`blackList`,`solicitarCadastro`,`deviceNumber`,`points`,`quantityAtendment`,`favoriteResale`,`clientType`,`treatment`,`vlScore`,`rankingLoyalty`,`codigoAmigo`,`codigoAmigoUsado`,`addresses`,`water`,`gas`,`lastPurchaseList`,`cards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string maps to bindNull or bindString at its index. Numbers use bindLong or
      // bindDouble, and JSON-converted values bind NULL only when the converter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getIdClient() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdClient());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getDataNascimento() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataNascimento());
        }
        if (value.getCpfCnpj() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCpfCnpj());
        }
        if (value.getTokenCard() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenCard());
        }
        // Both flags are bound as 1 or 0 with no NULL branch.
        final int _tmp = value.getBlackList() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isSolicitarCadastro() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceNumber());
        }
        // points and quantityAtendment are bound as integers. A value of 42 is stored as the
        // integer 42, and null becomes NULL.
        if (value.getPoints() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPoints());
        }
        if (value.getQuantityAtendment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuantityAtendment());
        }
        if (value.getFavoriteResale() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFavoriteResale());
        }
        if (value.getClientType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClientType());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTreatment());
        }
        // vlScore is bound as a real number, so 4.5 is stored as 4.5 rather than as text.
        if (value.getVlScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getVlScore());
        }
        if (value.getRankingLoyalty() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRankingLoyalty());
        }
        if (value.getCodigoAmigo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCodigoAmigo());
        }
        if (value.getCodigoAmigoUsado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCodigoAmigoUsado());
        }
        // The address list becomes one JSON text column. A null result from the converter stores
        // NULL.
        final String _tmp_2 = addressConverter.addressesToJson(value.getAddresses());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // water and gas share one static converter and differ only in the column they fill.
        final String _tmp_3 = ProductEdgedJsonConverter.productEdgedToJson(value.getWater());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        final String _tmp_4 = ProductEdgedJsonConverter.productEdgedToJson(value.getGas());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final String _tmp_5 = lastPurchaseConverter.lastPurchasesToJson(value.getLastPurchaseList());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        final String _tmp_6 = cardsConverter.cardsToJson(value.getCards());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
      }
    };
    // Deletes every User row with no condition and no bound arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "Delete from User";
        return query;
      }
    };
  }

  /**
   * Returns an empty list, so no provided type converters are declared to Room; the JSON
   * converters are called directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one row inside its own transaction. If binding or the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser() {
    // LIMIT 1 caps the read at one row. With no rows, moveToFirst fails and the method returns
    // null, so callers must handle null.
    final String _sql = "Select * from User limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 23 indices are looked up by name before any row is read, so a missing column throws
      // even when the table is empty.
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idClient");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dataNascimento");
      final int _cursorIndexOfCpfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cpfCnpj");
      final int _cursorIndexOfTokenCard = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCard");
      final int _cursorIndexOfBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "blackList");
      final int _cursorIndexOfSolicitarCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "solicitarCadastro");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfQuantityAtendment = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityAtendment");
      final int _cursorIndexOfFavoriteResale = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteResale");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
      final int _cursorIndexOfTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment");
      final int _cursorIndexOfVlScore = CursorUtil.getColumnIndexOrThrow(_cursor, "vlScore");
      final int _cursorIndexOfRankingLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingLoyalty");
      final int _cursorIndexOfCodigoAmigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoAmigo");
      final int _cursorIndexOfCodigoAmigoUsado = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoAmigoUsado");
      final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfLastPurchaseList = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseList");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      final User _result;
      // Only the first row is mapped. An empty result skips the whole block and leaves the result
      // null.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _result.setIdClient(_tmpIdClient);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpDataNascimento;
        if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
          _tmpDataNascimento = null;
        } else {
          _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        }
        _result.setDataNascimento(_tmpDataNascimento);
        final String _tmpCpfCnpj;
        if (_cursor.isNull(_cursorIndexOfCpfCnpj)) {
          _tmpCpfCnpj = null;
        } else {
          _tmpCpfCnpj = _cursor.getString(_cursorIndexOfCpfCnpj);
        }
        _result.setCpfCnpj(_tmpCpfCnpj);
        final String _tmpTokenCard;
        if (_cursor.isNull(_cursorIndexOfTokenCard)) {
          _tmpTokenCard = null;
        } else {
          _tmpTokenCard = _cursor.getString(_cursorIndexOfTokenCard);
        }
        _result.setTokenCard(_tmpTokenCard);
        final boolean _tmpBlackList;
        final int _tmp;
        // Flags read with getInt: 0 is false and any other value is true, so a stored 2 reads as
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfBlackList);
        _tmpBlackList = _tmp != 0;
        _result.setBlackList(_tmpBlackList);
        final boolean _tmpSolicitarCadastro;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSolicitarCadastro);
        _tmpSolicitarCadastro = _tmp_1 != 0;
        _result.setSolicitarCadastro(_tmpSolicitarCadastro);
        final String _tmpDeviceNumber;
        if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
          _tmpDeviceNumber = null;
        } else {
          _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        }
        _result.setDeviceNumber(_tmpDeviceNumber);
        // The Integer wrapper and isNull check keep a NULL points column as null instead of
        // turning it into 0.
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _result.setPoints(_tmpPoints);
        final Integer _tmpQuantityAtendment;
        if (_cursor.isNull(_cursorIndexOfQuantityAtendment)) {
          _tmpQuantityAtendment = null;
        } else {
          _tmpQuantityAtendment = _cursor.getInt(_cursorIndexOfQuantityAtendment);
        }
        _result.setQuantityAtendment(_tmpQuantityAtendment);
        final String _tmpFavoriteResale;
        if (_cursor.isNull(_cursorIndexOfFavoriteResale)) {
          _tmpFavoriteResale = null;
        } else {
          _tmpFavoriteResale = _cursor.getString(_cursorIndexOfFavoriteResale);
        }
        _result.setFavoriteResale(_tmpFavoriteResale);
        final String _tmpClientType;
        if (_cursor.isNull(_cursorIndexOfClientType)) {
          _tmpClientType = null;
        } else {
          _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        }
        _result.setClientType(_tmpClientType);
        final String _tmpTreatment;
        if (_cursor.isNull(_cursorIndexOfTreatment)) {
          _tmpTreatment = null;
        } else {
          _tmpTreatment = _cursor.getString(_cursorIndexOfTreatment);
        }
        _result.setTreatment(_tmpTreatment);
        // vlScore follows the same pattern with a Double, so NULL stays null and 4.5 reads back as
        // 4.5.
        final Double _tmpVlScore;
        if (_cursor.isNull(_cursorIndexOfVlScore)) {
          _tmpVlScore = null;
        } else {
          _tmpVlScore = _cursor.getDouble(_cursorIndexOfVlScore);
        }
        _result.setVlScore(_tmpVlScore);
        final String _tmpRankingLoyalty;
        if (_cursor.isNull(_cursorIndexOfRankingLoyalty)) {
          _tmpRankingLoyalty = null;
        } else {
          _tmpRankingLoyalty = _cursor.getString(_cursorIndexOfRankingLoyalty);
        }
        _result.setRankingLoyalty(_tmpRankingLoyalty);
        final String _tmpCodigoAmigo;
        if (_cursor.isNull(_cursorIndexOfCodigoAmigo)) {
          _tmpCodigoAmigo = null;
        } else {
          _tmpCodigoAmigo = _cursor.getString(_cursorIndexOfCodigoAmigo);
        }
        _result.setCodigoAmigo(_tmpCodigoAmigo);
        final String _tmpCodigoAmigoUsado;
        if (_cursor.isNull(_cursorIndexOfCodigoAmigoUsado)) {
          _tmpCodigoAmigoUsado = null;
        } else {
          _tmpCodigoAmigoUsado = _cursor.getString(_cursorIndexOfCodigoAmigoUsado);
        }
        _result.setCodigoAmigoUsado(_tmpCodigoAmigoUsado);
        final String _tmpAddresses;
        if (_cursor.isNull(_cursorIndexOfAddresses)) {
          _tmpAddresses = null;
        } else {
          _tmpAddresses = _cursor.getString(_cursorIndexOfAddresses);
        }
        // Each JSON column is read as text, or null when NULL, and then parsed by the same
        // converter that wrote it.
        _result.setAddresses(addressConverter.addressesFromJson(_tmpAddresses));
        final String _tmpWater;
        if (_cursor.isNull(_cursorIndexOfWater)) {
          _tmpWater = null;
        } else {
          _tmpWater = _cursor.getString(_cursorIndexOfWater);
        }
        // water and gas are parsed by the same static converter used on write.
        _result.setWater(ProductEdgedJsonConverter.productEdgedFromJson(_tmpWater));
        final String _tmpGas;
        if (_cursor.isNull(_cursorIndexOfGas)) {
          _tmpGas = null;
        } else {
          _tmpGas = _cursor.getString(_cursorIndexOfGas);
        }
        _result.setGas(ProductEdgedJsonConverter.productEdgedFromJson(_tmpGas));
        final String _tmpLastPurchaseList;
        if (_cursor.isNull(_cursorIndexOfLastPurchaseList)) {
          _tmpLastPurchaseList = null;
        } else {
          _tmpLastPurchaseList = _cursor.getString(_cursorIndexOfLastPurchaseList);
        }
        _result.setLastPurchaseList(lastPurchaseConverter.lastPurchasesFromJson(_tmpLastPurchaseList));
        final String _tmpCards;
        if (_cursor.isNull(_cursorIndexOfCards)) {
          _tmpCards = null;
        } else {
          _tmpCards = _cursor.getString(_cursorIndexOfCards);
        }
        _result.setCards(cardsConverter.cardsFromJson(_tmpCards));
      } else {
        // Reached when the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the null and the mapped path, and when a converter throws, so the cursor and
      // the pooled query are always given back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // Clears every stored user. Afterwards, getUser returns null until insert is called again.
    __db.assertNotSuspendingTransaction();
    // This is taken before beginTransaction() and handed back in the finally after endTransaction(),
    // even if executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Clearing an empty table succeeds without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
