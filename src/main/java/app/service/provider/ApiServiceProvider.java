/*
 * Supplies a TorsaRiaType taken from wgameService() on one ApiServiceModule kept in
 * InstanceHolder. The module is built on the first get() and reused afterward, so the factory
 * needs no injected dependencies. A null result throws instead of being returned.
 */
package app.service.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ApiServiceProvider implements Factory<TorsaRiaType> {

    @Override
    public TorsaRiaType get() {
        return provideApiService(InstanceHolder.MODULE);
    }

    public static TorsaRiaType provideApiService(ApiServiceModule module){
        return Preconditions.checkNotNullFromProvides(module.wgameService());
    }

    private static final class InstanceHolder{
        private static final ApiServiceModule MODULE = new ApiServiceModule();
    }
}
