package app.di.services;

import inject.Factory;
import inject.MarioView;

import gametypes.GameType;

public final class ServiceProvider implements Factory<GameType> {
    private final BurningHotGameProvider factory;

    public ServiceProvider(BurningHotGameProvider factory) {
        this.factory = factory;
    }

    public static ServiceProvider create(BurningHotGameProvider module) {
        return new ServiceProvider(module);
    }

    /**
     * Static, so callers need no factory instance. The module's game type always goes through
     * MarioView.wrap before it is returned.
     */
    public static GameType provideService(BurningHotGameProvider module) {
        return MarioView.wrap(module.getGameType());
    }

    @Override
    public GameType get() {
        // Asks the module again on every get(); nothing is cached here.
        return provideService(factory);
    }
}
