/*
 * Builds DictionariesRepository objects from seven dependencies held as javax.inject Providers. A
 * factory is made through the constructor or the static create(), which only store the providers.
 * get() then asks every provider for a value and passes the seven values to newInstance, which
 * calls the repository constructor. Nothing is cached, so every get() call yields a new
 * repository; whether the dependencies themselves are shared is up to the providers passed in.
 */
package org.melvorix.slots.dictionary.repository;

import android.content.Context;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.AppStringsRepository;
import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.onexlocalization.LocalizedStringsRepository;

/**
 * Holding providers instead of values means nothing is resolved while the factory is built; the
 * first lookup happens in get().
 */
public final class DictionariesRepository_Factory implements Provider<DictionariesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider;

  private final Provider<LocalizedStringsRepository> localizedStringsRepositoryProvider;

  private final Provider<AppStringsRepository> appStringsRepositoryProvider;

  public DictionariesRepository_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider,
      Provider<LocalizedStringsRepository> localizedStringsRepositoryProvider,
      Provider<AppStringsRepository> appStringsRepositoryProvider) {
    // Providers are stored without null checks, so a null one is accepted here and only fails with
    // a NullPointerException once get() calls it.
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.dictionaryAppRepositoryProvider = dictionaryAppRepositoryProvider;
    this.localizedStringsRepositoryProvider = localizedStringsRepositoryProvider;
    this.appStringsRepositoryProvider = appStringsRepositoryProvider;
  }

  @Override
  public DictionariesRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // written. If, say, the currency provider throws, the dictionary, localized string and app
    // string providers are never called and no repository is returned.
    return newInstance(contextProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), currencyRepositoryProvider.get(), dictionaryAppRepositoryProvider.get(), localizedStringsRepositoryProvider.get(), appStringsRepositoryProvider.get());
  }

  public static DictionariesRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider,
      Provider<LocalizedStringsRepository> localizedStringsRepositoryProvider,
      Provider<AppStringsRepository> appStringsRepositoryProvider) {
    return new DictionariesRepository_Factory(contextProvider, userManagerProvider, appSettingsManagerProvider, currencyRepositoryProvider, dictionaryAppRepositoryProvider, localizedStringsRepositoryProvider, appStringsRepositoryProvider);
  }

  public static DictionariesRepository newInstance(Context context, UserManager userManager,
      AppSettingsManager appSettingsManager, CurrencyRepository currencyRepository,
      DictionaryAppRepository dictionaryAppRepository,
      LocalizedStringsRepository localizedStringsRepository,
      AppStringsRepository appStringsRepository) {
    // Skips the providers, so a caller with ready instances can build the repository directly; the
    // argument order must stay in step with the DictionariesRepository constructor.
    return new DictionariesRepository(context, userManager, appSettingsManager, currencyRepository, dictionaryAppRepository, localizedStringsRepository, appStringsRepository);
  }
}
