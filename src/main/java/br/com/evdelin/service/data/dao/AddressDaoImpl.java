/*
 * Maps Address objects to and from rows of the Address table through Room's statement helpers. The
 * insert binder and the cursor readers share one fixed column sequence. The constructor prepares
 * the write statements once against the given RoomDatabase. Each write method then runs one
 * statement inside its own transaction after a main-thread check, while each read method acquires
 * a query, binds its arguments and copies cursor rows into fresh Address objects. observeAddresses
 * instead gives its query to the database's invalidation tracker, which reruns it when the Address
 * table changes. Two filters recur: rows whose addressNotCovered flag is 0, and exact text matches
 * on address columns.
 */
package br.com.evdelin.service.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.evdelin.service.data.entities.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and built in the constructor from the database passed in, so the prepared
 * write statements live as long as this object and are reused by every call instead of being
 * compiled again each time.
 */
public final class AddressDaoImpl implements AddressDao {
    /**
     * Database that every statement here is compiled against and every transaction is opened on;
     * the adapters and shared statements are built from this same instance, so they share its
     * connection and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Writes Address rows with INSERT OR REPLACE; insert and insertAll both go through it, so the
     * nullif and replace rules of its query apply to both.
     */
    private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

    /**
     * Deletes by the id column alone; delete passes a whole Address, but only getId() is read from
     * it, so the other fields of the object play no part in choosing the row.
     */
    private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

    private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

