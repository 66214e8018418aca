package app.yahtzee;

import app.gametype.model.GameType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStateProvider implements Factory<GameType> {
    private final YahtzeeState yahtzeeState;

    public GameStateProvider(YahtzeeState yahtzeeState) {
        this.yahtzeeState = yahtzeeState;
    }

    public static GameStateProvider create(YahtzeeState yahtzeeState) {
        return new GameStateProvider(yahtzeeState);
    }

    /**
     * A null game type throws NullPointerException here rather than reaching consumers.
     */
    public static GameType provide(YahtzeeState yahtzeeState) {
        return Preconditions.checkNotNullFromProvides(yahtzeeState.getGameType());
    }

    /**
     * Reads the game type again on every call, so changes to the state are seen.
     */
    @Override
    public GameType get() {
        return provide(yahtzeeState);
    }
}
