/*
 * Despite its name, builds a CashbackInteractor, not a view model. Each get() takes a
 * CashbackRepository, a UserManager and a BalanceInteractor from their providers and passes them,
 * in that order, to newInstance.
 */
package cashback4;

import app.balance.BalanceInteractor;

import app.cashback3.CashbackRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<CashbackInteractor> {

    /**
     * stateProvider holds the CashbackRepository and dataProvider the BalanceInteractor; the names
     * do not reflect these types.
     */
    private final Provider<CashbackRepository> stateProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<BalanceInteractor> dataProvider;

    public ViewModelFactory(Provider<CashbackRepository> stateProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> dataProvider) {
        this.stateProvider = stateProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataProvider = dataProvider;
    }

    public static ViewModelFactory create(Provider<CashbackRepository> stateProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> dataProvider) {
        return new ViewModelFactory(stateProvider, userManagerProvider, dataProvider);
    }

    public static CashbackInteractor newInstance(CashbackRepository cashbackRepository, UserManager userManager, BalanceInteractor balanceInteractor) {
        return new CashbackInteractor(cashbackRepository, userManager, balanceInteractor);
    }

    @Override
    public CashbackInteractor get() {
        // Nothing is cached: two get() calls return two interactors, each built from its own
        // provider lookups.
        return newInstance(stateProvider.get(), userManagerProvider.get(), dataProvider.get());
    }
}
