/*
 * Supplies RulesWithBalanceRepository to Dagger from three providers that create and the
 * constructor only store. Despite their names, remote yields a BalanceInteractor, local a
 * ProfileInteractor and mapper a RulesInteractor. get draws one value from each per call and
 * passes them, in that order, to newInstance, which calls the repository constructor.
 */
package app.di.history2;

import app.balance.BalanceInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

import rules2.RulesInteractor;

public final class HistoryFactory implements Factory<RulesWithBalanceRepository> {

    private final Provider<BalanceInteractor> remote;
    private final Provider<ProfileInteractor> local;
    private final Provider<RulesInteractor> mapper;

    public HistoryFactory(Provider<BalanceInteractor> remote,
                          Provider<ProfileInteractor> local,
                          Provider<RulesInteractor> mapper) {
        this.remote = remote;
        this.local = local;
        this.mapper = mapper;
    }

    public static HistoryFactory create(Provider<BalanceInteractor> remote,
                                        Provider<ProfileInteractor> local,
                                        Provider<RulesInteractor> mapper) {
        return new HistoryFactory(remote, local, mapper);
    }

    public static RulesWithBalanceRepository newInstance(BalanceInteractor remote,
                                                         ProfileInteractor local,
                                                         RulesInteractor mapper) {
        return new RulesWithBalanceRepository(remote, local, mapper);
    }

    @Override
    public RulesWithBalanceRepository get() {
        // A new repository is constructed on every get call. Whether the three interactors are
        // shared between those repositories depends on how their providers are bound.
        return newInstance(remote.get(), local.get(), mapper.get());
    }
}
