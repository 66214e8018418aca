/*
 * Produces the OnexDatabase from a Context, UnsecurePreferences and DictionaryPreferences: get()
 * resolves all three providers and hands the values to provideDatabase, which delegates to
 * Providers.Companion.provideOnexDatabase and rejects a null result. The static create and
 * provideDatabase allow use without an existing factory.
 */
package org.melvorix.slots.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import app.prefs2.UnsecurePreferences;

public final class DatabaseFactory implements Factory<OnexDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<UnsecurePreferences> storageProvider;

  private final Provider<DictionaryPreferences> repositoryProvider;

  public DatabaseFactory(Provider<Context> contextProvider,
      Provider<UnsecurePreferences> storageProvider,
      Provider<DictionaryPreferences> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnexDatabase get() {
    // The providers are queried left to right, context first, and each get() repeats the whole
    // chain.
    return provideDatabase(contextProvider.get(), storageProvider.get(), repositoryProvider.get());
  }

  public static DatabaseFactory create(Provider<Context> contextProvider,
      Provider<UnsecurePreferences> storageProvider,
      Provider<DictionaryPreferences> repositoryProvider) {
    return new DatabaseFactory(contextProvider, storageProvider, repositoryProvider);
  }

  /**
   * The parameter named preferences receives the UnsecurePreferences and the one named unsecure
   * the DictionaryPreferences; they reach provideOnexDatabase in that same position.
   */
  public static OnexDatabase provideDatabase(Context context, UnsecurePreferences preferences,
      DictionaryPreferences unsecure) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideOnexDatabase(context, preferences, unsecure));
  }
}
