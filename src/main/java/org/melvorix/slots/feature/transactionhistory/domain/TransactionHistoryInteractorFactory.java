/*
 * Supplies the domain FilterHistoryInteractor as a Dagger Factory, building it from five providers
 * each time get() is called. The constructor and create only store the providers. get resolves
 * them in field order and hands the values to newInstance, which calls the interactor constructor
 * in that same order. Because Factory extends Provider, this class can be used wherever a Provider
 * of the interactor is expected.
 */
package org.melvorix.slots.feature.transactionhistory.domain;

import app.balance.BalanceInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

import currency.CurrencyInteractor;

/**
 * Produces the FilterHistoryInteractor of this package. The provider below holds the
 * app.di.lottery.FilterHistoryInteractor type of the same simple name, so its full name must stay written
 * out to keep the two apart.
 */
public final class TransactionHistoryInteractorFactory implements Factory<FilterHistoryInteractor> {
    /**
     * Field names do not follow the held types (userManager holds a UserInteractor, profileManager
     * a UserManager, filterRepository a CurrencyInteractor), so wiring changes should follow the
     * types.
     */
    private final Provider<app.di.lottery.FilterHistoryInteractor> historyRepository;
    private final Provider<UserInteractor> userManager;

    private final Provider<BalanceInteractor> accountsInteractor;
    private final Provider<CurrencyInteractor> filterRepository;
    private final Provider<UserManager> profileManager;

    public TransactionHistoryInteractorFactory(Provider<app.di.lottery.FilterHistoryInteractor> historyRepository,
                                               Provider<UserInteractor> userManager,
                                               Provider<BalanceInteractor> accountsInteractor,
                                               Provider<CurrencyInteractor> filterRepository,
                                               Provider<UserManager> profileManager) {
        this.historyRepository = historyRepository;
        this.userManager = userManager;
        this.accountsInteractor = accountsInteractor;
        this.filterRepository = filterRepository;
        this.profileManager = profileManager;
    }

    /**
     * Static entry point with the same effect as the constructor; nothing is resolved until get()
     * runs.
     */
    public static TransactionHistoryInteractorFactory create(Provider<app.di.lottery.FilterHistoryInteractor> historyRepository,
                                                             Provider<UserInteractor> userManager,
                                                             Provider<BalanceInteractor> accountsInteractor,
                                                             Provider<CurrencyInteractor> filterRepository,
                                                             Provider<UserManager> profileManager) {
        return new TransactionHistoryInteractorFactory(historyRepository, userManager, accountsInteractor, filterRepository, profileManager);
    }

    /**
     * Lets callers build the interactor from ready values, bypassing the providers entirely.
     */
    public static FilterHistoryInteractor newInstance(app.di.lottery.FilterHistoryInteractor historyRepository,
                                                      UserInteractor userManager,
                                                      BalanceInteractor accountsInteractor,
                                                      CurrencyInteractor filterRepository,
                                                      UserManager profileManager) {
        return new FilterHistoryInteractor(historyRepository, userManager, accountsInteractor, filterRepository, profileManager);
    }

    /**
     * Returns a new FilterHistoryInteractor on each call, because newInstance always calls the
     * constructor; whether dependencies are shared depends on how the held providers behave.
     */
    @Override
    public FilterHistoryInteractor get() {
        return newInstance(historyRepository.get(), userManager.get(), accountsInteractor.get(), filterRepository.get(), profileManager.get());
    }
}
