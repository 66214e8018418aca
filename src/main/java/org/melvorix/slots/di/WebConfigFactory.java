/*
 * Supplies a WebGamesDataSource from the module's provideWebGamesDataSource, throwing
 * NullPointerException on a null result. getInstance shares one factory object created lazily by a
 * holder class.
 */
package org.melvorix.slots.di;

import org.melvorix.core.data.web.WebGamesDataSource;

public final class WebConfigFactory implements dagger.internal.Factory<WebGamesDataSource> {
    public static WebConfigFactory getInstance() {
        return WebConfigFactory.SingletonHolder.getInstance();
    }

    public static WebGamesDataSource provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideWebGamesDataSource());
    }

    @Override
    public WebGamesDataSource get() {
        return provideInstance();
    }

    /**
     * Class initialization of this holder runs on the first getInstance call, creating the factory
     * once without locks.
     */
    private static final class SingletonHolder {
        private static final WebConfigFactory instance = new WebConfigFactory();

        static WebConfigFactory getInstance() {
            return WebConfigFactory.SingletonHolder.instance;
        }
    }
}
