package app.prefs;

import app.prefs2.UnsecurePreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of TestPrefsRepository: each get() builds a new repository over the
 * provided unsecure preferences.
 */
public final class TestPrefsRepositoryFactory implements Factory<TestPrefsRepository> {
  private final Provider<UnsecurePreferences> prefsProvider;

  public TestPrefsRepositoryFactory(Provider<UnsecurePreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TestPrefsRepository get() {
    return new TestPrefsRepository(prefsProvider.get());
  }

  public static TestPrefsRepositoryFactory create(Provider<UnsecurePreferences> prefsProvider) {
    return new TestPrefsRepositoryFactory(prefsProvider);
  }
}
