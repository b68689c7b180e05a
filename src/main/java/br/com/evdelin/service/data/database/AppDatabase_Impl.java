package br.com.evdelin.service.data.database;

import androidx.room.r0_2;
import androidx.room.v_2;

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

/**
 * Room database implementation for seven tables: City, Address, User, Help, HistoricOrder, Resale
 * and Hint. Six of them have a DAO getter here; Hint has a table but no getter and no converter
 * entry.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so that a DAO built inside the synchronized block is fully visible
   * to threads that read the field on the unlocked fast path.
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
    // Once the field is set, callers return here without taking the lock.
    if (this._addressDao != null) {
      return this._addressDao;
    } else {
      synchronized(this) {
        // The second check under the lock is needed because two threads can both see null above.
        // Without it each would build its own AddressDaoImpl, and one would overwrite the other.
        if(this._addressDao == null) {
          this._addressDao = new AddressDaoImpl(this);
        }
        // Returning inside the lock yields the single instance kept by whichever thread got there
        // first.
        return this._addressDao;
      }
    }
  }

  /**
   * Same lazy pattern as getAddressDao. Each getter keeps at most one DAO per database object.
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
  public void f() {
    // Clears every row of all seven tables while keeping the tables themselves.
    super.c();
    final s0.i_2 _db = super.p().t();
    try {
      super.e();
      // The schema declares no foreign keys, so the order of these deletes does not matter for
      // constraints. Any new entity table must get its own DELETE here, or its rows will survive
      // the clear.
      _db.D("DELETE FROM `City`");
      _db.D("DELETE FROM `Address`");
      _db.D("DELETE FROM `User`");
      _db.D("DELETE FROM `Help`");
      // Address uses AUTOINCREMENT, and a plain DELETE does not reset SQLite's sequence. After a
      // clear, new Address ids continue above the highest id issued before.
      _db.D("DELETE FROM `HistoricOrder`");
      _db.D("DELETE FROM `Resale`");
      _db.D("DELETE FROM `Hint`");
      super.K();
    } finally {
      super.k();
      // A FULL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.W("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the pages freed by the deletes. SQLite rejects
      // VACUUM inside an open transaction.
      if (!_db.Y()) {
        _db.D("VACUUM");
      }
    }
  }

  @Override
  protected v_2 i() {
    // No table here has shadow tables and no views are defined, so both maps are empty. The name
    // list must name the same seven tables as f() and the create and drop callbacks.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v_2(this, _shadowTablesMap, _viewTables, "City","Address","User","Help","HistoricOrder","Resale","Hint");
  }

  @Override
  protected s0.j_2 j(final androidx.room.m_2 _config) {
    // The first hash string passed after this anonymous class must equal the identity_hash literal
    // inserted into room_master_table below. Change both together whenever the schema changes.
    final r0_2 _openCallback = new r0_2(_config, new r0_2.a_2(35) {
      @Override
      public void a(final s0.i_2 _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // City is keyed by the text `city`, so two rows with the same city name replace or
        // conflict rather than coexist.
        _db.D("CREATE TABLE IF NOT EXISTS `City` (`city` TEXT NOT NULL, `UF` TEXT, `state` TEXT, `idCidadeAtendimento` INTEGER NOT NULL, PRIMARY KEY(`city`))");
        _db.D("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `neighborhood` TEXT, `postalCode` TEXT, `city` TEXT, `complement` TEXT, `facadeColor` TEXT, `idCidadeAtendimento` INTEGER NOT NULL, `idAddress` TEXT, `latitude` REAL, `longitude` REAL, `number` TEXT, `referentialSpot` TEXT, `street` TEXT, `StateUF` TEXT, `situation` TEXT, `spotType` TEXT, `accessType` TEXT, `clientType` TEXT, `tipoCadastro` TEXT, `receiverName` TEXT, `numeroApto` TEXT, `blocoPredio` TEXT, `moveuMapa` INTEGER, `idOrigemDigital` TEXT, `addressNotCovered` INTEGER NOT NULL)");
        _db.D("CREATE TABLE IF NOT EXISTS `User` (`idClient` TEXT NOT NULL, `name` TEXT, `email` TEXT, `dataNascimento` TEXT, `cpfCnpj` TEXT, `tokenCard` TEXT, `blackList` INTEGER NOT NULL, `solicitarCadastro` INTEGER NOT NULL, `deviceNumber` TEXT, `points` INTEGER, `quantityAtendment` INTEGER, `favoriteResale` TEXT, `clientType` TEXT, `treatment` TEXT, `vlScore` REAL, `rankingLoyalty` TEXT, `codigoAmigo` TEXT, `codigoAmigoUsado` TEXT, `addresses` TEXT, `water` TEXT, `gas` TEXT, `lastPurchaseList` TEXT, `cards` TEXT, PRIMARY KEY(`idClient`))");
        // Help is keyed by its full `description` text, so two entries with identical descriptions
        // cannot both be stored.
        _db.D("CREATE TABLE IF NOT EXISTS `Help` (`description` TEXT NOT NULL, `shortDescription` TEXT, `link` TEXT, PRIMARY KEY(`description`))");
        _db.D("CREATE TABLE IF NOT EXISTS `HistoricOrder` (`orderId` TEXT NOT NULL, `dataPedido` TEXT, `situacao` TEXT, `motivoCancelamento` TEXT, `textoadicionalCancelamento` TEXT, `pontos` INTEGER, `observacao` TEXT, `address` TEXT, `payment` TEXT, `provider` TEXT, `evaluation` TEXT, `item` TEXT, PRIMARY KEY(`orderId`))");
        _db.D("CREATE TABLE IF NOT EXISTS `Resale` (`codigoRevenda` TEXT NOT NULL, `classificacaoSugestao` TEXT, `nomeFantasia` TEXT, `latitude` TEXT, `longitude` TEXT, `mostrarNoApp` TEXT, `distanciaAteEndereco` TEXT, `satisfaction` TEXT, `deliveryDeadline` TEXT, `purchaseList` TEXT, `paymentMethod` TEXT, `scheduleList` TEXT, `telefone` TEXT, `ultimaRevendaAvaliada` TEXT, `tagRevenda` TEXT, `open` INTEGER NOT NULL, PRIMARY KEY(`codigoRevenda`))");
        _db.D("CREATE TABLE IF NOT EXISTS `Hint` (`evdelinIdTip` TEXT NOT NULL, `dateSendEnd` TEXT, `dateSendInit` TEXT, `description` TEXT, `buttonDestination` TEXT, `buttonText` TEXT, `tipType` TEXT, `title` TEXT, `imageUrl` TEXT, `validadeAte` TEXT, `validadeDe` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`evdelinIdTip`))");
        _db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes this a single-row table. INSERT OR REPLACE overwrites the stored hash
        // instead of failing when the row already exists.
        _db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83aa246449c47cd1c6eb2f355e0fe09f')");
      }

      @Override
      public void b(final s0.i_2 _db) {
        // Drops all seven tables. Every table created above must also be dropped here, or an old
        // copy would survive and the create step would skip it because of IF NOT EXISTS.
        _db.D("DROP TABLE IF EXISTS `City`");
        _db.D("DROP TABLE IF EXISTS `Address`");
        _db.D("DROP TABLE IF EXISTS `User`");
        _db.D("DROP TABLE IF EXISTS `Help`");
        _db.D("DROP TABLE IF EXISTS `HistoricOrder`");
        _db.D("DROP TABLE IF EXISTS `Resale`");
        _db.D("DROP TABLE IF EXISTS `Hint`");
        // h_4 may be null, so each loop over it is guarded. The size is read once before the loop
        // starts.
        if (AppDatabase_Impl.this.h_4 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final s0.i_2 _db) {
        if (AppDatabase_Impl.this.h_4 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final s0.i_2 _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.A(_db);
        if (AppDatabase_Impl.this.h_4 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final s0.i_2 _db) {
      }

      @Override
      public void f(final s0.i_2 _db) {
        q0.c_2.a(_db);
      }

      // Compares the expected schema of each table with the one found in the database
      @Override
      protected r0_2.b_2 g(final s0.i_2 _db) {
        // Each map's initial capacity equals the table's column count: 4, 25, 23, 3, 12, 16 and 12
        // for the seven tables. The third argument mirrors NOT NULL in the CREATE statement, and
        // the fourth is 1 only for the primary key column. For example, `city` is TEXT NOT NULL
        // PRIMARY KEY and gives true, 1, while idCidadeAtendimento is INTEGER NOT NULL and gives
        // true, 0.
        final HashMap<String, q0.f_2.a_2> _columnsCity = new HashMap<String, q0.f_2.a_2>(4);
        _columnsCity.put("city", new q0.f_2.a_2("city", "TEXT", true, 1, null, 1));
        _columnsCity.put("UF", new q0.f_2.a_2("UF", "TEXT", false, 0, null, 1));
        _columnsCity.put("state", new q0.f_2.a_2("state", "TEXT", false, 0, null, 1));
        _columnsCity.put("idCidadeAtendimento", new q0.f_2.a_2("idCidadeAtendimento", "INTEGER", true, 0, null, 1));
        // Empty sets because no table declares foreign keys or indices. Adding either to a CREATE
        // statement requires adding it here too.
        final HashSet<q0.f_2.b_2> _foreignKeysCity = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesCity = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoCity = new q0.f_2("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final q0.f_2 _existingCity = q0.f_2.a(_db, "City");
        // Validation stops at the first table that differs, so later tables are not checked in
        // that run. The message carries both the expected and the found description.
        if (!_infoCity.equals(_existingCity)) {
          return new r0_2.b_2(false, "City(br.com.evdelin.service.data.entities.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, q0.f_2.a_2> _columnsAddress = new HashMap<String, q0.f_2.a_2>(25);
        // AUTOINCREMENT does not change the expected column: the id is still INTEGER, not null and
        // primary key position 1.
        _columnsAddress.put("id", new q0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("neighborhood", new q0.f_2.a_2("neighborhood", "TEXT", false, 0, null, 1));
        _columnsAddress.put("postalCode", new q0.f_2.a_2("postalCode", "TEXT", false, 0, null, 1));
        _columnsAddress.put("city", new q0.f_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsAddress.put("complement", new q0.f_2.a_2("complement", "TEXT", false, 0, null, 1));
        _columnsAddress.put("facadeColor", new q0.f_2.a_2("facadeColor", "TEXT", false, 0, null, 1));
        _columnsAddress.put("idCidadeAtendimento", new q0.f_2.a_2("idCidadeAtendimento", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("idAddress", new q0.f_2.a_2("idAddress", "TEXT", false, 0, null, 1));
        _columnsAddress.put("latitude", new q0.f_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("longitude", new q0.f_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("number", new q0.f_2.a_2("number", "TEXT", false, 0, null, 1));
        _columnsAddress.put("referentialSpot", new q0.f_2.a_2("referentialSpot", "TEXT", false, 0, null, 1));
        _columnsAddress.put("street", new q0.f_2.a_2("street", "TEXT", false, 0, null, 1));
        _columnsAddress.put("StateUF", new q0.f_2.a_2("StateUF", "TEXT", false, 0, null, 1));
        _columnsAddress.put("situation", new q0.f_2.a_2("situation", "TEXT", false, 0, null, 1));
        _columnsAddress.put("spotType", new q0.f_2.a_2("spotType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("accessType", new q0.f_2.a_2("accessType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("clientType", new q0.f_2.a_2("clientType", "TEXT", false, 0, null, 1));
        _columnsAddress.put("tipoCadastro", new q0.f_2.a_2("tipoCadastro", "TEXT", false, 0, null, 1));
        _columnsAddress.put("receiverName", new q0.f_2.a_2("receiverName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("numeroApto", new q0.f_2.a_2("numeroApto", "TEXT", false, 0, null, 1));
        _columnsAddress.put("blocoPredio", new q0.f_2.a_2("blocoPredio", "TEXT", false, 0, null, 1));
        _columnsAddress.put("moveuMapa", new q0.f_2.a_2("moveuMapa", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("idOrigemDigital", new q0.f_2.a_2("idOrigemDigital", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressNotCovered", new q0.f_2.a_2("addressNotCovered", "INTEGER", true, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysAddress = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesAddress = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoAddress = new q0.f_2("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final q0.f_2 _existingAddress = q0.f_2.a(_db, "Address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new r0_2.b_2(false, "Address(br.com.evdelin.service.data.entities.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, q0.f_2.a_2> _columnsUser = new HashMap<String, q0.f_2.a_2>(23);
        _columnsUser.put("idClient", new q0.f_2.a_2("idClient", "TEXT", true, 1, null, 1));
        _columnsUser.put("name", new q0.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new q0.f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("dataNascimento", new q0.f_2.a_2("dataNascimento", "TEXT", false, 0, null, 1));
        _columnsUser.put("cpfCnpj", new q0.f_2.a_2("cpfCnpj", "TEXT", false, 0, null, 1));
        _columnsUser.put("tokenCard", new q0.f_2.a_2("tokenCard", "TEXT", false, 0, null, 1));
        _columnsUser.put("blackList", new q0.f_2.a_2("blackList", "INTEGER", true, 0, null, 1));
        _columnsUser.put("solicitarCadastro", new q0.f_2.a_2("solicitarCadastro", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deviceNumber", new q0.f_2.a_2("deviceNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("points", new q0.f_2.a_2("points", "INTEGER", false, 0, null, 1));
        _columnsUser.put("quantityAtendment", new q0.f_2.a_2("quantityAtendment", "INTEGER", false, 0, null, 1));
        _columnsUser.put("favoriteResale", new q0.f_2.a_2("favoriteResale", "TEXT", false, 0, null, 1));
        _columnsUser.put("clientType", new q0.f_2.a_2("clientType", "TEXT", false, 0, null, 1));
        _columnsUser.put("treatment", new q0.f_2.a_2("treatment", "TEXT", false, 0, null, 1));
        _columnsUser.put("vlScore", new q0.f_2.a_2("vlScore", "REAL", false, 0, null, 1));
        _columnsUser.put("rankingLoyalty", new q0.f_2.a_2("rankingLoyalty", "TEXT", false, 0, null, 1));
        _columnsUser.put("codigoAmigo", new q0.f_2.a_2("codigoAmigo", "TEXT", false, 0, null, 1));
        _columnsUser.put("codigoAmigoUsado", new q0.f_2.a_2("codigoAmigoUsado", "TEXT", false, 0, null, 1));
        _columnsUser.put("addresses", new q0.f_2.a_2("addresses", "TEXT", false, 0, null, 1));
        _columnsUser.put("water", new q0.f_2.a_2("water", "TEXT", false, 0, null, 1));
        _columnsUser.put("gas", new q0.f_2.a_2("gas", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastPurchaseList", new q0.f_2.a_2("lastPurchaseList", "TEXT", false, 0, null, 1));
        _columnsUser.put("cards", new q0.f_2.a_2("cards", "TEXT", false, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysUser = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesUser = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoUser = new q0.f_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final q0.f_2 _existingUser = q0.f_2.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new r0_2.b_2(false, "User(br.com.evdelin.service.data.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, q0.f_2.a_2> _columnsHelp = new HashMap<String, q0.f_2.a_2>(3);
        _columnsHelp.put("description", new q0.f_2.a_2("description", "TEXT", true, 1, null, 1));
        _columnsHelp.put("shortDescription", new q0.f_2.a_2("shortDescription", "TEXT", false, 0, null, 1));
        _columnsHelp.put("link", new q0.f_2.a_2("link", "TEXT", false, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysHelp = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesHelp = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoHelp = new q0.f_2("Help", _columnsHelp, _foreignKeysHelp, _indicesHelp);
        final q0.f_2 _existingHelp = q0.f_2.a(_db, "Help");
        if (!_infoHelp.equals(_existingHelp)) {
          return new r0_2.b_2(false, "Help(br.com.evdelin.service.data.entities.Help).\n"
                  + " Expected:\n" + _infoHelp + "\n"
                  + " Found:\n" + _existingHelp);
        }
        final HashMap<String, q0.f_2.a_2> _columnsHistoricOrder = new HashMap<String, q0.f_2.a_2>(12);
        _columnsHistoricOrder.put("orderId", new q0.f_2.a_2("orderId", "TEXT", true, 1, null, 1));
        _columnsHistoricOrder.put("dataPedido", new q0.f_2.a_2("dataPedido", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("situacao", new q0.f_2.a_2("situacao", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("motivoCancelamento", new q0.f_2.a_2("motivoCancelamento", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("textoadicionalCancelamento", new q0.f_2.a_2("textoadicionalCancelamento", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("pontos", new q0.f_2.a_2("pontos", "INTEGER", false, 0, null, 1));
        _columnsHistoricOrder.put("observacao", new q0.f_2.a_2("observacao", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("address", new q0.f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("payment", new q0.f_2.a_2("payment", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("provider", new q0.f_2.a_2("provider", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("evaluation", new q0.f_2.a_2("evaluation", "TEXT", false, 0, null, 1));
        _columnsHistoricOrder.put("item", new q0.f_2.a_2("item", "TEXT", false, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysHistoricOrder = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesHistoricOrder = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoHistoricOrder = new q0.f_2("HistoricOrder", _columnsHistoricOrder, _foreignKeysHistoricOrder, _indicesHistoricOrder);
        final q0.f_2 _existingHistoricOrder = q0.f_2.a(_db, "HistoricOrder");
        if (!_infoHistoricOrder.equals(_existingHistoricOrder)) {
          return new r0_2.b_2(false, "HistoricOrder(br.com.evdelin.service.data.entities.HistoricOrder).\n"
                  + " Expected:\n" + _infoHistoricOrder + "\n"
                  + " Found:\n" + _existingHistoricOrder);
        }
        final HashMap<String, q0.f_2.a_2> _columnsResale = new HashMap<String, q0.f_2.a_2>(16);
        _columnsResale.put("codigoRevenda", new q0.f_2.a_2("codigoRevenda", "TEXT", true, 1, null, 1));
        _columnsResale.put("classificacaoSugestao", new q0.f_2.a_2("classificacaoSugestao", "TEXT", false, 0, null, 1));
        _columnsResale.put("nomeFantasia", new q0.f_2.a_2("nomeFantasia", "TEXT", false, 0, null, 1));
        // Resale stores latitude and longitude as TEXT, while Address stores them as REAL. Each
        // expectation must match its own CREATE text exactly, or the check fails for that table.
        _columnsResale.put("latitude", new q0.f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsResale.put("longitude", new q0.f_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsResale.put("mostrarNoApp", new q0.f_2.a_2("mostrarNoApp", "TEXT", false, 0, null, 1));
        _columnsResale.put("distanciaAteEndereco", new q0.f_2.a_2("distanciaAteEndereco", "TEXT", false, 0, null, 1));
        _columnsResale.put("satisfaction", new q0.f_2.a_2("satisfaction", "TEXT", false, 0, null, 1));
        _columnsResale.put("deliveryDeadline", new q0.f_2.a_2("deliveryDeadline", "TEXT", false, 0, null, 1));
        _columnsResale.put("purchaseList", new q0.f_2.a_2("purchaseList", "TEXT", false, 0, null, 1));
        _columnsResale.put("paymentMethod", new q0.f_2.a_2("paymentMethod", "TEXT", false, 0, null, 1));
        _columnsResale.put("scheduleList", new q0.f_2.a_2("scheduleList", "TEXT", false, 0, null, 1));
        _columnsResale.put("telefone", new q0.f_2.a_2("telefone", "TEXT", false, 0, null, 1));
        _columnsResale.put("ultimaRevendaAvaliada", new q0.f_2.a_2("ultimaRevendaAvaliada", "TEXT", false, 0, null, 1));
        _columnsResale.put("tagRevenda", new q0.f_2.a_2("tagRevenda", "TEXT", false, 0, null, 1));
        _columnsResale.put("open", new q0.f_2.a_2("open", "INTEGER", true, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysResale = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesResale = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoResale = new q0.f_2("Resale", _columnsResale, _foreignKeysResale, _indicesResale);
        final q0.f_2 _existingResale = q0.f_2.a(_db, "Resale");
        if (!_infoResale.equals(_existingResale)) {
          return new r0_2.b_2(false, "Resale(br.com.evdelin.service.data.entities.Resale).\n"
                  + " Expected:\n" + _infoResale + "\n"
                  + " Found:\n" + _existingResale);
        }
        final HashMap<String, q0.f_2.a_2> _columnsHint = new HashMap<String, q0.f_2.a_2>(12);
        _columnsHint.put("evdelinIdTip", new q0.f_2.a_2("evdelinIdTip", "TEXT", true, 1, null, 1));
        _columnsHint.put("dateSendEnd", new q0.f_2.a_2("dateSendEnd", "TEXT", false, 0, null, 1));
        _columnsHint.put("dateSendInit", new q0.f_2.a_2("dateSendInit", "TEXT", false, 0, null, 1));
        _columnsHint.put("description", new q0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsHint.put("buttonDestination", new q0.f_2.a_2("buttonDestination", "TEXT", false, 0, null, 1));
        _columnsHint.put("buttonText", new q0.f_2.a_2("buttonText", "TEXT", false, 0, null, 1));
        _columnsHint.put("tipType", new q0.f_2.a_2("tipType", "TEXT", false, 0, null, 1));
        _columnsHint.put("title", new q0.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHint.put("imageUrl", new q0.f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsHint.put("validadeAte", new q0.f_2.a_2("validadeAte", "TEXT", false, 0, null, 1));
        _columnsHint.put("validadeDe", new q0.f_2.a_2("validadeDe", "TEXT", false, 0, null, 1));
        _columnsHint.put("read", new q0.f_2.a_2("read", "INTEGER", true, 0, null, 1));
        final HashSet<q0.f_2.b_2> _foreignKeysHint = new HashSet<q0.f_2.b_2>(0);
        final HashSet<q0.f_2.d_2> _indicesHint = new HashSet<q0.f_2.d_2>(0);
        final q0.f_2 _infoHint = new q0.f_2("Hint", _columnsHint, _foreignKeysHint, _indicesHint);
        final q0.f_2 _existingHint = q0.f_2.a(_db, "Hint");
        if (!_infoHint.equals(_existingHint)) {
          return new r0_2.b_2(false, "Hint(br.com.evdelin.service.data.entities.Hint).\n"
                  + " Expected:\n" + _infoHint + "\n"
                  + " Found:\n" + _existingHint);
        }
        // Reached only when all seven tables match their expected shape.
        return new r0_2.b_2(true, null);
      }
    }, "83aa246449c47cd1c6eb2f355e0fe09f", "74b1b70883b3807a4e10dd4d8e828efe");
    final s0.j_2.b_2 _sqliteConfig = s0.j_2.b_2.a(_config.b)
        .c(_config.c)
        .b(_openCallback)
        .a();
    final s0.j_2 _helper = _config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<p0.b_2> l(final Map<Class<? extends p0.a_2>, p0.a_2> _autoMigrationSpecsMap) {
    // There are no automatic migrations, so the list is empty and the map argument is unused.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends p0.a_2>> r() {
    // Empty for the same reason: no automatic migration specs exist.
    final HashSet<Class<? extends p0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends p0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> s() {
    // Lists the required converters for each of the six DAOs. Hint has no DAO here, so it has no
    // entry.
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
