/*
 * Supplies DictionaryRepository instances as a Dagger Factory. It holds ten providers, and each
 * get() resolves all ten and passes the values to newInstance, which calls the repository
 * constructor in the same positional order. The public constructor and create build only the
 * factory itself and resolve nothing. No instance is cached here, so each get() returns a new
 * repository.
 */
package org.melvorix.slots.feature.dictionary.data.repository;

import android.content.Context;

import app.coefs.repository.CoefsRepository;

import org.melvorix.onexdatabase.repository.AppStringsRepository;

import app.currency.repository.CurrencyRepository;

import javax.inject.Provider;

import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.internal.Factory;

import app.currency.mapping.CurrencyMapper;

import app.network2.ServiceGenerator;

import org.melvorix.slots.feature.geo.data.GeoRepository;



public final class DictionaryRepositoryFactory implements Factory<DictionaryRepository> {
    /**
     * Providers stay unresolved until get(), so constructing the factory does nothing to the
     * dependencies.
     */
    private final Provider<ServiceGenerator> appDictionaryApi;

    private final Provider<Context> context;

    private final Provider<AppSettingsManager> dictionaryDao;

    private final Provider<CurrencyRepository> serviceGenerator;

    private final Provider<DictionaryPreferences> localeProvider;

    private final Provider<AppStringsRepository> prefsManager;

    private final Provider<CurrencyMapper> userRepository;

    /**
     * Holds app.currency.CurrencyRepository, a different type from the
     * app.currency.repository.CurrencyRepository imported for an earlier field, so the two travel
     * in separate fields and argument positions.
     */
    private final Provider<app.currency.CurrencyRepository> dispatcherProvider;

    private final Provider<CoefsRepository> settingsRepository;

    private final Provider<GeoRepository> geoRepository;

    /**
     * Stores the ten providers without checks; a null one fails only when get() reaches it.
     */
    public DictionaryRepositoryFactory(Provider<ServiceGenerator> appDictionaryApi,
            Provider<Context> context, Provider<AppSettingsManager> dictionaryDao,
            Provider<CurrencyRepository> serviceGenerator,
            Provider<DictionaryPreferences> localeProvider,
            Provider<AppStringsRepository> prefsManager,
            Provider<CurrencyMapper> userRepository,
            Provider<app.currency.CurrencyRepository> dispatcherProvider,
            Provider<CoefsRepository> settingsRepository,
            Provider<GeoRepository> geoRepository) {
        this.appDictionaryApi = appDictionaryApi;
        this.context = context;
        this.dictionaryDao = dictionaryDao;
        this.serviceGenerator = serviceGenerator;
        this.localeProvider = localeProvider;
        this.prefsManager = prefsManager;
        this.userRepository = userRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsRepository = settingsRepository;
        this.geoRepository = geoRepository;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static DictionaryRepositoryFactory create(Provider<ServiceGenerator> appDictionaryApi,
            Provider<Context> context, Provider<AppSettingsManager> dictionaryDao,
            Provider<CurrencyRepository> serviceGenerator,
            Provider<DictionaryPreferences> localeProvider,
            Provider<AppStringsRepository> prefsManager,
            Provider<CurrencyMapper> userRepository,
            Provider<app.currency.CurrencyRepository> dispatcherProvider,
            Provider<CoefsRepository> settingsRepository,
            Provider<GeoRepository> geoRepository) {
        return new DictionaryRepositoryFactory(appDictionaryApi, context, dictionaryDao, serviceGenerator, localeProvider, prefsManager, userRepository, dispatcherProvider, settingsRepository, geoRepository);
    }

    /**
     * Passes the resolved values straight to DictionaryRepository's constructor, so the order here
     * must match it. Because the two CurrencyRepository types differ, swapping those two slots
     * fails to compile instead of going unnoticed.
     */
    public static DictionaryRepository newInstance(final ServiceGenerator appDictionaryApi,
            final Context context, final AppSettingsManager dictionaryDao,
            final CurrencyRepository serviceGenerator,
            final DictionaryPreferences localeProvider, final AppStringsRepository prefsManager,
            final CurrencyMapper userRepository, final app.currency.CurrencyRepository dispatcherProvider,
            final CoefsRepository settingsRepository, final GeoRepository geoRepository) {
        return new DictionaryRepository(appDictionaryApi, context, dictionaryDao, serviceGenerator, localeProvider, prefsManager, userRepository, dispatcherProvider, settingsRepository, geoRepository);
    }

    /**
     * Resolves every provider once, in field order, and builds a fresh repository on every call; a
     * provider that throws stops the call before any repository exists.
     */
    @Override
    public DictionaryRepository get() {
        return newInstance(appDictionaryApi.get(), context.get(), dictionaryDao.get(), serviceGenerator.get(), localeProvider.get(), prefsManager.get(), userRepository.get(), dispatcherProvider.get(), settingsRepository.get(), geoRepository.get());
    }
}
