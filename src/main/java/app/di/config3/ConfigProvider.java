package app.di.config3;

import game.GameType;

import ku.c_2;

import ku.f_2;

public final class ConfigProvider implements c_2<GameType> {
    private final GameTypeHolder gameTypeHolder;

    public ConfigProvider(GameTypeHolder gameTypeHolder) {
        this.gameTypeHolder = gameTypeHolder;
    }

    public static ConfigProvider create(GameTypeHolder gameTypeHolder) {
        return new ConfigProvider(gameTypeHolder);
    }

    /**
     * Static so a caller can get the game type from a holder without building this factory. get()
     * delegates here.
     */
    public static GameType provide(GameTypeHolder gameTypeHolder) {
        return f_2.f(gameTypeHolder.getGameType());
    }

    @Override
    public GameType get() {
        return provide(gameTypeHolder);
    }
}
