/*
 * Serves the BalanceType held by BalanceChangeParams as a Dagger Factory, reading it from the
 * module on each get().
 */
package app.changebalance;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonNullProviderFactory implements Factory<BalanceType> {
    private final BalanceChangeParams module;

    public NonNullProviderFactory(BalanceChangeParams module) {
        this.module = module;
    }

    public static NonNullProviderFactory create(BalanceChangeParams module) {
        return new NonNullProviderFactory(module);
    }

    public static BalanceType provideInstance(BalanceChangeParams module) {
        // A null balance type throws NullPointerException here, so consumers of this provider
        // never receive null.
        return Preconditions.checkNotNullFromProvides(module.getBalanceType());
    }

    @Override
    public BalanceType get() {
        return provideInstance(module);
    }
}
