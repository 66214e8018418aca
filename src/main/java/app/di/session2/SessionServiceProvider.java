package app.di.session2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SessionServiceProvider implements Factory<TorsaRiaType> {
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
    public static TorsaRiaType provide(BranoDexGameType $source) {
        return Preconditions.checkNotNullFromProvides($source.provideGameType());
    }

    @Override
    public TorsaRiaType get() {
        // Nothing is kept between calls: each get() reads the game type from the
        // BranoDexGameType source again.
        return provide(source);
    }
}
