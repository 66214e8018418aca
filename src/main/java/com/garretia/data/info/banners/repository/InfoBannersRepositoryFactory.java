/*
 * Dagger factory that assembles a BannerRulesRepository from eight dependencies. Each is held as a
 * provider and resolved only when get runs, then passed by position to newInstance, which forwards
 * them in the same order to the repository constructor.
 */
package com.garretia.data.info.banners.repository;

import com.garretia.domain.info.banners.CurrencyRateService;

import banners.BannerListMapper;
import banners.TranslationMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.files.ValueFormatter;
import app.mapper3.IdentificationFlowMapper;
import config.ConfigHolder;

public final class InfoBannersRepositoryFactory implements Factory<BannerRulesRepository> {
    /**
     * Each provider is tied to its constructor slot by its type parameter; for example apiProvider
     * supplies the BannerListMapper that fills the third slot.
     */
    private final Provider<BannerLocalDataSource> dataSourceProvider;
    private final Provider<BannerRemoteRepository> storageProvider;
    private final Provider<BannerListMapper> apiProvider;
    private final Provider<CurrencyRateService> configProvider;
    private final Provider<TranslationMapper> settingsProvider;
    private final Provider<ValueFormatter> currencyProvider;
    private final Provider<ConfigHolder> localeProvider;
    private final Provider<IdentificationFlowMapper> userProvider;

    /**
     * Since all eight types differ, the compiler rejects any argument placed in the wrong slot.
     */
    public InfoBannersRepositoryFactory(Provider<BannerLocalDataSource> dataSourceProvider, Provider<BannerRemoteRepository> storageProvider, Provider<BannerListMapper> apiProvider, Provider<CurrencyRateService> configProvider, Provider<TranslationMapper> settingsProvider, Provider<ValueFormatter> currencyProvider, Provider<ConfigHolder> localeProvider, Provider<IdentificationFlowMapper> userProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.currencyProvider = currencyProvider;
        this.localeProvider = localeProvider;
        this.userProvider = userProvider;
    }

    public static InfoBannersRepositoryFactory create(Provider<BannerLocalDataSource> dataSourceProvider, Provider<BannerRemoteRepository> storageProvider, Provider<BannerListMapper> apiProvider, Provider<CurrencyRateService> configProvider, Provider<TranslationMapper> settingsProvider, Provider<ValueFormatter> currencyProvider, Provider<ConfigHolder> localeProvider, Provider<IdentificationFlowMapper> userProvider) {
        return new InfoBannersRepositoryFactory(dataSourceProvider, storageProvider, apiProvider, configProvider, settingsProvider, currencyProvider, localeProvider, userProvider);
    }

    /**
     * Argument order is dataSource, storage, api, config, settings, currency, locale, user, and
     * must match the BannerRulesRepository constructor.
     */
    public static BannerRulesRepository newInstance(BannerLocalDataSource dataSource, BannerRemoteRepository storage, BannerListMapper api, CurrencyRateService config, TranslationMapper settings, ValueFormatter currency, ConfigHolder locale, IdentificationFlowMapper user) {
        return new BannerRulesRepository(dataSource, storage, api, config, settings, currency, locale, user);
    }

    @Override
    public BannerRulesRepository get() {
        // Every provider's get runs once per call, left to right, so a new repository is built
        // each time from whatever instances those providers return.
        return newInstance(dataSourceProvider.get(), storageProvider.get(), apiProvider.get(), configProvider.get(), settingsProvider.get(), currencyProvider.get(), localeProvider.get(), userProvider.get());
    }
}
