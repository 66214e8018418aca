package app.presentation.info;

import app.config6.ConfigProvider;

import app.di.service2.LocalStocksRepository;

import com.garretia.domain.info.banners.BannersInteractor;

import gv.a_2;

import ku.c_2;

import ts.PrefsManager;

public final class InfoPresenterFactory implements c_2<PopupBannersUseCase> {
    private final a_2<BannersInteractor> bannersProvider;
    private final a_2<ConfigProvider> resourceProvider;
    private final a_2<LocalStocksRepository> routerProvider;
    private final a_2<PrefsManager> settingsProvider;

    /**
     * Field names do not follow their types; routerProvider holds the LocalStocksRepository and
     * resourceProvider holds the ConfigProvider. Wire by type.
     */
    public InfoPresenterFactory(a_2<LocalStocksRepository> routerProvider, a_2<BannersInteractor> bannersProvider, a_2<PrefsManager> settingsProvider, a_2<ConfigProvider> resourceProvider) {
        this.routerProvider = routerProvider;
        this.bannersProvider = bannersProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static InfoPresenterFactory create(a_2<LocalStocksRepository> routerProvider, a_2<BannersInteractor> bannersProvider, a_2<PrefsManager> settingsProvider, a_2<ConfigProvider> resourceProvider) {
        return new InfoPresenterFactory(routerProvider, bannersProvider, settingsProvider, resourceProvider);
    }

    public static PopupBannersUseCase newInstance(LocalStocksRepository routerProvider, BannersInteractor bannersProvider, PrefsManager settingsProvider, ConfigProvider resourceProvider) {
        return new PopupBannersUseCase(routerProvider, bannersProvider, settingsProvider, resourceProvider);
    }

    @Override
    public PopupBannersUseCase get() {
        // All four suppliers are queried on every call, in constructor order, and a new use case
        // is built each time.
        return newInstance(this.routerProvider.get(), this.bannersProvider.get(), this.settingsProvider.get(), this.resourceProvider.get());
    }
}
