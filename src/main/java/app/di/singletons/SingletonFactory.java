/*
 * Stateless Dagger Factory: create hands out one shared factory instance, while get and
 * newInstance build a new TicketWinnerHolder on every call.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<TicketWinnerHolder> {

    /**
     * The JVM initializes this holder class, and so INSTANCE, once on the first create call,
     * without explicit locking.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static TicketWinnerHolder newInstance() {
        return new TicketWinnerHolder();
    }

    @Override
    public TicketWinnerHolder get() {
        return newInstance();
    }
}
