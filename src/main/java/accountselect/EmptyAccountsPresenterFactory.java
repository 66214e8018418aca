/*
 * Builds EmptyAccountsPresenter instances from two injected providers plus a NavigationRouter that
 * each caller supplies, so there is no argument-free get(). The constructor and create only store
 * the providers. createPresenter reads the RestoreTokenData and ErrorHandler providers again on
 * every call and passes them, with the router, to newInstance in the presenter constructor's
 * order.
 */
package accountselect;

import javax.inject.Provider;

import app.restore.RestoreTokenData;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class EmptyAccountsPresenterFactory {
	private final Provider<RestoreTokenData> userProvider;
	private final Provider<ErrorHandler> utilsProvider;

	public EmptyAccountsPresenterFactory(Provider<RestoreTokenData> userProvider, Provider<ErrorHandler> utilsProvider) {
		this.userProvider = userProvider;
		this.utilsProvider = utilsProvider;
	}

	public static EmptyAccountsPresenterFactory create(Provider<RestoreTokenData> userProvider, Provider<ErrorHandler> utilsProvider) {
		return new EmptyAccountsPresenterFactory(userProvider, utilsProvider);
	}

	public static EmptyAccountsPresenter newInstance(RestoreTokenData tokenData, NavigationRouter router, ErrorHandler errorHandler) {
		return new EmptyAccountsPresenter(tokenData, router, errorHandler);
	}

	/**
	 * userProvider yields the token data for the first argument and utilsProvider the ErrorHandler
	 * for the third; the caller's router sits between them.
	 */
	public EmptyAccountsPresenter createPresenter(NavigationRouter router) {
		return newInstance(this.userProvider.get(), router, this.utilsProvider.get());
	}
}
