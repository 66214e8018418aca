/*
 * Supplies the game's TorsaRiaType from CrystalModule.Companion.getGameType on each get, through
 * one factory instance held in a holder class that is initialized on first getInstance.
 */
package app.crystal.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Фабрика, предоставляющая тип игры из CrystalModule */
public final class ServiceFactory implements Factory<TorsaRiaType> {

    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceFactory getInstance() {
        return Holder.getInstance();
    }

    public static TorsaRiaType provideService() {
        // A null game type throws here instead of being handed on.
        return Preconditions
            .checkNotNullFromProvides(CrystalModule.Companion.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideService();
    }

}
