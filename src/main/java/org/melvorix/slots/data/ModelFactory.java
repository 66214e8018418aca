/*
 * Gives a fresh ProxySettingsStorage on every get() through createModel, while getInstance hands
 * out one shared factory held in a nested class.
 */
package org.melvorix.slots.data;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<ProxySettingsStorage> {

    @Override
    public ProxySettingsStorage get() {
        return createModel();
    }

    public static ModelFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Loaded on first use of getInstance, so the single factory is built lazily and only once.
     */
    private static final class SingletonHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();

        static ModelFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static ProxySettingsStorage createModel() {
        return new ProxySettingsStorage();
    }
}
