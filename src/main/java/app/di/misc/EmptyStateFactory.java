/*
 * Hands out one shared factory through a lazily loaded Holder class. Each get or newInstance call
 * still constructs a new YahtzeeGameState with no arguments.
 */
package app.di.misc;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<YahtzeeGameState> {

    private static final class Holder {

        private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

        static EmptyStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public static EmptyStateFactory getInstance() {
        // Holder is loaded, creating INSTANCE, only when this method first touches it.
        return Holder.getInstance();
    }

    public static YahtzeeGameState newInstance() {
        return new YahtzeeGameState();
    }

    @Override
    public YahtzeeGameState get() {
        return newInstance();
    }
}
