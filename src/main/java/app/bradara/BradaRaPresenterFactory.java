/*
 * Assembles a BradaRaPresenter by pulling an interactor, an analytics events object and an
 * ErrorHandler from providers at call time and pairing them with a router known only to the
 * caller. The constructor and create only store the providers. createPresenter forwards to the
 * static newPresenter, which calls the presenter constructor.
 */
package app.bradara;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractor;
import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds BradaRaPresenter from three injected providers plus a NavigationRouter that the
 * caller supplies for each presenter.
 */
public final class BradaRaPresenterFactory {
    private final Provider<TransactionHistoryInteractor> historyProvider;
    private final Provider<FirebaseEvents> analyticsProvider;
    /**
     * Supplies the ErrorHandler, which the presenter receives third.
     */
    private final Provider<ErrorHandler> resourceProvider;

    public BradaRaPresenterFactory(Provider<TransactionHistoryInteractor> historyProvider, Provider<FirebaseEvents> analyticsProvider, Provider<ErrorHandler> resourceProvider) {
        this.historyProvider = historyProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static BradaRaPresenterFactory create(Provider<TransactionHistoryInteractor> historyProvider, Provider<FirebaseEvents> analyticsProvider, Provider<ErrorHandler> resourceProvider) {
        return new BradaRaPresenterFactory(historyProvider, analyticsProvider, resourceProvider);
    }

    /**
     * Argument order must match the BradaRaPresenter constructor, with the router last.
     */
    public static BradaRaPresenter newPresenter(TransactionHistoryInteractor transactionHistoryInteractor, FirebaseEvents firebaseEvents, ErrorHandler errorHandler, NavigationRouter navigationRouter) {
        return new BradaRaPresenter(transactionHistoryInteractor, firebaseEvents, errorHandler, navigationRouter);
    }

    public BradaRaPresenter createPresenter(NavigationRouter navigationRouter) {
        // Each call reads all three providers again. Whether two presenters share an interactor or
        // a handler therefore depends on how the providers are scoped, not on this factory.
        return newPresenter(this.historyProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get(), navigationRouter);
    }
}
