/*
 * Hands out one shared factory object through a lazily loaded holder class, while each get() still
 * builds a new YahtzeeStateFactory.
 */
package app.yahtzee2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<YahtzeeStateFactory> {

    public static SingletonFactory create() {
        return FactoryHolder.getInstance();
    }

    /**
     * The JVM initializes this holder once, on the first create() call.
     */
    private static final class FactoryHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }

    public static YahtzeeStateFactory newInstance() {
        return new YahtzeeStateFactory();
    }

    @Override
    public YahtzeeStateFactory get() {
        return newInstance();
    }
}
