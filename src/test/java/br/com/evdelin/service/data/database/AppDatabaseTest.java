/*
 * Exercises the Room database and its helpers. Each test gets a fresh in-memory AppDatabase, built
 * before it and closed after it, and the address, user and city DAOs are called on it as the view
 * models use them. Two more checks run outside Room: a round trip through the JSON converter for
 * address lists, and AddressUserMigration run on a bare SQLite database. For that migration the
 * test creates the version-1 tables and rows by hand.
 */
package br.com.evdelin.service.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.database.migration.AddressUserMigration;
import app.json.converter.AddressListJsonConverter;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.entities.User;

/** The stored addresses, user and cities, through AppDatabase as the view models use it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // Because the database is in memory, every test starts with empty tables.
        // allowMainThreadQueries lets each DAO call run and return on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * City and state are fixed. Only the street and the not-covered flag vary, because those are
     * what the assertions tell apart.
     */
    private static Address address(String street, boolean notCovered) {
        Address address = new Address();
        address.setStreet(street);
        address.setCity("Campinas");
        address.setStateUF("SP");
        address.setAddressNotCovered(notCovered);
        return address;
    }

    @Test
    public void insertedAddressesAreStoredAndDeleteAllAddressesKeepsTheNotCovered() {
        db.getAddressDao().insert(address("Rua A", false));
        db.getAddressDao().insert(address("Rua B", true));
        assertEquals(2, db.getAddressDao().getAddresses().size());

        // deleteAllAddresses removes the covered address but keeps Rua B, the one flagged not
        // covered. Afterwards getAddresses still returns Rua B while getAllAddresses returns
        // nothing, so the two queries select different rows.
        db.getAddressDao().deleteAllAddresses();
        List<Address> left = db.getAddressDao().getAddresses();
        assertEquals(1, left.size());
        assertEquals("Rua B", left.get(0).getStreet());
        assertTrue(db.getAddressDao().getAllAddresses().isEmpty());
    }

    @Test
    public void userIsReadBackWithItsAddressesAndNullWhenNoneIsStored() {
        // On an empty table getUser gives null rather than throwing, so callers must check for
        // null before using the user.
        assertNull(db.getUserDao().getUser());
        User user = new User();
        user.setIdClient("42");
        user.setName("Ana");
        // The address list is saved with the user and read back in the same order, so index 0 is
        // Rua A.
        user.setAddresses(Arrays.asList(address("Rua A", false)));
        db.getUserDao().insert(user);

        User read = db.getUserDao().getUser();
        assertEquals("Ana", read.getName());
        assertEquals("Rua A", read.getAddresses().get(0).getStreet());
    }

    @Test
    public void stateCitiesAreTheCitiesOfThatStateOnly() {
        City campinas = new City();
        campinas.setCity("Campinas");
        campinas.setState("São Paulo");
        City recife = new City();
        recife.setCity("Recife");
        recife.setState("Pernambuco");
        db.getCityDao().insertAll(Arrays.asList(campinas, recife));

        // The filter matches the full state name, "São Paulo", not the UF abbreviation "SP" that
        // addresses use.
        List<City> cities = db.getCityDao().getStateCities("São Paulo");
        assertEquals(1, cities.size());
        assertEquals("Campinas", cities.get(0).getCity());
        assertEquals(2, db.getCityDao().getCities().size());
    }

    @Test
    public void addressListJsonIsReadBackAsWritten() {
        AddressListJsonConverter converter = new AddressListJsonConverter();
        // A written and re-read list keeps the street and the not-covered flag. A null list comes
        // back as null, not as an empty list.
        List<Address> read = converter.addressesFromJson(converter.addressesToJson(Arrays.asList(address("Rua A", true))));
        assertEquals("Rua A", read.get(0).getStreet());
        assertTrue(read.get(0).isAddressNotCovered());
        assertNull(converter.addressesFromJson(converter.addressesToJson(null)));
    }

    @Test
    public void addressUserMigrationKeepsTheStoredRowsAndLeavesNoOldTable() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing name(null) gives an unnamed, in-memory SQLite database at version 1. The empty
        // callbacks create no tables, so the old schema is exactly what the statements below make.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase old = helper.getWritableDatabase();
        // In this old schema latitude and longitude are NOT NULL, so the row insert must supply
        // both.
        old.execSQL("CREATE TABLE address (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `neighborhood` TEXT, `postalCode` TEXT, `city` TEXT, `complement` TEXT, `facadeColor` TEXT, `idCidadeAtendimento` TEXT, `idAddress` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `number` TEXT, `referentialSpot` TEXT, `street` TEXT, `StateUF` TEXT, `situation` TEXT, `spotType` TEXT, `accessType` TEXT, `clientType` TEXT, `receiverName` TEXT)");
        old.execSQL("INSERT INTO address (street, latitude, longitude) VALUES ('Rua A', -22.9, -47.06)");
        old.execSQL("CREATE TABLE User (`idClient` TEXT NOT NULL PRIMARY KEY, `name` TEXT, `email` TEXT, `dataNascimento` TEXT, `cpfCnpj` TEXT, `tokenCard` TEXT, `blacklist` INTEGER, `solicitarCadastro` INTEGER, `deviceNumber` TEXT, `points` INTEGER, `quantityAtendment` INTEGER, `favoriteResale` TEXT, `clientType` TEXT, `treatment` TEXT, `vlScore` REAL, `rankingLoyalty` TEXT, `codigoAmigo` TEXT, `codigoAmigoUsado` TEXT, `addresses` TEXT, `water` TEXT, `gas` TEXT, `lastPurchaseList` TEXT, `cards` TEXT)");
        old.execSQL("INSERT INTO User (idClient, name) VALUES ('42', 'Ana')");

        // The migration runs straight on this database, outside Room, so the test checks only what
        // the migration's own SQL leaves behind.
        new AddressUserMigration(1, 2).migrate(old);

        try (Cursor cursor = old.query("SELECT street FROM address")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Rua A", cursor.getString(0));
        }
        // The table was created as User and is queried here as user; SQLite treats table names
        // case-insensitively.
        try (Cursor cursor = old.query("SELECT name FROM user")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Ana", cursor.getString(0));
        }
        // the next migration renames address to address_old again
        try (Cursor cursor = old.query("SELECT name FROM sqlite_master WHERE name = 'address_old'")) {
            assertFalse(cursor.moveToFirst());
        }
        helper.close();
    }
}
