/*
 * A Dagger Factory that builds a MoreLessRepository from a ServiceGenerator, a GameInfo and a
 * GameResponseMapper. create() wraps three providers, and get() pulls one value from each and
 * passes them to the static newInstance(), which calls the repository constructor in that fixed
 * order.
 */
package app.di.core;

import app.game.mapper.GameResponseMapper;
import app.network2.ServiceGenerator;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<MoreLessRepository> {
    /**
     * Names do not match types: settingsProvider yields the ServiceGenerator, storageProvider the
     * GameInfo and cacheProvider the GameResponseMapper.
     */
    private final Provider<ServiceGenerator> settingsProvider;
    private final Provider<GameInfo> storageProvider;
    private final Provider<GameResponseMapper> cacheProvider;

    public CoreServiceFactory(Provider<ServiceGenerator> serviceProvider, Provider<GameInfo> configProvider, Provider<GameResponseMapper> responseProvider) {
        this.settingsProvider = serviceProvider;
        this.storageProvider = configProvider;
        this.cacheProvider = responseProvider;
    }

    public static CoreServiceFactory create(Provider<ServiceGenerator> serviceProvider, Provider<GameInfo> configProvider, Provider<GameResponseMapper> responseProvider){
        return new CoreServiceFactory(serviceProvider, configProvider, responseProvider);
    }

    public static MoreLessRepository newInstance(ServiceGenerator serviceGenerator, GameInfo gameInfo, GameResponseMapper gameResponseMapper){
        return new MoreLessRepository(serviceGenerator, gameInfo, gameResponseMapper);
    }

    /**
     * Nothing is cached, so each call builds a new repository.
     */
    @Override
    public MoreLessRepository get() {
        return newInstance(
                settingsProvider.get(),
                storageProvider.get(),
                cacheProvider.get()
        );
    }
}
