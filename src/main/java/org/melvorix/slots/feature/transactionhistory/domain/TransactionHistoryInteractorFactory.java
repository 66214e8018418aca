package org.melvorix.slots.feature.transactionhistory.domain;

import app.balance.BalanceInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import provider.DaggerProvider;

import factory.Factory;

import currency.CurrencyInteractor;

/**
 * Produces the FilterHistoryInteractor of this package. The provider below holds the
 * history.FilterHistoryInteractor type of the same simple name, so its full name must stay written
 * out to keep the two apart.
 */
public final class TransactionHistoryInteractorFactory implements Factory<FilterHistoryInteractor> {
    private final DaggerProvider<history.FilterHistoryInteractor> historyRepository;
    private final DaggerProvider<UserInteractor> userManager;

    private final DaggerProvider<BalanceInteractor> accountsInteractor;
    private final DaggerProvider<CurrencyInteractor> filterRepository;
    private final DaggerProvider<UserManager> profileManager;

    public TransactionHistoryInteractorFactory(DaggerProvider<history.FilterHistoryInteractor> historyRepository,
                                               DaggerProvider<UserInteractor> userManager,
                                               DaggerProvider<BalanceInteractor> accountsInteractor,
                                               DaggerProvider<CurrencyInteractor> filterRepository,
                                               DaggerProvider<UserManager> profileManager) {
        this.historyRepository = historyRepository;
        this.userManager = userManager;
        this.accountsInteractor = accountsInteractor;
        this.filterRepository = filterRepository;
        this.profileManager = profileManager;
    }

    public static TransactionHistoryInteractorFactory create(DaggerProvider<history.FilterHistoryInteractor> historyRepository,
                                                             DaggerProvider<UserInteractor> userManager,
                                                             DaggerProvider<BalanceInteractor> accountsInteractor,
                                                             DaggerProvider<CurrencyInteractor> filterRepository,
                                                             DaggerProvider<UserManager> profileManager) {
        return new TransactionHistoryInteractorFactory(historyRepository, userManager, accountsInteractor, filterRepository, profileManager);
    }

    /**
     * Builds the local interactor around the history one. The argument order must follow the
     * FilterHistoryInteractor constructor.
     */
    public static FilterHistoryInteractor newInstance(history.FilterHistoryInteractor historyRepository,
                                                      UserInteractor userManager,
                                                      BalanceInteractor accountsInteractor,
                                                      CurrencyInteractor filterRepository,
                                                      UserManager profileManager) {
        return new FilterHistoryInteractor(historyRepository, userManager, accountsInteractor, filterRepository, profileManager);
    }

    /**
     * Each call resolves every provider again and returns a new FilterHistoryInteractor. Sharing
     * one across callers is up to the enclosing scope.
     */
    @Override
    public FilterHistoryInteractor get() {
        return newInstance(historyRepository.get(), userManager.get(), accountsInteractor.get(), filterRepository.get(), profileManager.get());
    }
}
