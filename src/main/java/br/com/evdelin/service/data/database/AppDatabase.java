/*
 * Provides one process-wide Room database and hands out its DAOs. getInstance builds it lazily
 * under the class lock on the first call, using the application context so no Activity is held,
 * and later calls return the same object. Upgrades from schema 1 to 2 and 2 to 3 run through the
 * listed migrations, and any other version jump drops and recreates the tables.
 */
package br.com.evdelin.service.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.migration.AddressUserMigration;
import app.database.migration.TableRebuildMigration;

import br.com.evdelin.service.data.dao.AddressDao;
import br.com.evdelin.service.data.dao.CityDao;
import br.com.evdelin.service.data.dao.HelpDao;
import br.com.evdelin.service.data.dao.HistoricOrderDao;
import br.com.evdelin.service.data.dao.ResaleDao;
import br.com.evdelin.service.data.dao.UserDao;

public  abstract class  AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    private static final String databaseName = "evdelin.db";

    public static boolean databaseReady = false;

    public static synchronized AppDatabase getInstance(Context context) {

        if (instance == null)
            instance =  Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, databaseName)
            .fallbackToDestructiveMigration()
            .addMigrations(new AddressUserMigration(1, 2), new TableRebuildMigration(2, 3))
            .build();

        return instance;
    }

    /**
     * Room generates the body of each DAO accessor, and every DAO it returns works on this one
     * shared database.
     */
    public abstract AddressDao getAddressDao();
    public abstract CityDao getCityDao();
    public abstract HistoricOrderDao getHistoricOrderDao();
    public abstract UserDao getUserDao();
    public abstract HelpDao getHelpDao();
    public abstract ResaleDao getResaleDao();
}
