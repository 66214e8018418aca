/*
 * Supplies a TorsaRiaType through dagger, taken from LuckyWheelGameConfig.getGameType on every
 * get. It has the same shape as the DorveVanModule-based game type factory but reads from a
 * different source object.
 */
package app.di.providers;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SettingsProvidesFactory implements Factory<TorsaRiaType> {
    @NonNull
    private final LuckyWheelGameConfig module;

    public SettingsProvidesFactory(@NonNull LuckyWheelGameConfig module) {
        this.module = module;
    }

    @NonNull
    public static SettingsProvidesFactory create(@NonNull LuckyWheelGameConfig module) {
        return new SettingsProvidesFactory(module);
    }

    @NonNull
    public static TorsaRiaType provide(@NonNull LuckyWheelGameConfig module) {
        TorsaRiaType gameType = module.getGameType();
        // If getGameType returns null, the call ends here in a NullPointerException and nothing is
        // injected.
        return Preconditions.checkNotNullFromProvides(gameType);
    }

    @Override
    public TorsaRiaType get() {
        return provide(module);
    }
}
