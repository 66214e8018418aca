/*
 * Exposes YahtzeeState.isEnabled as a boxed Boolean provider, re-reading the state on every get
 * rather than caching the first answer.
 */
package app.yahtzee;

import dagger.internal.Factory;

public final class BooleanProvider implements Factory<Boolean> {
    private final YahtzeeState yahtzeeState;

    public BooleanProvider(YahtzeeState yahtzeeState) {
        this.yahtzeeState = yahtzeeState;
    }

    public static BooleanProvider create(YahtzeeState yahtzeeState) {
        return new BooleanProvider(yahtzeeState);
    }

    /**
     * A null state throws NullPointerException here.
     */
    public static boolean provide(YahtzeeState yahtzeeState) {
        return yahtzeeState.isEnabled();
    }

    @Override
    public Boolean get() {
        return provide(yahtzeeState);
    }
}
