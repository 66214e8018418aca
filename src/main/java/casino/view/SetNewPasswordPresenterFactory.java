package casino.view;

import app.auth.RestorePasswordRepository;

import gv.a_2;

import noarg.RecoveryData;

import com.melvorix.onexcore.utils.Logger2;

import token.AuthToken;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds providers for everything except the router, which the caller supplies each time it asks
 * for a presenter.
 */
public final class SetNewPasswordPresenterFactory {
    private final a_2<RestorePasswordRepository> repositoryProvider;
    private final a_2<RecoveryData> settingsProvider;
    /**
     * Field names do not follow their types: routerProvider yields the Logger2 and
     * analyticsProvider the AuthToken.
     */
    private final a_2<Logger2> routerProvider;
    private final a_2<AuthToken> analyticsProvider;
    private final a_2<ErrorHandler> utilsProvider;

    public SetNewPasswordPresenterFactory(
            a_2<RestorePasswordRepository> repositoryProvider,
            a_2<RecoveryData> settingsProvider,
            a_2<Logger2> routerProvider,
            a_2<AuthToken> analyticsProvider,
            a_2<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static SetNewPasswordPresenterFactory create(
            a_2<RestorePasswordRepository> repositoryProvider,
            a_2<RecoveryData> settingsProvider,
            a_2<Logger2> routerProvider,
            a_2<AuthToken> analyticsProvider,
            a_2<ErrorHandler> utilsProvider) {
        return new SetNewPasswordPresenterFactory(repositoryProvider, settingsProvider, routerProvider, analyticsProvider, utilsProvider);
    }

    /**
     * Arguments are positional and must keep the presenter constructor's order; the router goes
     * fifth, just before the error handler.
     */
    public static SetNewPasswordPresenter newInstance(
            RestorePasswordRepository repository,
            RecoveryData settings,
            Logger2 authConfig,
            AuthToken authAnalytics,
            NavigationRouter router,
            ErrorHandler errorHandler) {
        return new SetNewPasswordPresenter(repository, settings, authConfig, authAnalytics, router, errorHandler);
    }

    /**
     * Every call asks each provider again, in argument order, and builds a new presenter.
     */
    public SetNewPasswordPresenter createPresenter(NavigationRouter router) {
        return newInstance(
                repositoryProvider.get(),
                settingsProvider.get(),
                routerProvider.get(),
                analyticsProvider.get(),
                router,
                utilsProvider.get());
    }
}
