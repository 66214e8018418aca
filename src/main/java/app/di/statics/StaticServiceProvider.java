package app.di.statics;

import app.gametype.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Keeps no module; callers pass the game info to provideValue themselves.
 */
public final class StaticServiceProvider implements c_2<GameType> {
    public static GameType provideValue(IxviTecGameInfo ixviTecGameInfo) {
        return f_2.f(ixviTecGameInfo.getGameType());
    }
}
