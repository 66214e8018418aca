/*
 * Supplies CurrencyMapper objects through a dagger Factory that is itself one shared instance. The
 * factory is shared, but get and create build a new mapper on every call and keep none.
 */
package app.currency.mapping;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

public final class SingletonInstanceProvider implements Factory<CurrencyMapper> {
    @NonNull
    public static SingletonInstanceProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    @NonNull
    public static CurrencyMapper create() {
        return new CurrencyMapper();
    }

    @Override
    public CurrencyMapper get() {
        return create();
    }

    /**
     * The holder class, and so INSTANCE, is initialized only on the first call to getInstance, and
     * the JVM's class-initialization lock makes that one-time setup thread-safe.
     */
    private static final class SingletonHolder {
        @NonNull
        private static final SingletonInstanceProvider INSTANCE = new SingletonInstanceProvider();

        @NonNull
        static SingletonInstanceProvider getInstance() {
            return INSTANCE;
        }
    }
}
