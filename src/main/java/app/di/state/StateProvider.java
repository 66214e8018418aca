/*
 * Hands out one shared StateProvider, while each of its get calls still constructs a separate
 * PromoCodeDataStore with no arguments.
 */
package app.di.state;

import dagger.internal.Factory;

public final class StateProvider implements Factory<PromoCodeDataStore> {

    /**
     * The JVM initializes this nested class only on the first getInstance call, making creation of
     * INSTANCE lazy and thread-safe without locking.
     */
    private static final class InstanceHolder {
        private static final StateProvider INSTANCE = new StateProvider();

        static StateProvider getInstance() {
            return INSTANCE;
        }
    }

    public static StateProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PromoCodeDataStore newState() {
        return new PromoCodeDataStore();
    }

    @Override
    public PromoCodeDataStore get() {
        return newState();
    }
}
