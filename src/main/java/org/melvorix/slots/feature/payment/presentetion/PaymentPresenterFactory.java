package org.melvorix.slots.feature.payment.presentetion;

import com.melvorix.onexuser.domain.managers.UserManager;

import gv.a_2;

import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.balance.BalanceInteractor;
import common.model.GameInfo;
import ku.c_2;
import payment2.BalancePaymentLoader;
import targetstats.TargetStatsInteractor;

/**
 * Unlike the lottery factories, all seven dependencies are held and get takes no arguments. The
 * presenter is therefore built entirely from held values.
 */
public final class PaymentPresenterFactory implements c_2<PaymentPresenter> {
    private final a_2<BalancePaymentLoader> paymentApiProvider;

    private final a_2<UserManager> userManagerProvider;

    private final a_2<PendingTaskHolder> dataStoreProvider;

    private final a_2<GameInfo> cryptoProvider;

    private final a_2<BalanceInteractor> paymentRepositoryProvider;

    private final a_2<TargetStatsInteractor> analyticsProvider;

    private final a_2<ErrorHandler> utilsProvider;

    public PaymentPresenterFactory(a_2<BalancePaymentLoader> paymentApiProvider , a_2<UserManager> userManagerProvider , a_2<PendingTaskHolder> dataStoreProvider , a_2<GameInfo> cryptoProvider , a_2<BalanceInteractor> paymentRepositoryProvider , a_2<TargetStatsInteractor> analyticsProvider , a_2<ErrorHandler> utilsProvider ) { 
        this.paymentApiProvider = paymentApiProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.cryptoProvider = cryptoProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static PaymentPresenterFactory create(a_2<BalancePaymentLoader> paymentApiProvider , a_2<UserManager> userManagerProvider , a_2<PendingTaskHolder> dataStoreProvider , a_2<GameInfo> cryptoProvider , a_2<BalanceInteractor> paymentRepositoryProvider , a_2<TargetStatsInteractor> analyticsProvider , a_2<ErrorHandler> utilsProvider ) {  
        return new PaymentPresenterFactory(paymentApiProvider,userManagerProvider,dataStoreProvider,cryptoProvider,paymentRepositoryProvider,analyticsProvider,utilsProvider);
    }

    /**
     * Argument order must follow the PaymentPresenter constructor. Names such as cryptoProvider do
     * not match their types, so go by type when editing.
     */
    public static PaymentPresenter newPaymentPresenter(BalancePaymentLoader paymentApi, UserManager userManager, PendingTaskHolder dataStore, GameInfo crypto, BalanceInteractor paymentRepository, TargetStatsInteractor analytics, ErrorHandler utils) {  
        return new PaymentPresenter(paymentApi, userManager, dataStore, crypto, paymentRepository, analytics, utils);
    }

    /**
     * Each call builds a new presenter, calling get() on every held value at that moment.
     */
    @Override
    public PaymentPresenter get() {  
        return newPaymentPresenter(paymentApiProvider.get(), userManagerProvider.get(), dataStoreProvider.get(), cryptoProvider.get(), paymentRepositoryProvider.get(), analyticsProvider.get(), utilsProvider.get());
    }
}
