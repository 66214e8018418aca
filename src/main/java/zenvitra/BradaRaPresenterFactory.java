package zenvitra;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractor;
import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a new BradaRaPresenter on each call. The caller passes in the NavigationRouter, and
 * the other three arguments come from providers.
 */
public final class BradaRaPresenterFactory {
	private final Provider<TransactionHistoryInteractor> historyProvider;
	private final Provider<FirebaseEvents> analyticsProvider;
	private final Provider<ErrorHandler> routerProvider;

	public BradaRaPresenterFactory(Provider<TransactionHistoryInteractor> historyProvider, Provider<FirebaseEvents> analyticsProvider, Provider<ErrorHandler> routerProvider) {
		this.historyProvider = historyProvider;
		this.analyticsProvider = analyticsProvider;
		this.routerProvider = routerProvider;
	}

	public static BradaRaPresenterFactory create(Provider<TransactionHistoryInteractor> historyProvider, Provider<FirebaseEvents> analyticsProvider, Provider<ErrorHandler> routerProvider) {
		return new BradaRaPresenterFactory(historyProvider, analyticsProvider, routerProvider);
	}

	/**
	 * Argument order follows the presenter constructor: interactor, analytics, error handler, then
	 * router.
	 */
	public static BradaRaPresenter newInstance(TransactionHistoryInteractor interactor, FirebaseEvents firebaseEvents, ErrorHandler errorHandler, NavigationRouter router) {
		return new BradaRaPresenter(interactor, firebaseEvents, errorHandler, router);
	}

	public BradaRaPresenter createPresenter(NavigationRouter router) {
		// routerProvider supplies the ErrorHandler, which is the third argument. The caller's
		// router goes last.
		return newInstance(this.historyProvider.get(), this.analyticsProvider.get(), this.routerProvider.get(), router);
	}
}
