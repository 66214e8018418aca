/*
 * Supplies PaymentPresenter instances through dagger's Factory interface, with no runtime
 * arguments. Seven Providers are stored at construction. Each get call resolves all of them in a
 * fixed order and passes the values to newLotteryPresenter's counterpart, newPaymentPresenter.
 * newPaymentPresenter is the only call of the PaymentPresenter constructor shown, so any change to
 * that constructor's parameters must be matched both there and in get.
 */
package org.melvorix.slots.feature.payment.presentetion;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.balance.BalanceInteractor;
import common.model.GameInfo;
import dagger.internal.Factory;
import payment2.BalancePaymentLoader;
import targetstats.TargetStatsInteractor;

/**
 * Unlike the lottery factories, this one takes no router, so it can serve directly as a Provider,
 * for example behind the Lazy held by PaymentActivity.
 */
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    private final Provider<BalancePaymentLoader> paymentApiProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PendingTaskHolder> dataStoreProvider;

    /**
     * cryptoProvider yields a GameInfo, paymentRepositoryProvider a BalanceInteractor and
     * analyticsProvider a TargetStatsInteractor.
     */
    private final Provider<GameInfo> cryptoProvider;

    private final Provider<BalanceInteractor> paymentRepositoryProvider;

    private final Provider<TargetStatsInteractor> analyticsProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public PaymentPresenterFactory(Provider<BalancePaymentLoader> paymentApiProvider , Provider<UserManager> userManagerProvider , Provider<PendingTaskHolder> dataStoreProvider , Provider<GameInfo> cryptoProvider , Provider<BalanceInteractor> paymentRepositoryProvider , Provider<TargetStatsInteractor> analyticsProvider , Provider<ErrorHandler> utilsProvider ) { 
        this.paymentApiProvider = paymentApiProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.cryptoProvider = cryptoProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static PaymentPresenterFactory create(Provider<BalancePaymentLoader> paymentApiProvider , Provider<UserManager> userManagerProvider , Provider<PendingTaskHolder> dataStoreProvider , Provider<GameInfo> cryptoProvider , Provider<BalanceInteractor> paymentRepositoryProvider , Provider<TargetStatsInteractor> analyticsProvider , Provider<ErrorHandler> utilsProvider ) {  
        return new PaymentPresenterFactory(paymentApiProvider,userManagerProvider,dataStoreProvider,cryptoProvider,paymentRepositoryProvider,analyticsProvider,utilsProvider);
    }

    public static PaymentPresenter newPaymentPresenter(BalancePaymentLoader paymentApi, UserManager userManager, PendingTaskHolder dataStore, GameInfo crypto, BalanceInteractor paymentRepository, TargetStatsInteractor analytics, ErrorHandler utils) {  
        return new PaymentPresenter(paymentApi, userManager, dataStore, crypto, paymentRepository, analytics, utils);
    }

    /**
     * Every call builds a new PaymentPresenter. Any reuse comes from the caller, such as a Lazy
     * that memoizes the first result.
     */
    @Override
    public PaymentPresenter get() {  
        return newPaymentPresenter(paymentApiProvider.get(), userManagerProvider.get(), dataStoreProvider.get(), cryptoProvider.get(), paymentRepositoryProvider.get(), analyticsProvider.get(), utilsProvider.get());
    }
}
