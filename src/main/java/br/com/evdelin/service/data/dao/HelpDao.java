package br.com.evdelin.service.data.dao;

/**
 * DAO of the Help table. The database hands it out, but no screen reads or writes help rows
 * through it: the help lists come from the backend each time.
 */
public interface HelpDao {
}