    /**
     * Reusable statement that empties the table unconditionally; deleteAll acquires it and must
     * release it after use so that later calls get the already compiled statement back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable statement that removes only rows whose addressNotCovered is 0, leaving flagged rows
     * in place; deleteAllAddresses uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

    /**
     * Builds the adapters and shared statements without touching the database; each one compiles
     * its SQL when it is first acquired, so constructing this object does no database I/O.
     */
    public AddressDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its query once and rebinds it for each Address it writes, which is
        // what lets insertAll write a whole list without recompiling per element.
        this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // Column list and placeholders must stay in the same order as the binds below: 25
                // columns, 25 placeholders. nullif(?, 0) turns an id of 0 into NULL, so an Address
                // whose id is 0 is not stored under key 0; for example 0 is bound, nullif yields
                // NULL, and the database picks the key. OR REPLACE means a new row that clashes
                // with an existing one on a unique key replaces it instead of making the insert
                // fail.
                return "INSERT OR REPLACE INTO `Address` (`id`,`neighborhood`,`postalCode`,`city`,`complement`,`facadeColor`,`idCidadeAtendimento`,`idAddress`,`latitude`,`longitude`,`number`,`referentialSpot`,`street`,`StateUF`,`situation`,`spotType`,`accessType`,`clientType`,`tipoCadastro`,`receiverName`,`numeroApto`,`blocoPredio`,`moveuMapa`,`idOrigemDigital`,`addressNotCovered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter for each Address after it has compiled the INSERT.
            // Placeholders count from 1, and index n here must name the nth column in the list
            // above, so adding or moving a column means changing the query text, this method and
            // all the cursor readers below together.
            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                // Parameter 1 feeds the nullif in the query; getId() returns a primitive, so it is
                // bound as a long with no null branch.
                stmt.bindLong(1, value.getId());
                // Each nullable text field follows the same pattern: a Java null becomes SQL NULL
                // and anything else is bound as text. The check has to come first because
                // bindString does not accept a null value.
                if (value.getNeighborhood() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNeighborhood());
                }
                // postalCode, neighborhood and street are the columns findAddress matches on
                // exactly, so whatever spacing, punctuation or casing is stored here must be
                // reproduced by callers of that lookup.
                if (value.getPostalCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPostalCode());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getComplement() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComplement());
                }
                if (value.getFacadeColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFacadeColor());
                }
                // idCidadeAtendimento comes back as a primitive long, so it is always written as
                // an integer and this column never receives NULL from this binder.
                stmt.bindLong(7, value.getIdCidadeAtendimento());
                // idAddress is a separate text column from the numeric id key; it may be NULL and
                // takes no part in the nullif handling of parameter 1.
                if (value.getIdAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIdAddress());
                }
                // Latitude and longitude are boxed Doubles: a missing coordinate is stored as
                // NULL, not 0.0, so readers can tell an unknown position apart from one at 0.
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLongitude());
                }
                // number is bound as text, not an integer, so house numbers with letters or
                // leading zeros keep their exact form; findByFullAddress later compares it as
                // text.
                if (value.getNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNumber());
                }
                if (value.getReferentialSpot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReferentialSpot());
                }
                if (value.getStreet() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStreet());
                }
                // StateUF and city are stored exactly as given; findAddresses lower-cases the
                // stored values before comparing, so mixed case written here is still found by a
                // lower-case query.
                if (value.getStateUF() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStateUF());
                }
                if (value.getSituation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSituation());
                }
                if (value.getSpotType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSpotType());
                }
                if (value.getAccessType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAccessType());
                }
                if (value.getClientType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getClientType());
                }
                if (value.getTipoCadastro() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTipoCadastro());
                }
                if (value.getReceiverName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReceiverName());
                }
                if (value.getNumeroApto() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getNumeroApto());
                }
                if (value.getBlocoPredio() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBlocoPredio());
                }
                // moveuMapa is a three-state Boolean: true becomes 1, false becomes 0 and null
                // stays NULL, matching how the readers turn the column back into true, false or
                // null.
                final Integer _tmp;
                _tmp = value.getMoveuMapa() == null ? null : (value.getMoveuMapa() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp);
                }
                if (value.getIdOrigemDigital() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIdOrigemDigital());
                }
                // addressNotCovered is a primitive boolean, so this column is always written as 1
                // or 0; the "= 0" filters in getAllAddresses and deleteAllAddresses therefore see
                // a value for every row inserted through this binder.
                final int _tmp_1;
                _tmp_1 = value.isAddressNotCovered() ? 1 : 0;
                stmt.bindLong(25, _tmp_1);
            }
        };
        // Only the id selects the row; if no row has that id, the DELETE changes nothing and
        // reports no error.
        this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Address` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                // The single placeholder takes the id of the Address passed to delete; no other
                // field is bound.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Address` SET `id` = ?,`neighborhood` = ?,`postalCode` = ?,`city` = ?,`complement` = ?,`facadeColor` = ?,`idCidadeAtendimento` = ?,`idAddress` = ?,`latitude` = ?,`longitude` = ?,`number` = ?,`referentialSpot` = ?,`street` = ?,`StateUF` = ?,`situation` = ?,`spotType` = ?,`accessType` = ?,`clientType` = ?,`tipoCadastro` = ?,`receiverName` = ?,`numeroApto` = ?,`blocoPredio` = ?,`moveuMapa` = ?,`idOrigemDigital` = ?,`addressNotCovered` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                stmt.bindLong(1, value.getId());
                if (value.getNeighborhood() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNeighborhood());
                }
                if (value.getPostalCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPostalCode());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getComplement() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComplement());
                }
                if (value.getFacadeColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFacadeColor());
                }
                stmt.bindLong(7, value.getIdCidadeAtendimento());
                if (value.getIdAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIdAddress());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLongitude());
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNumber());
                }
                if (value.getReferentialSpot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReferentialSpot());
                }
                if (value.getStreet() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStreet());
                }
                if (value.getStateUF() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStateUF());
                }
                if (value.getSituation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSituation());
                }
                if (value.getSpotType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSpotType());
                }
                if (value.getAccessType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAccessType());
                }
                if (value.getClientType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getClientType());
                }
                if (value.getTipoCadastro() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTipoCadastro());
                }
                if (value.getReceiverName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReceiverName());
                }
                if (value.getNumeroApto() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getNumeroApto());
                }
                if (value.getBlocoPredio() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBlocoPredio());
                }
                final Integer _tmp;
                _tmp = value.getMoveuMapa() == null ? null : (value.getMoveuMapa() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp);
                }
                if (value.getIdOrigemDigital() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIdOrigemDigital());
                }
                final int _tmp_1;
                _tmp_1 = value.isAddressNotCovered() ? 1 : 0;
                stmt.bindLong(25, _tmp_1);
                stmt.bindLong(26, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The text has no placeholders, so nothing is bound before the statement is
                // executed.
                final String _query = "Delete from Address";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with addressNotCovered equal to 1 survive; a row holding NULL in that
                // column would survive too, since NULL = 0 is not true in SQL.
                final String _query = "Delete from Address where addressNotCovered = 0";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed: every Address field maps to an integer, real or text column,
     * with the Boolean conversions written inline in the binder and readers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final Address address) {
        // Throws if called on the main thread unless the database allows main-thread queries; the
        // check comes before the transaction opens, so nothing has to be rolled back when it
        // fails.
        __db.assertNotMainThread();
        // The insert runs in its own transaction: if it throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the change back; otherwise
        // endTransaction commits it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAddress.insert(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row whose id equals address.getId(); the other fields are ignored, so a stale
     * copy of an Address still deletes the stored row.
     */
    @Override
    public void delete(final Address address) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE; the row count it returns is discarded, so
            // callers cannot tell whether a row was actually removed.
            __deletionAdapterOfAddress.handle(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotMainThread();
        // The shared statement is acquired before the transaction starts and released only after
        // endTransaction, so the compiled statement is not handed to another caller while this one
        // still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release returns the statement to its shared slot; if it were skipped, the slot would
            // stay taken and each later acquire would compile a fresh statement instead of reusing
            // this one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAllAddresses() {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is discarded here;
            // acquire and release follow the same order as in deleteAll.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Address>> observeAddresses() {
        final String _sql = "SELECT * from Address";
        // The query object is acquired once and kept for the life of the LiveData instead of being
        // released after each run, because the callable below reuses it every time the table
        // changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which table to watch; false means
        // each run of the callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Address"}, false, new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // Each run opens a new cursor on the same query and closes it in the finally
                // block, so a row that fails to map still frees the cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, before the loop, so
                    // SELECT * works whatever order the table keeps its columns in; a missing
                    // column makes the lookup throw instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
                    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
                    final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
                    final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
                    final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
                    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
                    final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
                    final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
                    final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
                    final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
                    final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
                    final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
                    final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
                    final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
                    final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
                    final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
                    final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
                    final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
                    // Presized with the cursor's row count; an empty table yields an empty list,
                    // never null.
                    final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // A new Address is built with the no-argument constructor and filled
                        // through setters, so each column read below needs a matching setter on
                        // Address.
                        final Address _item;
                        _item = new Address();
                        final long _tmpId;
                        // id is read as a primitive long with no null check, the counterpart of
                        // the always-bound id on insert.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpNeighborhood;
                        // A stored NULL maps back to a Java null, keeping the round trip symmetric
                        // with the binder, which wrote NULL for null fields.
                        if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                            _tmpNeighborhood = null;
                        } else {
                            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                        }
                        _item.setNeighborhood(_tmpNeighborhood);
                        final String _tmpPostalCode;
                        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                            _tmpPostalCode = null;
                        } else {
                            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                        }
                        _item.setPostalCode(_tmpPostalCode);
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        _item.setCity(_tmpCity);
                        final String _tmpComplement;
                        if (_cursor.isNull(_cursorIndexOfComplement)) {
                            _tmpComplement = null;
                        } else {
                            _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                        }
                        _item.setComplement(_tmpComplement);
                        final String _tmpFacadeColor;
                        if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                            _tmpFacadeColor = null;
                        } else {
                            _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                        }
                        _item.setFacadeColor(_tmpFacadeColor);
                        final long _tmpIdCidadeAtendimento;
                        // idCidadeAtendimento is read with no null check, matching the primitive
                        // long that the binder always writes.
                        _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                        _item.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                        final String _tmpIdAddress;
                        if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                            _tmpIdAddress = null;
                        } else {
                            _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                        }
                        _item.setIdAddress(_tmpIdAddress);
                        final Double _tmpLatitude;
                        // A NULL latitude stays null instead of becoming 0.0, mirroring how the
                        // binder stored a missing coordinate.
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        _item.setLatitude(_tmpLatitude);
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        _item.setLongitude(_tmpLongitude);
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        _item.setNumber(_tmpNumber);
                        final String _tmpReferentialSpot;
                        if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                            _tmpReferentialSpot = null;
                        } else {
                            _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                        }
                        _item.setReferentialSpot(_tmpReferentialSpot);
                        final String _tmpStreet;
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpStreet = null;
                        } else {
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        }
                        _item.setStreet(_tmpStreet);
                        final String _tmpStateUF;
                        if (_cursor.isNull(_cursorIndexOfStateUF)) {
                            _tmpStateUF = null;
                        } else {
                            _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                        }
                        _item.setStateUF(_tmpStateUF);
                        final String _tmpSituation;
                        if (_cursor.isNull(_cursorIndexOfSituation)) {
                            _tmpSituation = null;
                        } else {
                            _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                        }
                        _item.setSituation(_tmpSituation);
                        final String _tmpSpotType;
                        if (_cursor.isNull(_cursorIndexOfSpotType)) {
                            _tmpSpotType = null;
                        } else {
                            _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                        }
                        _item.setSpotType(_tmpSpotType);
                        final String _tmpAccessType;
                        if (_cursor.isNull(_cursorIndexOfAccessType)) {
                            _tmpAccessType = null;
                        } else {
                            _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                        }
                        _item.setAccessType(_tmpAccessType);
                        final String _tmpClientType;
                        if (_cursor.isNull(_cursorIndexOfClientType)) {
                            _tmpClientType = null;
                        } else {
                            _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                        }
                        _item.setClientType(_tmpClientType);
                        final String _tmpTipoCadastro;
                        if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                            _tmpTipoCadastro = null;
                        } else {
                            _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                        }
                        _item.setTipoCadastro(_tmpTipoCadastro);
                        final String _tmpReceiverName;
                        if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                            _tmpReceiverName = null;
                        } else {
                            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                        }
                        _item.setReceiverName(_tmpReceiverName);
                        final String _tmpNumeroApto;
                        if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                            _tmpNumeroApto = null;
                        } else {
                            _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                        }
                        _item.setNumeroApto(_tmpNumeroApto);
                        final String _tmpBlocoPredio;
                        if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                            _tmpBlocoPredio = null;
                        } else {
                            _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                        }
                        _item.setBlocoPredio(_tmpBlocoPredio);
                        // Reverses the Boolean encoding: NULL gives null, 0 gives false and any
                        // other integer gives true, so a stored 2 still reads as true.
                        final Boolean _tmpMoveuMapa;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                        }
                        _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                        _item.setMoveuMapa(_tmpMoveuMapa);
                        final String _tmpIdOrigemDigital;
                        if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                            _tmpIdOrigemDigital = null;
                        } else {
                            _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                        }
                        _item.setIdOrigemDigital(_tmpIdOrigemDigital);
                        // addressNotCovered has no null branch: the stored integer is compared
                        // with 0, so 1 gives true and 0 gives false.
                        final boolean _tmpAddressNotCovered;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                        _tmpAddressNotCovered = _tmp_1 != 0;
                        _item.setAddressNotCovered(_tmpAddressNotCovered);
                        // Each row builds a separate Address; nothing is shared between items in
                        // the list.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // finalize releases the query only when the callable is garbage-collected, so the
            // acquired query stays held for as long as the LiveData that owns the callable is
            // reachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Address> getAddresses() {
        final String _sql = "SELECT * from Address";
        // Unlike the LiveData path, this query is used once, so it is released in the finally
        // block right after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // The false argument asks DBUtil not to copy the cursor into memory first, so rows are
        // read from the live cursor, which is why the cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
            final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
            final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
            final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
            final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
            final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
            final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
            final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
            final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
            final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
            final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
            final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
            final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and does
            // not run at all on an empty result.
            while(_cursor.moveToNext()) {
                final Address _item;
                _item = new Address();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                    _tmpNeighborhood = null;
                } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                _item.setNeighborhood(_tmpNeighborhood);
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                _item.setPostalCode(_tmpPostalCode);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpComplement;
                if (_cursor.isNull(_cursorIndexOfComplement)) {
                    _tmpComplement = null;
                } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                }
                _item.setComplement(_tmpComplement);
                final String _tmpFacadeColor;
                if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                    _tmpFacadeColor = null;
                } else {
                    _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                }
                _item.setFacadeColor(_tmpFacadeColor);
                final long _tmpIdCidadeAtendimento;
                _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                _item.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                final String _tmpIdAddress;
                if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                    _tmpIdAddress = null;
                } else {
                    _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                }
                _item.setIdAddress(_tmpIdAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                final String _tmpReferentialSpot;
                if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                    _tmpReferentialSpot = null;
                } else {
                    _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                }
                _item.setReferentialSpot(_tmpReferentialSpot);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _item.setStreet(_tmpStreet);
                final String _tmpStateUF;
                if (_cursor.isNull(_cursorIndexOfStateUF)) {
                    _tmpStateUF = null;
                } else {
                    _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                }
                _item.setStateUF(_tmpStateUF);
                final String _tmpSituation;
                if (_cursor.isNull(_cursorIndexOfSituation)) {
                    _tmpSituation = null;
                } else {
                    _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                }
                _item.setSituation(_tmpSituation);
                final String _tmpSpotType;
                if (_cursor.isNull(_cursorIndexOfSpotType)) {
                    _tmpSpotType = null;
                } else {
                    _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                }
                _item.setSpotType(_tmpSpotType);
                final String _tmpAccessType;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                }
                _item.setAccessType(_tmpAccessType);
                final String _tmpClientType;
                if (_cursor.isNull(_cursorIndexOfClientType)) {
                    _tmpClientType = null;
                } else {
                    _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                }
                _item.setClientType(_tmpClientType);
                final String _tmpTipoCadastro;
                if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                    _tmpTipoCadastro = null;
                } else {
                    _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                }
                _item.setTipoCadastro(_tmpTipoCadastro);
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                _item.setReceiverName(_tmpReceiverName);
                final String _tmpNumeroApto;
                if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                    _tmpNumeroApto = null;
                } else {
                    _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                }
                _item.setNumeroApto(_tmpNumeroApto);
                final String _tmpBlocoPredio;
                if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                    _tmpBlocoPredio = null;
                } else {
                    _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                }
                _item.setBlocoPredio(_tmpBlocoPredio);
                final Boolean _tmpMoveuMapa;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                }
                _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                _item.setMoveuMapa(_tmpMoveuMapa);
                final String _tmpIdOrigemDigital;
                if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                    _tmpIdOrigemDigital = null;
                } else {
                    _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                }
                _item.setIdOrigemDigital(_tmpIdOrigemDigital);
                final boolean _tmpAddressNotCovered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                _tmpAddressNotCovered = _tmp_1 != 0;
                _item.setAddressNotCovered(_tmpAddressNotCovered);
                // Rows are appended in the order the cursor returns them; with no ORDER BY in the
                // query, that order is up to SQLite and should not be relied on.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the query is not handed back
            // for reuse while a cursor still reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Address> getAllAddresses() {
        final String _sql = "SELECT * from Address where addressNotCovered = 0";
        // The filter is written into the SQL text, so the query takes zero arguments and the 0
        // passed to acquire matches that count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
            final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
            final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
            final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
            final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
            final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
            final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
            final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
            final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
            final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
            final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
            final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
            // An empty list, not null, comes back when every row is flagged or the table is empty.
            final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Address _item;
                _item = new Address();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                    _tmpNeighborhood = null;
                } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                _item.setNeighborhood(_tmpNeighborhood);
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                _item.setPostalCode(_tmpPostalCode);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpComplement;
                if (_cursor.isNull(_cursorIndexOfComplement)) {
                    _tmpComplement = null;
                } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                }
                _item.setComplement(_tmpComplement);
                final String _tmpFacadeColor;
                if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                    _tmpFacadeColor = null;
                } else {
                    _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                }
                _item.setFacadeColor(_tmpFacadeColor);
                final long _tmpIdCidadeAtendimento;
                _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                _item.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                final String _tmpIdAddress;
                if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                    _tmpIdAddress = null;
                } else {
                    _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                }
                _item.setIdAddress(_tmpIdAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                final String _tmpReferentialSpot;
                if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                    _tmpReferentialSpot = null;
                } else {
                    _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                }
                _item.setReferentialSpot(_tmpReferentialSpot);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _item.setStreet(_tmpStreet);
                final String _tmpStateUF;
                if (_cursor.isNull(_cursorIndexOfStateUF)) {
                    _tmpStateUF = null;
                } else {
                    _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                }
                _item.setStateUF(_tmpStateUF);
                final String _tmpSituation;
                if (_cursor.isNull(_cursorIndexOfSituation)) {
                    _tmpSituation = null;
                } else {
                    _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                }
                _item.setSituation(_tmpSituation);
                final String _tmpSpotType;
                if (_cursor.isNull(_cursorIndexOfSpotType)) {
                    _tmpSpotType = null;
                } else {
                    _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                }
                _item.setSpotType(_tmpSpotType);
                final String _tmpAccessType;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                }
                _item.setAccessType(_tmpAccessType);
                final String _tmpClientType;
                if (_cursor.isNull(_cursorIndexOfClientType)) {
                    _tmpClientType = null;
                } else {
                    _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                }
                _item.setClientType(_tmpClientType);
                final String _tmpTipoCadastro;
                if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                    _tmpTipoCadastro = null;
                } else {
                    _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                }
                _item.setTipoCadastro(_tmpTipoCadastro);
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                _item.setReceiverName(_tmpReceiverName);
                final String _tmpNumeroApto;
                if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                    _tmpNumeroApto = null;
                } else {
                    _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                }
                _item.setNumeroApto(_tmpNumeroApto);
                final String _tmpBlocoPredio;
                if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                    _tmpBlocoPredio = null;
                } else {
                    _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                }
                _item.setBlocoPredio(_tmpBlocoPredio);
                final Boolean _tmpMoveuMapa;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                }
                _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                _item.setMoveuMapa(_tmpMoveuMapa);
                final String _tmpIdOrigemDigital;
                if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                    _tmpIdOrigemDigital = null;
                } else {
                    _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                }
                _item.setIdOrigemDigital(_tmpIdOrigemDigital);
                final boolean _tmpAddressNotCovered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                // Because of the WHERE clause, every item built here ends up with
                // addressNotCovered false.
                _tmpAddressNotCovered = _tmp_1 != 0;
                _item.setAddressNotCovered(_tmpAddressNotCovered);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Address findAddress(String neighborhood, String postalCode, String street) {
        final String _sql = "Select * from Address where neighborhood =? and postalCode = ? and street = ? limit 1";
        // Room is told to reserve exactly three arguments; the placeholders are bound by position
        // in the order neighborhood, postalCode, street, matching the order in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and since neighborhood = NULL is never true in
        // SQL, passing null for any of the three makes the query find nothing and the method
        // return null, even if stored rows hold NULL in that column.
        if (neighborhood == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, neighborhood);
        }
        _argIndex = 2;
        if (postalCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, postalCode);
        }
        _argIndex = 3;
        if (street == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, street);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
            final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
            final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
            final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
            final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
            final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
            final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
            final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
            final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
            final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
            final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
            final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
            final Address _result;
            // Only the first row is read; LIMIT 1 already caps the result, and without ORDER BY,
            // which of several matching rows comes first is up to SQLite.
            if(_cursor.moveToFirst()) {
                // The Address is created only when a row exists, so callers must handle a null
                // return.
                _result = new Address();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                    _tmpNeighborhood = null;
                } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                _result.setNeighborhood(_tmpNeighborhood);
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                _result.setPostalCode(_tmpPostalCode);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpComplement;
                if (_cursor.isNull(_cursorIndexOfComplement)) {
                    _tmpComplement = null;
                } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                }
                _result.setComplement(_tmpComplement);
                final String _tmpFacadeColor;
                if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                    _tmpFacadeColor = null;
                } else {
                    _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                }
                _result.setFacadeColor(_tmpFacadeColor);
                final long _tmpIdCidadeAtendimento;
                _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                _result.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                final String _tmpIdAddress;
                if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                    _tmpIdAddress = null;
                } else {
                    _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                }
                _result.setIdAddress(_tmpIdAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _result.setNumber(_tmpNumber);
                final String _tmpReferentialSpot;
                if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                    _tmpReferentialSpot = null;
                } else {
                    _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                }
                _result.setReferentialSpot(_tmpReferentialSpot);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _result.setStreet(_tmpStreet);
                final String _tmpStateUF;
                if (_cursor.isNull(_cursorIndexOfStateUF)) {
                    _tmpStateUF = null;
                } else {
                    _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                }
                _result.setStateUF(_tmpStateUF);
                final String _tmpSituation;
                if (_cursor.isNull(_cursorIndexOfSituation)) {
                    _tmpSituation = null;
                } else {
                    _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                }
                _result.setSituation(_tmpSituation);
                final String _tmpSpotType;
                if (_cursor.isNull(_cursorIndexOfSpotType)) {
                    _tmpSpotType = null;
                } else {
                    _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                }
                _result.setSpotType(_tmpSpotType);
                final String _tmpAccessType;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                }
                _result.setAccessType(_tmpAccessType);
                final String _tmpClientType;
                if (_cursor.isNull(_cursorIndexOfClientType)) {
                    _tmpClientType = null;
                } else {
                    _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                }
                _result.setClientType(_tmpClientType);
                final String _tmpTipoCadastro;
                if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                    _tmpTipoCadastro = null;
                } else {
                    _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                }
                _result.setTipoCadastro(_tmpTipoCadastro);
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                _result.setReceiverName(_tmpReceiverName);
                final String _tmpNumeroApto;
                if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                    _tmpNumeroApto = null;
                } else {
                    _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                }
                _result.setNumeroApto(_tmpNumeroApto);
                final String _tmpBlocoPredio;
                if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                    _tmpBlocoPredio = null;
                } else {
                    _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                }
                _result.setBlocoPredio(_tmpBlocoPredio);
                final Boolean _tmpMoveuMapa;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                }
                _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                _result.setMoveuMapa(_tmpMoveuMapa);
                final String _tmpIdOrigemDigital;
                if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                    _tmpIdOrigemDigital = null;
                } else {
                    _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                }
                _result.setIdOrigemDigital(_tmpIdOrigemDigital);
                final boolean _tmpAddressNotCovered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                _tmpAddressNotCovered = _tmp_1 != 0;
                _result.setAddressNotCovered(_tmpAddressNotCovered);
            } else {
                // No matching row: null is returned rather than an empty Address.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the query are freed on every path, including when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Address findByFullAddress(String neighborhood, String postalCode, String number,
            String street) {
        final String _sql = "Select * from Address where neighborhood =? and postalCode = ? and number = ? and street = ? limit 1";
        // Four placeholders, bound by position in the same order as the method's parameters;
        // changing the order in the SQL without changing the bindings would compare values against
        // the wrong columns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (neighborhood == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, neighborhood);
        }
        _argIndex = 2;
        if (postalCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, postalCode);
        }
        _argIndex = 3;
        // A null number is bound as NULL, which never equals anything in SQL, so this lookup
        // cannot find a stored address that has no number; the result is then null.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 4;
        if (street == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, street);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
            final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
            final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
            final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
            final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
            final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
            final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
            final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
            final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
            final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
            final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
            final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
            final Address _result;
            // As in findAddress, only the first row that SQLite returns is mapped, and null is
            // returned when there is none.
            if(_cursor.moveToFirst()) {
                _result = new Address();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                    _tmpNeighborhood = null;
                } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                _result.setNeighborhood(_tmpNeighborhood);
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                _result.setPostalCode(_tmpPostalCode);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpComplement;
                if (_cursor.isNull(_cursorIndexOfComplement)) {
                    _tmpComplement = null;
                } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                }
                _result.setComplement(_tmpComplement);
                final String _tmpFacadeColor;
                if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                    _tmpFacadeColor = null;
                } else {
                    _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                }
                _result.setFacadeColor(_tmpFacadeColor);
                final long _tmpIdCidadeAtendimento;
                _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                _result.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                final String _tmpIdAddress;
                if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                    _tmpIdAddress = null;
                } else {
                    _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                }
                _result.setIdAddress(_tmpIdAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _result.setNumber(_tmpNumber);
                final String _tmpReferentialSpot;
                if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                    _tmpReferentialSpot = null;
                } else {
                    _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                }
                _result.setReferentialSpot(_tmpReferentialSpot);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _result.setStreet(_tmpStreet);
                final String _tmpStateUF;
                if (_cursor.isNull(_cursorIndexOfStateUF)) {
                    _tmpStateUF = null;
                } else {
                    _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                }
                _result.setStateUF(_tmpStateUF);
                final String _tmpSituation;
                if (_cursor.isNull(_cursorIndexOfSituation)) {
                    _tmpSituation = null;
                } else {
                    _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                }
                _result.setSituation(_tmpSituation);
                final String _tmpSpotType;
                if (_cursor.isNull(_cursorIndexOfSpotType)) {
                    _tmpSpotType = null;
                } else {
                    _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                }
                _result.setSpotType(_tmpSpotType);
                final String _tmpAccessType;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                }
                _result.setAccessType(_tmpAccessType);
                final String _tmpClientType;
                if (_cursor.isNull(_cursorIndexOfClientType)) {
                    _tmpClientType = null;
                } else {
                    _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                }
                _result.setClientType(_tmpClientType);
                final String _tmpTipoCadastro;
                if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                    _tmpTipoCadastro = null;
                } else {
                    _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                }
                _result.setTipoCadastro(_tmpTipoCadastro);
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                _result.setReceiverName(_tmpReceiverName);
                final String _tmpNumeroApto;
                if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                    _tmpNumeroApto = null;
                } else {
                    _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                }
                _result.setNumeroApto(_tmpNumeroApto);
                final String _tmpBlocoPredio;
                if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                    _tmpBlocoPredio = null;
                } else {
                    _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                }
                _result.setBlocoPredio(_tmpBlocoPredio);
                final Boolean _tmpMoveuMapa;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                }
                _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                _result.setMoveuMapa(_tmpMoveuMapa);
                final String _tmpIdOrigemDigital;
                if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                    _tmpIdOrigemDigital = null;
                } else {
                    _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                }
                _result.setIdOrigemDigital(_tmpIdOrigemDigital);
                final boolean _tmpAddressNotCovered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                _tmpAddressNotCovered = _tmp_1 != 0;
                _result.setAddressNotCovered(_tmpAddressNotCovered);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Address> findAddresses(String stateUF, String city) {
        final String _sql = "Select * from Address where lower(StateUF) = ? and lower(city) = ?";
        // Two arguments are reserved, bound in the order StateUF, city to match the two
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null state or city is bound as NULL; lower(StateUF) = NULL is never true, so the
        // result is an empty list.
        if (stateUF == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stateUF);
        }
        _argIndex = 2;
        if (city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, city);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
            final int _cursorIndexOfFacadeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "facadeColor");
            final int _cursorIndexOfIdCidadeAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "idCidadeAtendimento");
            final int _cursorIndexOfIdAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "idAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfReferentialSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "referentialSpot");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStateUF = CursorUtil.getColumnIndexOrThrow(_cursor, "StateUF");
            final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
            final int _cursorIndexOfSpotType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotType");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
            final int _cursorIndexOfTipoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCadastro");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
            final int _cursorIndexOfNumeroApto = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroApto");
            final int _cursorIndexOfBlocoPredio = CursorUtil.getColumnIndexOrThrow(_cursor, "blocoPredio");
            final int _cursorIndexOfMoveuMapa = CursorUtil.getColumnIndexOrThrow(_cursor, "moveuMapa");
            final int _cursorIndexOfIdOrigemDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrigemDigital");
            final int _cursorIndexOfAddressNotCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNotCovered");
            // An empty list comes back when nothing matches, including when either argument is
            // null.
            final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Address _item;
                _item = new Address();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                    _tmpNeighborhood = null;
                } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                _item.setNeighborhood(_tmpNeighborhood);
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                _item.setPostalCode(_tmpPostalCode);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpComplement;
                if (_cursor.isNull(_cursorIndexOfComplement)) {
                    _tmpComplement = null;
                } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                }
                _item.setComplement(_tmpComplement);
                final String _tmpFacadeColor;
                if (_cursor.isNull(_cursorIndexOfFacadeColor)) {
                    _tmpFacadeColor = null;
                } else {
                    _tmpFacadeColor = _cursor.getString(_cursorIndexOfFacadeColor);
                }
                _item.setFacadeColor(_tmpFacadeColor);
                final long _tmpIdCidadeAtendimento;
                _tmpIdCidadeAtendimento = _cursor.getLong(_cursorIndexOfIdCidadeAtendimento);
                _item.setIdCidadeAtendimento(_tmpIdCidadeAtendimento);
                final String _tmpIdAddress;
                if (_cursor.isNull(_cursorIndexOfIdAddress)) {
                    _tmpIdAddress = null;
                } else {
                    _tmpIdAddress = _cursor.getString(_cursorIndexOfIdAddress);
                }
                _item.setIdAddress(_tmpIdAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                final String _tmpReferentialSpot;
                if (_cursor.isNull(_cursorIndexOfReferentialSpot)) {
                    _tmpReferentialSpot = null;
                } else {
                    _tmpReferentialSpot = _cursor.getString(_cursorIndexOfReferentialSpot);
                }
                _item.setReferentialSpot(_tmpReferentialSpot);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                _item.setStreet(_tmpStreet);
                final String _tmpStateUF;
                if (_cursor.isNull(_cursorIndexOfStateUF)) {
                    _tmpStateUF = null;
                } else {
                    _tmpStateUF = _cursor.getString(_cursorIndexOfStateUF);
                }
                _item.setStateUF(_tmpStateUF);
                final String _tmpSituation;
                if (_cursor.isNull(_cursorIndexOfSituation)) {
                    _tmpSituation = null;
                } else {
                    _tmpSituation = _cursor.getString(_cursorIndexOfSituation);
                }
                _item.setSituation(_tmpSituation);
                final String _tmpSpotType;
                if (_cursor.isNull(_cursorIndexOfSpotType)) {
                    _tmpSpotType = null;
                } else {
                    _tmpSpotType = _cursor.getString(_cursorIndexOfSpotType);
                }
                _item.setSpotType(_tmpSpotType);
                final String _tmpAccessType;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
                }
                _item.setAccessType(_tmpAccessType);
                final String _tmpClientType;
                if (_cursor.isNull(_cursorIndexOfClientType)) {
                    _tmpClientType = null;
                } else {
                    _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                }
                _item.setClientType(_tmpClientType);
                final String _tmpTipoCadastro;
                if (_cursor.isNull(_cursorIndexOfTipoCadastro)) {
                    _tmpTipoCadastro = null;
                } else {
                    _tmpTipoCadastro = _cursor.getString(_cursorIndexOfTipoCadastro);
                }
                _item.setTipoCadastro(_tmpTipoCadastro);
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                _item.setReceiverName(_tmpReceiverName);
                final String _tmpNumeroApto;
                if (_cursor.isNull(_cursorIndexOfNumeroApto)) {
                    _tmpNumeroApto = null;
                } else {
                    _tmpNumeroApto = _cursor.getString(_cursorIndexOfNumeroApto);
                }
                _item.setNumeroApto(_tmpNumeroApto);
                final String _tmpBlocoPredio;
                if (_cursor.isNull(_cursorIndexOfBlocoPredio)) {
                    _tmpBlocoPredio = null;
                } else {
                    _tmpBlocoPredio = _cursor.getString(_cursorIndexOfBlocoPredio);
                }
                _item.setBlocoPredio(_tmpBlocoPredio);
                final Boolean _tmpMoveuMapa;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMoveuMapa)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMoveuMapa);
                }
                _tmpMoveuMapa = _tmp == null ? null : _tmp != 0;
                _item.setMoveuMapa(_tmpMoveuMapa);
                final String _tmpIdOrigemDigital;
                if (_cursor.isNull(_cursorIndexOfIdOrigemDigital)) {
                    _tmpIdOrigemDigital = null;
                } else {
                    _tmpIdOrigemDigital = _cursor.getString(_cursorIndexOfIdOrigemDigital);
                }
                _item.setIdOrigemDigital(_tmpIdOrigemDigital);
                final boolean _tmpAddressNotCovered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddressNotCovered);
                _tmpAddressNotCovered = _tmp_1 != 0;
                _item.setAddressNotCovered(_tmpAddressNotCovered);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(List<Address> addressList) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The adapter runs the same INSERT OR REPLACE once per element on one compiled
            // statement, so each element follows the nullif and replace rules of insert; two
            // elements that clash on a unique key leave only the later one in the table.
            __insertionAdapterOfAddress.insert(addressList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(Address address) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAddress.insert(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
