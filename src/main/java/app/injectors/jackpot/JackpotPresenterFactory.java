package app.injectors.jackpot;

import app.balance.source.PairSource;
import app.config6.ConfigProvider;

import com.melvorix.onexuser.domain.managers.UserNameSource;
import com.melvorix.onexuser.domain.user.UserInteractor;

import gv.a_2;

import org.melvorix.slots.feature.promoGames.presentation.jackpot.JackpotPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a new JackpotPresenter per call from five injected providers plus a router from the
 * caller. The router is never held by this factory.
 */
public final class JackpotPresenterFactory {
    /**
     * Field names do not follow the types. The constructor maps them in order: pair source, user
     * interactor, user name source, config, error handler.
     */
    private final a_2<PairSource> gameProvider;
    private final a_2<UserInteractor> userProvider;
    private final a_2<UserNameSource> accountProvider;
    private final a_2<ConfigProvider> resourceProvider;
    private final a_2<ErrorHandler> utilsProvider;

    public JackpotPresenterFactory(a_2<PairSource> pairSourceProvider, a_2<UserInteractor> userInteractorProvider, a_2<UserNameSource> userNameSourceProvider, a_2<ConfigProvider> configProvider, a_2<ErrorHandler> errorHandlerProvider) {
        this.gameProvider = pairSourceProvider;
        this.userProvider = userInteractorProvider;
        this.accountProvider = userNameSourceProvider;
        this.resourceProvider = configProvider;
        this.utilsProvider = errorHandlerProvider;
    }

    public static JackpotPresenterFactory create(a_2<PairSource> pairSourceProvider, a_2<UserInteractor> userInteractorProvider, a_2<UserNameSource> userNameSourceProvider, a_2<ConfigProvider> configProvider, a_2<ErrorHandler> errorHandlerProvider) {
        JackpotPresenterFactory jackpotPresenterFactory = new JackpotPresenterFactory(pairSourceProvider, userInteractorProvider, userNameSourceProvider, configProvider, errorHandlerProvider);
        return jackpotPresenterFactory;
    }

    /**
     * Takes already resolved dependencies in the presenter constructor's order, with the router
     * before the error handler.
     */
    public static JackpotPresenter newPresenter(PairSource poppyGroupInteractor, UserInteractor userInteractor, UserNameSource profileInfoRepository, ConfigProvider localeInteractor, NavigationRouter router, ErrorHandler errorHandler) {
        JackpotPresenter jackpotPresenter = new JackpotPresenter(poppyGroupInteractor, userInteractor, profileInfoRepository, localeInteractor, router, errorHandler);
        return jackpotPresenter;
    }

    /**
     * Resolves each provider once per presenter, in field order, then passes the caller's router
     * through.
     */
    public JackpotPresenter createPresenter(NavigationRouter router) {
        PairSource poppyGroupInteractor = this.gameProvider.get();
        UserInteractor userInteractor = this.userProvider.get();
        UserNameSource profileInfoRepository = this.accountProvider.get();
        ConfigProvider localeInteractor = this.resourceProvider.get();
        return newPresenter(poppyGroupInteractor, userInteractor, profileInfoRepository, localeInteractor, router, this.utilsProvider.get());
    }
}
