package app.di.slots;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TorsaRiaType from the held module. Every get() asks the module again and keeps no
 * value.
 */
public final class ServiceFactory implements Factory<TorsaRiaType> {
    private final WorldCupGameProvider module;

    public ServiceFactory(WorldCupGameProvider module) {
        this.module = module;
    }

    public static ServiceFactory create(WorldCupGameProvider module) {
        return new ServiceFactory(module);
    }

    public static TorsaRiaType provideService(WorldCupGameProvider module) {
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideService(this.module);
    }
}
