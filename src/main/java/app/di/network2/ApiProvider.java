package app.di.network2;

import game.GameType;

import ku.c_2;

import ku.f_2;

public final class ApiProvider implements c_2<GameType> {
    private final RouletteGameHolder rouletteGameHolder;

    public ApiProvider(RouletteGameHolder rouletteGameHolder) {
        this.rouletteGameHolder = rouletteGameHolder;
    }

    public static ApiProvider create(RouletteGameHolder rouletteGameHolder) {
        return new ApiProvider(rouletteGameHolder);
    }

    /**
     * The game is read from the roulette holder on each call, so the result follows whatever that
     * holder currently returns.
     */
    public static GameType provide(RouletteGameHolder rouletteGameHolder) {
        return f_2.f(rouletteGameHolder.getGame());
    }

    @Override
    public GameType get() {
        return provide(rouletteGameHolder);
    }
}
