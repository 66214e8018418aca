/*
 * Exposes YahtzeeState.isStarted as a boxed Boolean provider, reading the state anew on every get
 * with no cached value.
 */
package app.yahtzee;

import dagger.internal.Factory;

public final class FlagProvider implements Factory<Boolean> {
    private final YahtzeeState yahtzeeState;

    public FlagProvider(YahtzeeState yahtzeeState) {
        this.yahtzeeState = yahtzeeState;
    }

    public static FlagProvider create(YahtzeeState yahtzeeState) {
        return new FlagProvider(yahtzeeState);
    }

    /**
     * Throws NullPointerException if the state is null.
     */
    public static boolean provide(YahtzeeState yahtzeeState) {
        return yahtzeeState.isStarted();
    }

    @Override
    public Boolean get() {
        return provide(yahtzeeState);
    }
}
