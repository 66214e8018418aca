/*
 * Builds FilterHistoryPresenter objects in two stages. The graph supplies providers for the
 * interactor and the error handler once, at construction, and the caller supplies a
 * NavigationRouter each time it wants a presenter. createPresenter resolves both providers at that
 * moment and forwards them to the presenter constructor, with the router in the middle.
 */
package accountfilter.ui;

import javax.inject.Provider;

import org.melvorix.slots.feature.transactionhistory.domain.FilterHistoryInteractor;
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class FilterHistoryPresenterFactory {
    private final Provider<FilterHistoryInteractor> interactor;
    private final Provider<ErrorHandler> resourceManager;

    public FilterHistoryPresenterFactory(Provider<FilterHistoryInteractor> interactor, Provider<ErrorHandler> resourceManager) {
        this.interactor = interactor;
        this.resourceManager = resourceManager;
    }

    public static FilterHistoryPresenterFactory create(Provider<FilterHistoryInteractor> interactor, Provider<ErrorHandler> resourceManager) {
        return new FilterHistoryPresenterFactory(interactor, resourceManager);
    }

    public static FilterHistoryPresenter newPresenter(FilterHistoryInteractor interactor, NavigationRouter router, ErrorHandler resourceManager) {
        return new FilterHistoryPresenter(interactor, router, resourceManager);
    }

    /**
     * Each call returns a new presenter and calls get() on both providers again, so nothing is
     * reused from an earlier call.
     */
    public FilterHistoryPresenter createPresenter(NavigationRouter router) {
        return newPresenter(interactor.get(), router, resourceManager.get());
    }
}
