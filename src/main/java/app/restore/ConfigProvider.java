package app.restore;

import security.AuthToken;

public final class ConfigProvider implements ku.c_2<AuthToken> {
    private final RestoreTokenHolder module;

    public ConfigProvider(RestoreTokenHolder module) {
        this.module = module;
    }

    @Override
    public AuthToken get() {
        // Nothing is cached here. Each get() reads the holder's restore params again at call time.
        return provide(module);
    }

    public static ConfigProvider create(RestoreTokenHolder module) {
        return new ConfigProvider(module);
    }

    public static AuthToken provide(RestoreTokenHolder module) {
        // The holder's restore params pass through ku.f_2.f before being returned.
        return ku.f_2.f(module.getRestoreParams());
    }
}
