package app.di.providers;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class SettingsProvidesFactory implements Factory<GameType> {
    @NonNull
    private final LuckyWheelGameConfig module;

    public SettingsProvidesFactory(@NonNull LuckyWheelGameConfig module) {
        this.module = module;
    }

    @NonNull
    public static SettingsProvidesFactory create(@NonNull LuckyWheelGameConfig module) {
        return new SettingsProvidesFactory(module);
    }

    /**
     * Reads the game type from the LuckyWheelGameConfig on every call. A null value throws
     * NullPointerException through checkNotNullFromProvides instead of reaching callers.
     */
    @NonNull
    public static GameType provide(@NonNull LuckyWheelGameConfig module) {
        GameType gameType = module.getGameType();
        return Preconditions.checkNotNullFromProvides(gameType);
    }

    @Override
    public GameType get() {
        return provide(module);
    }
}
