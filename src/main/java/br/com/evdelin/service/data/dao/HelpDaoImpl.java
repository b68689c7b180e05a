package br.com.evdelin.service.data.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the Help table; it has no queries (see HelpDao).
 */
public final class HelpDaoImpl implements HelpDao {
  @SuppressWarnings("unused")
  private final RoomDatabase __db;

  public HelpDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
