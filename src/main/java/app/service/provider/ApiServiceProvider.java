package app.service.provider;

import ku.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class ApiServiceProvider implements Factory<GameType> {

    @Override
    public GameType get() {
        return provideApiService(InstanceHolder.MODULE);
    }

    public static GameType provideApiService(ApiServiceModule module){
        return Preconditions.checkNotNullFromProvides(module.wgameService());
    }

    /**
     * Holder class delays creating the shared module until the first get(). JVM class
     * initialization runs this once and is thread-safe.
     */
    private static final class InstanceHolder{
        private static final ApiServiceModule MODULE = new ApiServiceModule();
    }
}
