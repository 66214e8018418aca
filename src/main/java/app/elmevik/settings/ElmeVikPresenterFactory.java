/*
 * Makes ElmeVikPresenter instances from three injected dependencies and a NavigationRouter
 * supplied by the caller. createPresenter resolves the three providers at call time and passes
 * them to newInstance, with the router third, and newInstance calls the presenter constructor. The
 * static create mirrors the constructor, and newInstance also works alone when all four arguments
 * are ready. Nothing is cached, so each call builds a new presenter.
 */
package app.elmevik.settings;

import androidx.annotation.NonNull;

import app.history.HistoryRepositoryWrapper;

import javax.inject.Provider;

import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikPresenter;
import org.melvorix.slots.feature.analytics.domain.SecurityAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class ElmeVikPresenterFactory {
    @NonNull
    private final Provider<HistoryRepositoryWrapper> repositoryProvider;
    @NonNull
    private final Provider<SecurityAnalytics> analyticsProvider;
    @NonNull
    private final Provider<ErrorHandler> utilsProvider;

    public ElmeVikPresenterFactory(
            @NonNull Provider<HistoryRepositoryWrapper> repositoryProvider,
            @NonNull Provider<SecurityAnalytics> analyticsProvider,
            @NonNull Provider<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    @NonNull
    public static ElmeVikPresenterFactory create(
            @NonNull Provider<HistoryRepositoryWrapper> repositoryProvider,
            @NonNull Provider<SecurityAnalytics> analyticsProvider,
            @NonNull Provider<ErrorHandler> utilsProvider) {
        return new ElmeVikPresenterFactory(repositoryProvider, analyticsProvider, utilsProvider);
    }

    @NonNull
    public static ElmeVikPresenter newInstance(
            @NonNull HistoryRepositoryWrapper wrapper,
            @NonNull SecurityAnalytics analytics,
            @NonNull NavigationRouter router,
            @NonNull ErrorHandler handler) {
        // The argument order must match the presenter constructor: wrapper, analytics, router,
        // handler.
        return new ElmeVikPresenter(wrapper, analytics, router, handler);
    }

    @NonNull
    public ElmeVikPresenter createPresenter(@NonNull NavigationRouter router) {
        // Providers are queried left to right. The caller's router goes between analytics and the
        // error handler, the only slot the constructor accepts it in.
        return newInstance(repositoryProvider.get(), analyticsProvider.get(), router, utilsProvider.get());
    }
}
