package org.melvorix.slots.feature.dictionary.data.repository;

import android.content.Context;

import app.coefs.repository.CoefsRepository;

import currencies.CurrencyDataSource;

import currency.CurrencyRepository;

import gv.a_2;

import common.model.GameInfo;

import ku.c_2;

import app.currency.mapping.CurrencyMapper;

import app.network2.ServiceGenerator;

import org.melvorix.slots.feature.geo.data.GeoRepository;

import prefs.PrefsManager;

/**
 * Builds a DictionaryRepository from ten stored dependencies. Every get() constructs a new
 * repository.
 */
public final class DictionaryRepositoryFactory implements c_2<DictionaryRepository> {
    private final a_2<ServiceGenerator> appDictionaryApi;

    private final a_2<Context> context;

    private final a_2<GameInfo> dictionaryDao;

    private final a_2<CurrencyRepository> serviceGenerator;

    private final a_2<DictionaryPreferences> localeProvider;

    private final a_2<PrefsManager> prefsManager;

    private final a_2<CurrencyMapper> userRepository;

    private final a_2<CurrencyDataSource> dispatcherProvider;

    private final a_2<CoefsRepository> settingsRepository;

    private final a_2<GeoRepository> geoRepository;

    /**
     * Stores the ten sources unchecked. Nothing is resolved until get() runs.
     */
    public DictionaryRepositoryFactory(a_2<ServiceGenerator> appDictionaryApi,
            a_2<Context> context, a_2<GameInfo> dictionaryDao,
            a_2<CurrencyRepository> serviceGenerator,
            a_2<DictionaryPreferences> localeProvider,
            a_2<PrefsManager> prefsManager,
            a_2<CurrencyMapper> userRepository,
            a_2<CurrencyDataSource> dispatcherProvider,
            a_2<CoefsRepository> settingsRepository,
            a_2<GeoRepository> geoRepository) {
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
     * Parameter order mirrors the constructor. Swapped arguments of different types fail to
     * compile.
     */
    public static DictionaryRepositoryFactory create(a_2<ServiceGenerator> appDictionaryApi,
            a_2<Context> context, a_2<GameInfo> dictionaryDao,
            a_2<CurrencyRepository> serviceGenerator,
            a_2<DictionaryPreferences> localeProvider,
            a_2<PrefsManager> prefsManager,
            a_2<CurrencyMapper> userRepository,
            a_2<CurrencyDataSource> dispatcherProvider,
            a_2<CoefsRepository> settingsRepository,
            a_2<GeoRepository> geoRepository) {
        return new DictionaryRepositoryFactory(appDictionaryApi, context, dictionaryDao, serviceGenerator, localeProvider, prefsManager, userRepository, dispatcherProvider, settingsRepository, geoRepository);
    }

    /**
     * Needs no factory instance. Arguments go straight to the DictionaryRepository constructor in
     * the same order, without touching the stored fields.
     */
    public static DictionaryRepository newInstance(final ServiceGenerator appDictionaryApi,
            final Context context, final GameInfo dictionaryDao,
            final CurrencyRepository serviceGenerator,
            final DictionaryPreferences localeProvider, final PrefsManager prefsManager,
            final CurrencyMapper userRepository, final CurrencyDataSource dispatcherProvider,
            final CoefsRepository settingsRepository, final GeoRepository geoRepository) {
        return new DictionaryRepository(appDictionaryApi, context, dictionaryDao, serviceGenerator, localeProvider, prefsManager, userRepository, dispatcherProvider, settingsRepository, geoRepository);
    }

    /**
     * Resolves each field left to right, then builds. If any get() throws, the later ones are not
     * called and no repository is created.
     */
    @Override
    public DictionaryRepository get() {
        return newInstance(appDictionaryApi.get(), context.get(), dictionaryDao.get(), serviceGenerator.get(), localeProvider.get(), prefsManager.get(), userRepository.get(), dispatcherProvider.get(), settingsRepository.get(), geoRepository.get());
    }
}
