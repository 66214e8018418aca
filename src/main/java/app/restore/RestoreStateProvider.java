package app.restore;

public final class RestoreStateProvider implements ku.c_2<RestoreTokenData> {
    private final RestoreTokenHolder module;

    public RestoreStateProvider(RestoreTokenHolder module) {
        this.module = module;
    }

    @Override
    public RestoreTokenData get() {
        // Nothing is cached here. Each get() reads the holder's token data again at call time.
        return provide(module);
    }

    public static RestoreStateProvider create(RestoreTokenHolder module) {
        return new RestoreStateProvider(module);
    }

    public static RestoreTokenData provide(RestoreTokenHolder module) {
        // The holder's token data passes through ku.f_2.f before being returned.
        return ku.f_2.f(module.getTokenData());
    }
}
