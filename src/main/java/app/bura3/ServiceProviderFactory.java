package app.bura3;

import app.gametype.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Supplies the module's game type, read from the module again on every get.
 */
public final class ServiceProviderFactory implements c_2<GameType> {
    private final BuraGameTypeHolder module;

    public ServiceProviderFactory(BuraGameTypeHolder buraGameTypeHolder) {
        this.module = buraGameTypeHolder;
    }

    public static ServiceProviderFactory create(BuraGameTypeHolder buraGameTypeHolder) {
        return new ServiceProviderFactory(buraGameTypeHolder);
    }

    /**
     * Returns the module's game type after passing it through f_2.f.
     */
    public static GameType provideValue(BuraGameTypeHolder buraGameTypeHolder) {
        return f_2.f(buraGameTypeHolder.getGameType());
    }

    @Override
    public GameType get() {
        return provideValue(this.module);
    }
}
