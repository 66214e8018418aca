/*
 * Supplies FakeCountry objects from the module's provideFakeCountry and rejects a null result.
 * getInstance hands out one factory object, created on demand by a holder class.
 */
package org.melvorix.slots.di;

import app.countries.FakeCountry;

public final class FakeCountryFactory implements dagger.internal.Factory<FakeCountry> {
    public static FakeCountryFactory getInstance() {
        return FakeCountryFactory.SingletonHolder.getInstance();
    }

    public static FakeCountry provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideFakeCountry());
    }

    @Override
    public FakeCountry get() {
        return provideInstance();
    }

    /**
     * The holder class is loaded on the first getInstance call, so creation is lazy and happens
     * once under the JVM's initialization guarantee.
     */
    private static final class SingletonHolder {
        private static final FakeCountryFactory instance = new FakeCountryFactory();

        static FakeCountryFactory getInstance() {
            return FakeCountryFactory.SingletonHolder.instance;
        }
    }
}
