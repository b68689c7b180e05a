package br.com.evdelin.service.data.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import br.com.evdelin.service.data.dao.UserDao;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.User;

/**
 * The signed-in user, kept as the single row of the User table.
 */
public class UserViewModel extends AndroidViewModel {

    private final AppDatabase database;
    private final UserDao userDao;

    public UserViewModel(@NonNull Application application) {
        super(application);
        database = AppDatabase.getInstance(application);
        userDao = database.getUserDao();
    }

    /**
     * Null until a user is stored; not on the main thread.
     */
    public User getUser() {
        return userDao.getUser();
    }

    /**
     * Replaces the stored user, so that the table keeps one row. Runs on the database's transaction
     * executor.
     */
    public void setUser(final User user) {
        database.getTransactionExecutor().execute(() -> database.runInTransaction(() -> {
            userDao.deleteAll();
            if (user != null) {
                userDao.insert(user);
            }
        }));
    }
}
