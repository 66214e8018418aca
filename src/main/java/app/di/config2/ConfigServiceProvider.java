package app.di.config2;

import ku.c_2;
import ku.f_2;
import gametype.GameType;

public final class ConfigServiceProvider implements c_2<GameType> {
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
    public static GameType provide(IxlaTraGameTypeProvider $source) {
        return f_2.f($source.getGameType());
    }

    @Override
    public GameType get() {
        // Nothing is cached here: every get() asks source for its game type again and passes it
        // through f_2.f.
        return provide(source);
    }
}
