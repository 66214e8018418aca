/*
 * Dagger factory for SafesResponseMapper: one shared factory instance is created lazily by the
 * holder class on first getInstance, while create and get build a new mapper on every call.
 */
package app.config.factory;

import dagger.internal.Factory;

/** Фабрика, создающая SafesResponseMapper */
public final class ConfigFactory implements Factory<SafesResponseMapper> {

    private static final class Holder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigFactory getInstance() {
        return Holder.getInstance();
    }

    public static SafesResponseMapper create() {
        return new SafesResponseMapper();
    }

    @Override
    public SafesResponseMapper get() {
        return create();
    }

}
