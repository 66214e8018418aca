/*
 * Builds JackpotPresenter instances from five stored Providers plus a NavigationRouter given per
 * call. create and the constructor only store the providers. createPresenter calls get() on each
 * and hands the results, with the router, to the static newPresenter, which forwards them to the
 * presenter constructor in a fixed order. Each createPresenter call produces a new presenter.
 */
package app.injectors.jackpot;

import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import app.config6.ConfigProvider;

import com.melvorix.onexuser.domain.managers.UserNameSource;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.games.promo.jackpot.JackpotPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class JackpotPresenterFactory {
    /**
     * Each field holds the provider passed at the same constructor position, whatever its name:
     * gameProvider yields the JackpotRepository, accountProvider the UserNameSource and
     * utilsProvider the ErrorHandler.
     */
    private final Provider<JackpotRepository> gameProvider;
    private final Provider<UserInteractor> userProvider;
    private final Provider<UserNameSource> accountProvider;
    private final Provider<ConfigProvider> resourceProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public JackpotPresenterFactory(Provider<JackpotRepository> pairSourceProvider, Provider<UserInteractor> userInteractorProvider, Provider<UserNameSource> userNameSourceProvider, Provider<ConfigProvider> configProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.gameProvider = pairSourceProvider;
        this.userProvider = userInteractorProvider;
        this.accountProvider = userNameSourceProvider;
        this.resourceProvider = configProvider;
        this.utilsProvider = errorHandlerProvider;
    }

    public static JackpotPresenterFactory create(Provider<JackpotRepository> pairSourceProvider, Provider<UserInteractor> userInteractorProvider, Provider<UserNameSource> userNameSourceProvider, Provider<ConfigProvider> configProvider, Provider<ErrorHandler> errorHandlerProvider) {
        JackpotPresenterFactory jackpotPresenterFactory = new JackpotPresenterFactory(pairSourceProvider, userInteractorProvider, userNameSourceProvider, configProvider, errorHandlerProvider);
        return jackpotPresenterFactory;
    }

    /**
     * The router goes fifth, between the ConfigProvider and the ErrorHandler, matching the
     * JackpotPresenter constructor. Arguments pass through without checks.
     */
    public static JackpotPresenter newPresenter(JackpotRepository poppyGroupInteractor, UserInteractor userInteractor, UserNameSource profileInfoRepository, ConfigProvider localeInteractor, NavigationRouter router, ErrorHandler errorHandler) {
        JackpotPresenter jackpotPresenter = new JackpotPresenter(poppyGroupInteractor, userInteractor, profileInfoRepository, localeInteractor, router, errorHandler);
        return jackpotPresenter;
    }

    /**
     * Providers are read once per call in constructor order. Whether the returned dependencies are
     * shared between presenters is decided by their bindings, not here.
     */
    public JackpotPresenter createPresenter(NavigationRouter router) {
        JackpotRepository poppyGroupInteractor = this.gameProvider.get();
        UserInteractor userInteractor = this.userProvider.get();
        UserNameSource profileInfoRepository = this.accountProvider.get();
        ConfigProvider localeInteractor = this.resourceProvider.get();
        return newPresenter(poppyGroupInteractor, userInteractor, profileInfoRepository, localeInteractor, router, this.utilsProvider.get());
    }
}
