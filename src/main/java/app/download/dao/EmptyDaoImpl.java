/*
 * Implementation of the empty DAO; it holds no statements and needs no type converters.
 */
package app.download.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmptyDaoImpl implements EmptyDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
