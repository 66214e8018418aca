/*
 * Creates ChangeBalancePresenter instances from four providers plus a NavigationRouter passed at
 * call time. createPresenter resolves the providers and hands their values, with the router, to
 * the static newChangeBalancePresenter, which calls the constructor. The class does not implement
 * Factory and has no get(), so the router must come from the caller. Each call builds a new
 * presenter.
 */
package com.melvorix.balance.change_balance.dialog;

import app.balance.BalanceManager;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;

import app.payment.router.PaymentRouter;

public final class ChangeBalancePresenter_Factory {
    private final Provider<BalanceManager> balanceInteractorProvider;
    private final Provider<BalanceType> currencyInteractorProvider;
    /**
     * Supplies a boxed Boolean that is unboxed when it is passed to newChangeBalancePresenter, so
     * a null value throws NullPointerException before any presenter is built.
     */
    private final Provider<Boolean> isAuthorizedProvider;
    private final Provider<PaymentRouter> errorHandlerProvider;

    public ChangeBalancePresenter_Factory(final Provider<BalanceManager> balanceInteractorProvider,
                                          final Provider<BalanceType> currencyInteractorProvider,
                                          final Provider<Boolean> isAuthorizedProvider,
                                          final Provider<PaymentRouter> errorHandlerProvider) {
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.currencyInteractorProvider = currencyInteractorProvider;
        this.isAuthorizedProvider = isAuthorizedProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ChangeBalancePresenter_Factory create(final Provider<BalanceManager> balanceInteractorProvider,
                                                        final Provider<BalanceType> currencyInteractorProvider,
                                                        final Provider<Boolean> isAuthorizedProvider,
                                                        final Provider<PaymentRouter> errorHandlerProvider) {
        // Adds nothing over the constructor: both only store the providers and call none of them.
        return new ChangeBalancePresenter_Factory(balanceInteractorProvider,
                currencyInteractorProvider,
                isAuthorizedProvider,
                errorHandlerProvider);
    }

    public static ChangeBalancePresenter newChangeBalancePresenter(final BalanceManager balanceInteractor,
                                                                   final BalanceType currencyInteractor,
                                                                   final boolean isAuthorized,
                                                                   final PaymentRouter errorHandler,
                                                                   final NavigationRouter router) {
        return new ChangeBalancePresenter(balanceInteractor,
                currencyInteractor,
                isAuthorized,
                errorHandler,
                router);
    }

    /**
     * Evaluates the providers left to right (balance, BalanceType, authorization flag,
     * PaymentRouter) and puts the router last, matching the constructor order. Every call asks
     * each provider again and builds a new presenter.
     */
    public ChangeBalancePresenter createPresenter(final NavigationRouter router) {
        return newChangeBalancePresenter(
                balanceInteractorProvider.get(),
                currencyInteractorProvider.get(),
                isAuthorizedProvider.get(),
                errorHandlerProvider.get(),
                router);
    }
}
