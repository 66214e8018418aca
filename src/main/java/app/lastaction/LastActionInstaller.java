/*
 * Reports that this store needs no Room type converters by returning an empty list.
 */
package app.lastaction;

import java.util.Collections;
import java.util.List;

public final class LastActionInstaller extends UserStore {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
