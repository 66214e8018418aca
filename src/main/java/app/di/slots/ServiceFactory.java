package app.di.slots;

import games.GameType;
import ku.c_2;
import ku.f_2;

/**
 * Supplies the GameType from the held module. Every get() asks the module again and keeps no
 * value.
 */
public final class ServiceFactory implements c_2<GameType> {
    private final WorldCupGameProvider module;

    public ServiceFactory(WorldCupGameProvider module) {
        this.module = module;
    }

    public static ServiceFactory create(WorldCupGameProvider module) {
        return new ServiceFactory(module);
    }

    public static GameType provideService(WorldCupGameProvider module) {
        return f_2.f(module.getGameType());
    }

    @Override
    public GameType get() {
        return provideService(this.module);
    }
}
