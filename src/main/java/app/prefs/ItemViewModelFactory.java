/*
 * Supplies TestPrefsRepository to Dagger: get() fetches an UnsecurePreferences from itemProvider
 * on each call and passes it to newInstance, which constructs a new TestPrefsRepository around it;
 * create() builds the factory from the provider.
 */
package app.prefs;

import app.prefs2.UnsecurePreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemViewModelFactory implements Factory<TestPrefsRepository> {
  private final Provider<UnsecurePreferences> itemProvider;

  public ItemViewModelFactory(Provider<UnsecurePreferences> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public TestPrefsRepository get() {
    return newInstance(itemProvider.get());
  }

  public static ItemViewModelFactory create(Provider<UnsecurePreferences> itemProvider) {
    return new ItemViewModelFactory(itemProvider);
  }

  public static TestPrefsRepository newInstance(UnsecurePreferences prefs) {
    return new TestPrefsRepository(prefs);
  }
}
