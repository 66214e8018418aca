/*
 * create() returns a single factory instance, while get() and newInstance() return a new
 * CategoryScoreBuilder on every call.
 */
package app.yahtzee2;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<CategoryScoreBuilder> {

    public static SingletonProvider create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Class loading runs this holder's initializer once, so every create() returns the same
     * object.
     */
    private static final class SingletonHolder {
        private static final SingletonProvider instance = new SingletonProvider();

        static SingletonProvider getInstance() {
            return instance;
        }
    }

    public static CategoryScoreBuilder newInstance() {
        return new CategoryScoreBuilder();
    }

    @Override
    public CategoryScoreBuilder get() {
        return newInstance();
    }
}
