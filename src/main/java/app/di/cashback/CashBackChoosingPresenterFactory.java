/*
 * Assembles CashBackChoosingPresenter objects from seven injected dependencies and a
 * NavigationRouter passed in by the caller. Providers are stored at construction, through the
 * constructor or the create() wrapper, and stay unresolved until createPresenter runs.
 * createPresenter resolves each provider left to right and forwards the values, with the router,
 * to newInstance. newInstance passes them unchanged to the presenter constructor, so the argument
 * order in both methods must match that constructor.
 */
package app.di.cashback;

import app.cashback2.CashBackInteractor;
import app.config6.ConfigProvider;
import app.di.factory.TorsaRiaFilterInteractor;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class CashBackChoosingPresenterFactory {
    private final Provider<TorsaRiaFilterInteractor> settingsProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * Named for schedulers, but supplies the Logger2, the third presenter argument.
     */
    private final Provider<Logger2> schedulersProvider;
    private final Provider<CasinoUrlDataSource> repositoryProvider;
    /**
     * Supplies the CashBackInteractor, not a connection object; it is the fifth presenter
     * argument.
     */
    private final Provider<CashBackInteractor> connectionProvider;
    private final Provider<ConfigProvider> resourceManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public CashBackChoosingPresenterFactory(Provider<TorsaRiaFilterInteractor> daggerProvider, Provider<UserManager> daggerProvider2, Provider<Logger2> daggerProvider3, Provider<CasinoUrlDataSource> daggerProvider4, Provider<CashBackInteractor> daggerProvider5, Provider<ConfigProvider> daggerProvider6, Provider<ErrorHandler> daggerProvider7) {
        this.settingsProvider = daggerProvider;
        this.userManagerProvider = daggerProvider2;
        this.schedulersProvider = daggerProvider3;
        this.repositoryProvider = daggerProvider4;
        this.connectionProvider = daggerProvider5;
        this.resourceManagerProvider = daggerProvider6;
        this.errorHandlerProvider = daggerProvider7;
    }

    public static CashBackChoosingPresenterFactory create(Provider<TorsaRiaFilterInteractor> daggerProvider, Provider<UserManager> daggerProvider2, Provider<Logger2> daggerProvider3, Provider<CasinoUrlDataSource> daggerProvider4, Provider<CashBackInteractor> daggerProvider5, Provider<ConfigProvider> daggerProvider6, Provider<ErrorHandler> daggerProvider7) {
        return new CashBackChoosingPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7);
    }

    /**
     * Takes already-resolved values, so it can build a presenter without any providers. Parameter
     * order mirrors the presenter constructor, with the router sixth.
     */
    public static CashBackChoosingPresenter newInstance(TorsaRiaFilterInteractor torsaRiaFilterInteractor, UserManager tokenManager, Logger2 logger2, CasinoUrlDataSource casinoUrlDataSource, CashBackInteractor cashBackInteractor, NavigationRouter navigationRouter, ConfigProvider configProvider, ErrorHandler errorHandler) {
        return new CashBackChoosingPresenter(torsaRiaFilterInteractor, tokenManager, logger2, casinoUrlDataSource, cashBackInteractor, navigationRouter, configProvider, errorHandler);
    }

    public CashBackChoosingPresenter createPresenter(NavigationRouter navigationRouter) {
        // Inserts the caller's router between the CashBackInteractor and the ConfigProvider;
        // moving it would shift every later argument. Each call builds a new presenter.
        return newInstance(this.settingsProvider.get(), this.userManagerProvider.get(), this.schedulersProvider.get(), this.repositoryProvider.get(), this.connectionProvider.get(), navigationRouter, this.resourceManagerProvider.get(), this.errorHandlerProvider.get());
    }
}
