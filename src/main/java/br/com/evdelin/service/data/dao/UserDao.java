/*
 * Declares single-user insert, read and delete-all operations for persistence.
 */
package br.com.evdelin.service.data.dao;

import br.com.evdelin.service.data.entities.User;

public interface UserDao {
    void insert(User user);

    User getUser();

    void deleteAll();
}
