package app.di.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ConfigServiceProvider implements Factory<TorsaRiaType> {
    private final IxlaTraGameTypeProvider source;

    public ConfigServiceProvider(IxlaTraGameTypeProvider source) {
        this.source = source;
    }

    public static ConfigServiceProvider create(IxlaTraGameTypeProvider source) {
        return new ConfigServiceProvider(source);
    }

    /**
     * Static, so code holding only a source can use it without an instance.
     */
    public static TorsaRiaType provide(IxlaTraGameTypeProvider $source) {
        return Preconditions.checkNotNullFromProvides($source.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        // Nothing is cached here: every get() asks source for its game type again and passes it
        // through Preconditions.checkNotNullFromProvides.
        return provide(source);
    }
}
