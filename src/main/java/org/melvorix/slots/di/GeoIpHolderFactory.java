/*
 * Supplies GeoIpHolder objects from the module's provideGeoIpHolder and throws on null.
 * getInstance returns one shared factory built lazily by a holder class.
 */
package org.melvorix.slots.di;

import app.session.GeoIpHolder;

public final class GeoIpHolderFactory implements dagger.internal.Factory<GeoIpHolder> {
    public static GeoIpHolderFactory getInstance() {
        return GeoIpHolderFactory.SingletonHolder.getInstance();
    }

    public static GeoIpHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGeoIpHolder());
    }

    @Override
    public GeoIpHolder get() {
        return provideInstance();
    }

    /**
     * The JVM runs this class's initializer on first access, creating the shared factory once and
     * in a thread-safe way.
     */
    private static final class SingletonHolder {
        private static final GeoIpHolderFactory instance = new GeoIpHolderFactory();

        static GeoIpHolderFactory getInstance() {
            return GeoIpHolderFactory.SingletonHolder.instance;
        }
    }
}
