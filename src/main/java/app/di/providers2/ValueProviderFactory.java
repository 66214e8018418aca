package app.di.providers2;

import app.gametype.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Supplies the Satta Matka module's game type, read from the module again on every get.
 */
public final class ValueProviderFactory implements c_2<GameType> {
    private final SattaMatkaGameInfo module;

    public ValueProviderFactory(SattaMatkaGameInfo sattaMatkaGameInfo) {
        this.module = sattaMatkaGameInfo;
    }

    public static ValueProviderFactory create(SattaMatkaGameInfo sattaMatkaGameInfo) {
        return new ValueProviderFactory(sattaMatkaGameInfo);
    }

    /**
     * Returns the module's game type after passing it through f_2.f.
     */
    public static GameType provideValue(SattaMatkaGameInfo sattaMatkaGameInfo) {
        return f_2.f(sattaMatkaGameInfo.getGameType());
    }

    @Override
    public GameType get() {
        return provideValue(this.module);
    }
}
