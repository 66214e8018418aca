package app.di.statics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no module; callers pass the game info to provideValue themselves.
 */
public final class StaticServiceProvider implements Factory<TorsaRiaType> {
    public static TorsaRiaType provideValue(IxviTecGameInfo ixviTecGameInfo) {
        return Preconditions.checkNotNullFromProvides(ixviTecGameInfo.getGameType());
    }
}
