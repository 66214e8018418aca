package app.di.service3;

import ku.c_2;
import ku.f_2;
import zs.GameType;

public final class ServiceProvider implements c_2<GameType> {
    private final TalriTecConfig source;

    public ServiceProvider(TalriTecConfig source) {
        this.source = source;
    }

    public static ServiceProvider create(TalriTecConfig source) {
        return new ServiceProvider(source);
    }

    public static GameType provideService(TalriTecConfig source) {
        // The config is read again on every call; this class keeps no copy of the result.
        return f_2.f(source.getGameType());
    }

    @Override
    public GameType get() {
        return provideService(this.source);
    }
}
