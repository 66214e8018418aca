/*
 * Supplies NotificationPrefs to Dagger, each built around an UnsecurePreferences value; get()
 * reads that value from itemProvider on every call and passes it to newInstance, which wraps it in
 * a new NotificationPrefs.
 */
package app.prefs;

import app.prefs2.UnsecurePreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemModelFactory implements Factory<NotificationPrefs> {
  private final Provider<UnsecurePreferences> itemProvider;

  public ItemModelFactory(Provider<UnsecurePreferences> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public NotificationPrefs get() {
    return newInstance(itemProvider.get());
  }

  public static ItemModelFactory create(Provider<UnsecurePreferences> itemProvider) {
    return new ItemModelFactory(itemProvider);
  }

  public static NotificationPrefs newInstance(UnsecurePreferences prefs) {
    return new NotificationPrefs(prefs);
  }
}
