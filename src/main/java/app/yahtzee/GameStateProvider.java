/*
 * Provides the TorsaRiaType held by YahtzeeState, reading it afresh on each get.
 */
package app.yahtzee;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStateProvider implements Factory<TorsaRiaType> {
    private final YahtzeeState yahtzeeState;

    public GameStateProvider(YahtzeeState yahtzeeState) {
        this.yahtzeeState = yahtzeeState;
    }

    public static GameStateProvider create(YahtzeeState yahtzeeState) {
        return new GameStateProvider(yahtzeeState);
    }

    public static TorsaRiaType provide(YahtzeeState yahtzeeState) {
        // checkNotNullFromProvides throws NullPointerException when getGameType returns null, so
        // callers never receive a null type.
        return Preconditions.checkNotNullFromProvides(yahtzeeState.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provide(yahtzeeState);
    }
}
