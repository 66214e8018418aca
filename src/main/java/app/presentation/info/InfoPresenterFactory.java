/*
 * Produces PopupBannersUseCase objects, building a new one on every get call from four
 * dependencies resolved through providers at that moment. Because it takes no caller arguments it
 * implements Factory, so it can itself be handed out as a Provider wherever a PopupBannersUseCase
 * is injected.
 */
package app.presentation.info;

import app.config6.ConfigProvider;

import app.di.service2.LocalStocksRepository;

import com.garretia.domain.info.banners.BannersInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

import prefs.PrefsManager;

public final class InfoPresenterFactory implements Factory<PopupBannersUseCase> {
    private final Provider<BannersInteractor> bannersProvider;
    private final Provider<ConfigProvider> resourceProvider;
    /**
     * Supplies the LocalStocksRepository, which goes first to the use case constructor.
     */
    private final Provider<LocalStocksRepository> routerProvider;
    private final Provider<PrefsManager> settingsProvider;

    public InfoPresenterFactory(Provider<LocalStocksRepository> routerProvider, Provider<BannersInteractor> bannersProvider, Provider<PrefsManager> settingsProvider, Provider<ConfigProvider> resourceProvider) {
        this.routerProvider = routerProvider;
        this.bannersProvider = bannersProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static InfoPresenterFactory create(Provider<LocalStocksRepository> routerProvider, Provider<BannersInteractor> bannersProvider, Provider<PrefsManager> settingsProvider, Provider<ConfigProvider> resourceProvider) {
        return new InfoPresenterFactory(routerProvider, bannersProvider, settingsProvider, resourceProvider);
    }

    /**
     * The parameters carry provider-style names but hold resolved instances: a
     * LocalStocksRepository, BannersInteractor, PrefsManager and ConfigProvider, in the use case
     * constructor's order.
     */
    public static PopupBannersUseCase newInstance(LocalStocksRepository routerProvider, BannersInteractor bannersProvider, PrefsManager settingsProvider, ConfigProvider resourceProvider) {
        return new PopupBannersUseCase(routerProvider, bannersProvider, settingsProvider, resourceProvider);
    }

    @Override
    public PopupBannersUseCase get() {
        return newInstance(this.routerProvider.get(), this.bannersProvider.get(), this.settingsProvider.get(), this.resourceProvider.get());
    }
}
