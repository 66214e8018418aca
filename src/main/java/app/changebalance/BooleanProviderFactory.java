/*
 * Serves the allowed flag from BalanceChangeParams as a Dagger Factory; each get() calls
 * getAllowed() again, and nothing is cached here.
 */
package app.changebalance;

import dagger.internal.Factory;

public final class BooleanProviderFactory implements Factory<Boolean> {
    private final BalanceChangeParams module;

    public BooleanProviderFactory(BalanceChangeParams module) {
        this.module = module;
    }

    public static BooleanProviderFactory create(BalanceChangeParams module) {
        return new BooleanProviderFactory(module);
    }

    public static boolean provideInstance(BalanceChangeParams module) {
        // Returns a primitive, which get() autoboxes to Boolean.
        return module.getAllowed();
    }

    @Override
    public Boolean get() {
        return provideInstance(module);
    }
}
