/*
 * Supplies TicketMapper objects through a shared factory instance that getInstance creates lazily,
 * via a nested holder class.
 */
package app.singleton.di;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<TicketMapper> {

    /**
     * The JVM initializes this holder only on first access and runs class initialization once, so
     * one shared instance results without explicit locking.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        private SingletonHolder() {

        }

        static SingletonFactory getInstance() {
            return SingletonFactory.SingletonHolder.instance;
        }
    }

    public SingletonFactory() {
    }

    public static SingletonFactory getInstance() {
        return SingletonFactory.SingletonHolder.getInstance();
    }

    public static TicketMapper create() {
        return new TicketMapper();
    }

    @Override
    public TicketMapper get() {
        // Returns a new TicketMapper on every call; only the factory is shared, not the mapper.
        return create();
    }
}
