package app.di.session2;

import ku.c_2;
import ku.f_2;
import gametype.GameType;

public final class SessionServiceProvider implements c_2<GameType> {
    private final BranoDexGameType source;

    public SessionServiceProvider(BranoDexGameType source) {
        this.source = source;
    }

    public static SessionServiceProvider create(BranoDexGameType source) {
        return new SessionServiceProvider(source);
    }

    /**
     * Static, so it can be used without an instance.
     */
    public static GameType provide(BranoDexGameType $source) {
        return f_2.f($source.getGameType());
    }

    @Override
    public GameType get() {
        // Nothing is kept between calls: each get() reads the game type from the
        // BranoDexGameType source again.
        return provide(source);
    }
}
