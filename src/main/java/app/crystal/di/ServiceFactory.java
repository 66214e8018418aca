package app.crystal.di;

import gametype.GameType;
import inject.Factory;
import inject.Preconditions;

/** Фабрика, предоставляющая тип игры из CrystalModule */
public final class ServiceFactory implements Factory<GameType> {

    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Asks CrystalModule on every call and passes the game type through checkNotNullFromProvides;
     * nothing is kept here.
     */
    public static GameType provideService() {
        return Preconditions
            .checkNotNullFromProvides(CrystalModule.INSTANCE.provideGameType());
    }

    @Override
    public GameType get() {
        return provideService();
    }

}
