/*
 * Builds SetNewPasswordPresenter instances from five injected providers plus a NavigationRouter
 * that the caller supplies. createPresenter pulls one value from each provider and hands them,
 * with the router, to newInstance, which calls the presenter constructor. The static create only
 * wraps the constructor, and the factory holds no state beyond its five providers.
 */
package casino.view;

import app.auth.RestorePasswordRepository;

import javax.inject.Provider;

import noarg.RecoveryData;

import com.melvorix.onexcore.utils.Logger2;

import com.melvorix.onexuser.data.models.temporary.TemporaryToken;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SetNewPasswordPresenterFactory {
    private final Provider<RestorePasswordRepository> repositoryProvider;
    private final Provider<RecoveryData> settingsProvider;
    /**
     * Field names do not follow their types: routerProvider yields the Logger2 and
     * analyticsProvider the TemporaryToken.
     */
    private final Provider<Logger2> routerProvider;
    private final Provider<TemporaryToken> analyticsProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public SetNewPasswordPresenterFactory(
            Provider<RestorePasswordRepository> repositoryProvider,
            Provider<RecoveryData> settingsProvider,
            Provider<Logger2> routerProvider,
            Provider<TemporaryToken> analyticsProvider,
            Provider<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static SetNewPasswordPresenterFactory create(
            Provider<RestorePasswordRepository> repositoryProvider,
            Provider<RecoveryData> settingsProvider,
            Provider<Logger2> routerProvider,
            Provider<TemporaryToken> analyticsProvider,
            Provider<ErrorHandler> utilsProvider) {
        return new SetNewPasswordPresenterFactory(repositoryProvider, settingsProvider, routerProvider, analyticsProvider, utilsProvider);
    }

    /**
     * Arguments pass straight to the presenter constructor in this order, so the router sits
     * fifth, between the TemporaryToken and the ErrorHandler. Any change to these parameters has
     * to follow that constructor.
     */
    public static SetNewPasswordPresenter newInstance(
            RestorePasswordRepository repository,
            RecoveryData settings,
            Logger2 authConfig,
            TemporaryToken authAnalytics,
            NavigationRouter router,
            ErrorHandler errorHandler) {
        return new SetNewPasswordPresenter(repository, settings, authConfig, authAnalytics, router, errorHandler);
    }

    /**
     * Every call builds a new presenter and calls get() on each provider once. The router is the
     * only dependency not taken from a provider, so each caller can pass its own.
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
