package app.di.locale;

import game.GameType;

import ku.c_2;

import ku.f_2;

public final class LocaleProvider implements c_2<GameType> {
    private final TwentyOneGameHolder twentyOneGameHolder;

    public LocaleProvider(TwentyOneGameHolder twentyOneGameHolder) {
        this.twentyOneGameHolder = twentyOneGameHolder;
    }

    public static LocaleProvider create(TwentyOneGameHolder twentyOneGameHolder) {
        return new LocaleProvider(twentyOneGameHolder);
    }

    /**
     * The game is read from the twenty-one holder on every call, so the result follows that
     * holder's current value.
     */
    public static GameType provide(TwentyOneGameHolder twentyOneGameHolder) {
        return f_2.f(twentyOneGameHolder.getGame());
    }

    @Override
    public GameType get() {
        return provide(twentyOneGameHolder);
    }
}
