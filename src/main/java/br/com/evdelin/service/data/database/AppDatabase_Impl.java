/*
 * Opens and manages the app's SQLite database through Room: it creates seven tables, checks on
 * each open that the tables in the file match the expected layout, and hands out one cached object
 * per DAO interface. Opening starts in createOpenHelper, which wraps a RoomOpenHelper delegate in
 * the SQLite helper factory from the configuration. That delegate creates, drops and validates the
 * tables, and its onOpen stores the database and starts change tracking. Each DAO is built on
 * first request and receives this instance as its database. The table names in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema must stay in
 * step.
 */
package br.com.evdelin.service.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.evdelin.service.data.dao.AddressDao;
import br.com.evdelin.service.data.dao.AddressDaoImpl;
import br.com.evdelin.service.data.dao.CityDao;
import br.com.evdelin.service.data.dao.CityDaoImpl;
import br.com.evdelin.service.data.dao.HelpDao;
import br.com.evdelin.service.data.dao.HelpDaoImpl;
import br.com.evdelin.service.data.dao.HistoricOrderDao;
import br.com.evdelin.service.data.dao.HistoricOrderDaoImpl;
import br.com.evdelin.service.data.dao.ResaleDao;
import br.com.evdelin.service.data.dao.ResaleDaoImpl;
import br.com.evdelin.service.data.dao.UserDao;
import br.com.evdelin.service.data.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each cached DAO field is volatile so that a thread reading it outside the lock in its getter
   * sees a fully constructed object, not just a non-null reference published before construction
   * finished.
   */
  private volatile CityDao _cityDao;

  private volatile AddressDao _addressDao;

  private volatile UserDao _userDao;

  private volatile HelpDao _helpDao;

  private volatile HistoricOrderDao _historicOrderDao;

  private volatile ResaleDao _resaleDao;

  // DAOs are created lazily with double-checked locking
  @Override
  public AddressDao getAddressDao() {
    // Fast path: once the DAO exists it is returned without taking the lock, so repeated calls
    // cost only a volatile read.
    if (this._addressDao != null) {
      return this._addressDao;
    } else {
      synchronized(this) {
        // Tested again inside the lock because another thread may have created the DAO between the
        // first test and entering the monitor; without this check two instances could be built and
        // one would overwrite the other.
        if(this._addressDao == null) {
          // The DAO is given this database, so its queries and transactions run against this
          // instance's open helper.
          this._addressDao = new AddressDaoImpl(this);
        }
        return this._addressDao;
      }
    }
  }

  /**
   * Same lazy pattern as getAddressDao; the lock is this object, shared by all six getters, so
   * first-time creation of one DAO briefly blocks first-time creation of the others.
   */
  @Override
  public CityDao getCityDao() {
    if (this._cityDao != null) {
      return this._cityDao;
    } else {
      synchronized(this) {
        if(this._cityDao == null) {
          this._cityDao = new CityDaoImpl(this);
        }
        return this._cityDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as the other getters, keyed on the _helpDao field.
   */
  @Override
  public HelpDao getHelpDao() {
    if (this._helpDao != null) {
      return this._helpDao;
    } else {
      synchronized(this) {
        if(this._helpDao == null) {
          this._helpDao = new HelpDaoImpl(this);
        }
        return this._helpDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, keyed on the _historicOrderDao field.
   */
  @Override
  public HistoricOrderDao getHistoricOrderDao() {
    if (this._historicOrderDao != null) {
      return this._historicOrderDao;
    } else {
      synchronized(this) {
        if(this._historicOrderDao == null) {
          this._historicOrderDao = new HistoricOrderDaoImpl(this);
        }
        return this._historicOrderDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, keyed on the _resaleDao field.
   */
  @Override
  public ResaleDao getResaleDao() {
    if (this._resaleDao != null) {
      return this._resaleDao;
    } else {
      synchronized(this) {
        if(this._resaleDao == null) {
          this._resaleDao = new ResaleDaoImpl(this);
        }
        return this._resaleDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, keyed on the _userDao field.
   */
  @Override
  public UserDao getUserDao() {
    if (this._userDao != null) {
      return this._userDao;
    } else {
      synchronized(this) {
        if(this._userDao == null) {
          this._userDao = new UserDaoImpl(this);
        }
        return this._userDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking disk work, so calls from the main thread are rejected unless
    // the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETE statements share one transaction: either every table is emptied or, if
      // one statement throws, the rollback in endTransaction leaves every table as it was.
      super.beginTransaction();
      // The schema declares no foreign keys, so the order of these deletes carries no constraint.
      // Each statement removes rows but keeps the table and its definition, so no recreation is
      // needed afterwards.
      _db.execSQL("DELETE FROM `City`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Help`");
      _db.execSQL("DELETE FROM `HistoricOrder`");
      _db.execSQL("DELETE FROM `Resale`");
      _db.execSQL("DELETE FROM `Hint`");
      // Reached only after the last DELETE succeeds; an exception skips this call, and
      // endTransaction then rolls back instead of committing.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the committed deletions into the main database
      // file. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction closed only the nested one, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps start empty with
    // capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the seven tables whose writes notify observers; a table left out here would change
    // without any observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "City","Address","User","Help","HistoricOrder","Resale","Hint");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _config) {
    // The delegate's 35 is the schema version. RoomOpenHelper compares it, and the first of the
    // two strings passed after the delegate, with what the file records, then creates, migrates or
    // only validates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(35) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it on a file that already has the table
        // leaves that table and its rows untouched. Here the city text is the primary key, so two
        // rows cannot share the same city value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`city` TEXT NOT NULL, `UF` TEXT, `state` TEXT, `idCidadeAtendimento` INTEGER NOT NULL, PRIMARY KEY(`city`))");
        // Address uses an AUTOINCREMENT integer id, so SQLite does not reuse the ids of deleted
        // rows. Its NOT NULL columns, idCidadeAtendimento and addressNotCovered, must also appear
        // with notNull true in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `neighborhood` TEXT, `postalCode` TEXT, `city` TEXT, `complement` TEXT, `facadeColor` TEXT, `idCidadeAtendimento` INTEGER NOT NULL, `idAddress` TEXT, `latitude` REAL, `longitude` REAL, `number` TEXT, `referentialSpot` TEXT, `street` TEXT, `StateUF` TEXT, `situation` TEXT, `spotType` TEXT, `accessType` TEXT, `clientType` TEXT, `tipoCadastro` TEXT, `receiverName` TEXT, `numeroApto` TEXT, `blocoPredio` TEXT, `moveuMapa` INTEGER, `idOrigemDigital` TEXT, `addressNotCovered` INTEGER NOT NULL)");
        // User is keyed by the idClient text. Columns such as addresses, water, gas,
        // lastPurchaseList and cards are plain TEXT, so SQLite sees no structure inside them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`idClient` TEXT NOT NULL, `name` TEXT, `email` TEXT, `dataNascimento` TEXT, `cpfCnpj` TEXT, `tokenCard` TEXT, `blackList` INTEGER NOT NULL, `solicitarCadastro` INTEGER NOT NULL, `deviceNumber` TEXT, `points` INTEGER, `quantityAtendment` INTEGER, `favoriteResale` TEXT, `clientType` TEXT, `treatment` TEXT, `vlScore` REAL, `rankingLoyalty` TEXT, `codigoAmigo` TEXT, `codigoAmigoUsado` TEXT, `addresses` TEXT, `water` TEXT, `gas` TEXT, `lastPurchaseList` TEXT, `cards` TEXT, PRIMARY KEY(`idClient`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Help` (`description` TEXT NOT NULL, `shortDescription` TEXT, `link` TEXT, PRIMARY KEY(`description`))");
        // HistoricOrder is keyed by orderId; all other columns accept null, including the INTEGER
        // pontos.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoricOrder` (`orderId` TEXT NOT NULL, `dataPedido` TEXT, `situacao` TEXT, `motivoCancelamento` TEXT, `textoadicionalCancelamento` TEXT, `pontos` INTEGER, `observacao` TEXT, `address` TEXT, `payment` TEXT, `provider` TEXT, `evaluation` TEXT, `item` TEXT, PRIMARY KEY(`orderId`))");
        // Resale stores latitude and longitude as TEXT, unlike the REAL columns of the same names
        // in Address; open is the only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resale` (`codigoRevenda` TEXT NOT NULL, `classificacaoSugestao` TEXT, `nomeFantasia` TEXT, `latitude` TEXT, `longitude` TEXT, `mostrarNoApp` TEXT, `distanciaAteEndereco` TEXT, `satisfaction` TEXT, `deliveryDeadline` TEXT, `purchaseList` TEXT, `paymentMethod` TEXT, `scheduleList` TEXT, `telefone` TEXT, `ultimaRevendaAvaliada` TEXT, `tagRevenda` TEXT, `open` INTEGER NOT NULL, PRIMARY KEY(`codigoRevenda`))");
        // Hint is keyed by evdelinIdTip, and read is its only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hint` (`evdelinIdTip` TEXT NOT NULL, `dateSendEnd` TEXT, `dateSendInit` TEXT, `description` TEXT, `buttonDestination` TEXT, `buttonText` TEXT, `tipType` TEXT, `title` TEXT, `imageUrl` TEXT, `validadeAte` TEXT, `validadeDe` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`evdelinIdTip`))");
        // room_master_table holds the identity row that RoomOpenHelper reads on later opens to
        // check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper at the end of
        // the delegate; if the tables change, both must change together or the next open reports a
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83aa246449c47cd1c6eb2f355e0fe09f')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Used when RoomOpenHelper falls back to a destructive migration. Afterwards it recreates
        // the tables through createAllTables, so every stored row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `City`");
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Help`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoricOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Resale`");
        _db.execSQL("DROP TABLE IF EXISTS `Hint`");
        // mCallbacks may be null, so each loop over it is guarded. The size is read once before the loop
        // starts.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Only forwards to the registered callbacks; RoomOpenHelper has already run
        // createAllTables and written the identity row before this is called.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored before change tracking starts because
        // internalInitInvalidationTracker sets up tracking on this open database. The registered
        // onOpen callbacks run last and so see a ready database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs rebuilding after migrations finish.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes full-text-search content sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected schema of each table with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, the NOT NULL flag, the position in the
        // primary key (0 when the column is not part of it), the default value (none here) and a
        // final 1 shared by every column. The map's initial capacity equals the table's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(4);
        // Worked example: `city` TEXT NOT NULL with PRIMARY KEY(`city`) becomes notNull true and
        // key position 1, while `UF` TEXT becomes false and 0.
        _columnsCity.put("city", new TableInfo.Column("city", "TEXT", true, 1, null, 1));
        _columnsCity.put("UF", new TableInfo.Column("UF", "TEXT", false, 0, null, 1));
        _columnsCity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCity.put("idCidadeAtendimento", new TableInfo.Column("idCidadeAtendimento", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        // TableInfo.read loads the live table's columns, foreign keys and indices from the file.
        // The equals test then fails on any difference, such as a changed type, a changed
        // nullability or a missing column.
        final TableInfo _existingCity = TableInfo.read(_db, "City");
        if (!_infoCity.equals(_existingCity)) {
          // Returns at the first table that differs, so later tables are not checked. The message
          // prints the expected and found layouts so the difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "City(br.com.evdelin.service.data.entities.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Capacity 25 matches the 25 columns in Address's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(25);
        // id is an INTEGER NOT NULL primary key, so notNull is true and key position is 1.
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, 1));
        _columnsAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsAddress.put("complement", new TableInfo.Column("complement", "TEXT", false, 0, null, 1));
        _columnsAddress.put("facadeColor", new TableInfo.Column("facadeColor", "TEXT", false, 0, null, 1));
        _columnsAddress.put("idCidadeAtendimento", new TableInfo.Column("idCidadeAtendimento", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("idAddress", new TableInfo.Column("idAddress", "TEXT", false, 0, null, 1));
        // latitude and longitude are REAL here; each table is checked only against its own
        // declared types, so Resale's TEXT columns of the same names do not conflict.
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsAddress.put("referentialSpot", new TableInfo.Column("referentialSpot", "TEXT", false, 0, null, 1));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsAddress.put("StateUF", new TableInfo.Column("StateUF", "TEXT", false, 0, null, 1));
        _columnsAddress.put("situation", new TableInfo.Column("situation", "TEXT", false, 0, null, 1));
        _columnsAddress.put("spotType", new TableInfo.Column("spotType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("clientType", new TableInfo.Column("clientType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("tipoCadastro", new TableInfo.Column("tipoCadastro", "TEXT", false, 0, null, 1));
        _columnsAddress.put("receiverName", new TableInfo.Column("receiverName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("numeroApto", new TableInfo.Column("numeroApto", "TEXT", false, 0, null, 1));
        _columnsAddress.put("blocoPredio", new TableInfo.Column("blocoPredio", "TEXT", false, 0, null, 1));
        _columnsAddress.put("moveuMapa", new TableInfo.Column("moveuMapa", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("idOrigemDigital", new TableInfo.Column("idOrigemDigital", "TEXT", false, 0, null, 1));
        // addressNotCovered is NOT NULL in createAllTables, so it must be true here as well; if
        // the two disagree, validation fails on every open.
        _columnsAddress.put("addressNotCovered", new TableInfo.Column("addressNotCovered", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "Address(br.com.evdelin.service.data.entities.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // User has 23 columns: idClient is the only key column, and blackList and
        // solicitarCadastro are the other NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(23);
        _columnsUser.put("idClient", new TableInfo.Column("idClient", "TEXT", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("dataNascimento", new TableInfo.Column("dataNascimento", "TEXT", false, 0, null, 1));
        _columnsUser.put("cpfCnpj", new TableInfo.Column("cpfCnpj", "TEXT", false, 0, null, 1));
        _columnsUser.put("tokenCard", new TableInfo.Column("tokenCard", "TEXT", false, 0, null, 1));
        _columnsUser.put("blackList", new TableInfo.Column("blackList", "INTEGER", true, 0, null, 1));
        _columnsUser.put("solicitarCadastro", new TableInfo.Column("solicitarCadastro", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        _columnsUser.put("quantityAtendment", new TableInfo.Column("quantityAtendment", "INTEGER", false, 0, null, 1));
        _columnsUser.put("favoriteResale", new TableInfo.Column("favoriteResale", "TEXT", false, 0, null, 1));
        _columnsUser.put("clientType", new TableInfo.Column("clientType", "TEXT", false, 0, null, 1));
        _columnsUser.put("treatment", new TableInfo.Column("treatment", "TEXT", false, 0, null, 1));
        _columnsUser.put("vlScore", new TableInfo.Column("vlScore", "REAL", false, 0, null, 1));
        _columnsUser.put("rankingLoyalty", new TableInfo.Column("rankingLoyalty", "TEXT", false, 0, null, 1));
        _columnsUser.put("codigoAmigo", new TableInfo.Column("codigoAmigo", "TEXT", false, 0, null, 1));
        _columnsUser.put("codigoAmigoUsado", new TableInfo.Column("codigoAmigoUsado", "TEXT", false, 0, null, 1));
        _columnsUser.put("addresses", new TableInfo.Column("addresses", "TEXT", false, 0, null, 1));
        _columnsUser.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, 1));
        _columnsUser.put("gas", new TableInfo.Column("gas", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastPurchaseList", new TableInfo.Column("lastPurchaseList", "TEXT", false, 0, null, 1));
        _columnsUser.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(br.com.evdelin.service.data.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Help has 3 columns, with the description text as its only key.
        final HashMap<String, TableInfo.Column> _columnsHelp = new HashMap<String, TableInfo.Column>(3);
        _columnsHelp.put("description", new TableInfo.Column("description", "TEXT", true, 1, null, 1));
        _columnsHelp.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsHelp.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelp = new TableInfo("Help", _columnsHelp, _foreignKeysHelp, _indicesHelp);
        final TableInfo _existingHelp = TableInfo.read(_db, "Help");
        if (!_infoHelp.equals(_existingHelp)) {
          return new RoomOpenHelper.ValidationResult(false, "Help(br.com.evdelin.service.data.entities.Help).\n"
                  + " Expected:\n" + _infoHelp + "\n"
                  + " Found:\n" + _existingHelp);
        }
        // HistoricOrder has 12 columns; only orderId is NOT NULL and part of the key.
        final HashMap<String, TableInfo.Column> _columnsHistoricOrder = new HashMap<String, TableInfo.Column>(12);
        _columnsHistoricOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsHistoricOrder.put("dataPedido", new TableInfo.Column("dataPedido", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("situacao", new TableInfo.Column("situacao", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("motivoCancelamento", new TableInfo.Column("motivoCancelamento", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("textoadicionalCancelamento", new TableInfo.Column("textoadicionalCancelamento", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("pontos", new TableInfo.Column("pontos", "INTEGER", false, 0, null, 1));
        _columnsHistoricOrder.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("evaluation", new TableInfo.Column("evaluation", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoricOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoricOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoricOrder = new TableInfo("HistoricOrder", _columnsHistoricOrder, _foreignKeysHistoricOrder, _indicesHistoricOrder);
        final TableInfo _existingHistoricOrder = TableInfo.read(_db, "HistoricOrder");
        if (!_infoHistoricOrder.equals(_existingHistoricOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoricOrder(br.com.evdelin.service.data.entities.HistoricOrder).\n"
                  + " Expected:\n" + _infoHistoricOrder + "\n"
                  + " Found:\n" + _existingHistoricOrder);
        }
        // Resale has 16 columns. codigoRevenda is the key, open is the only other NOT NULL column,
        // and latitude and longitude are expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsResale = new HashMap<String, TableInfo.Column>(16);
        _columnsResale.put("codigoRevenda", new TableInfo.Column("codigoRevenda", "TEXT", true, 1, null, 1));
        _columnsResale.put("classificacaoSugestao", new TableInfo.Column("classificacaoSugestao", "TEXT", false, 0, null, 1));
        _columnsResale.put("nomeFantasia", new TableInfo.Column("nomeFantasia", "TEXT", false, 0, null, 1));
        _columnsResale.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsResale.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsResale.put("mostrarNoApp", new TableInfo.Column("mostrarNoApp", "TEXT", false, 0, null, 1));
        _columnsResale.put("distanciaAteEndereco", new TableInfo.Column("distanciaAteEndereco", "TEXT", false, 0, null, 1));
        _columnsResale.put("satisfaction", new TableInfo.Column("satisfaction", "TEXT", false, 0, null, 1));
        _columnsResale.put("deliveryDeadline", new TableInfo.Column("deliveryDeadline", "TEXT", false, 0, null, 1));
        _columnsResale.put("purchaseList", new TableInfo.Column("purchaseList", "TEXT", false, 0, null, 1));
        _columnsResale.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, 1));
        _columnsResale.put("scheduleList", new TableInfo.Column("scheduleList", "TEXT", false, 0, null, 1));
        _columnsResale.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, 1));
        _columnsResale.put("ultimaRevendaAvaliada", new TableInfo.Column("ultimaRevendaAvaliada", "TEXT", false, 0, null, 1));
        _columnsResale.put("tagRevenda", new TableInfo.Column("tagRevenda", "TEXT", false, 0, null, 1));
        _columnsResale.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResale = new TableInfo("Resale", _columnsResale, _foreignKeysResale, _indicesResale);
        final TableInfo _existingResale = TableInfo.read(_db, "Resale");
        if (!_infoResale.equals(_existingResale)) {
          return new RoomOpenHelper.ValidationResult(false, "Resale(br.com.evdelin.service.data.entities.Resale).\n"
                  + " Expected:\n" + _infoResale + "\n"
                  + " Found:\n" + _existingResale);
        }
        // Hint has 12 columns. evdelinIdTip is the key, and read is the only other NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsHint = new HashMap<String, TableInfo.Column>(12);
        _columnsHint.put("evdelinIdTip", new TableInfo.Column("evdelinIdTip", "TEXT", true, 1, null, 1));
        _columnsHint.put("dateSendEnd", new TableInfo.Column("dateSendEnd", "TEXT", false, 0, null, 1));
        _columnsHint.put("dateSendInit", new TableInfo.Column("dateSendInit", "TEXT", false, 0, null, 1));
        _columnsHint.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHint.put("buttonDestination", new TableInfo.Column("buttonDestination", "TEXT", false, 0, null, 1));
        _columnsHint.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, 1));
        _columnsHint.put("tipType", new TableInfo.Column("tipType", "TEXT", false, 0, null, 1));
        _columnsHint.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHint.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsHint.put("validadeAte", new TableInfo.Column("validadeAte", "TEXT", false, 0, null, 1));
        _columnsHint.put("validadeDe", new TableInfo.Column("validadeDe", "TEXT", false, 0, null, 1));
        _columnsHint.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHint = new TableInfo("Hint", _columnsHint, _foreignKeysHint, _indicesHint);
        final TableInfo _existingHint = TableInfo.read(_db, "Hint");
        if (!_infoHint.equals(_existingHint)) {
          return new RoomOpenHelper.ValidationResult(false, "Hint(br.com.evdelin.service.data.entities.Hint).\n"
                  + " Expected:\n" + _infoHint + "\n"
                  + " Found:\n" + _existingHint);
        }
        // Reached only when all seven tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83aa246449c47cd1c6eb2f355e0fe09f", "74b1b70883b3807a4e10dd4d8e828efe");
    // The helper takes its file name from the configuration and receives the RoomOpenHelper
    // callback; through that callback, create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_config.context)
        .name(_config.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the code that built the configuration
    // chooses the concrete SQLite helper.
    final SupportSQLiteOpenHelper _helper = _config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
    // No automatic migrations are declared. Any version change must therefore be handled by
    // migrations supplied through the configuration or by destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the six DAO interfaces to the converter classes its implementation reports it
    // needs. Hint has no DAO here and therefore no entry.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HelpDao.class, HelpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoricOrderDao.class, HistoricOrderDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResaleDao.class, ResaleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
