/*
 * Dagger Factory that returns the RestoreTokenData held by a RestoreTokenHolder; RestoreComponent
 * wires it in as routerProvider.
 */
package app.restore;

public final class RestoreStateProvider implements dagger.internal.Factory<RestoreTokenData> {
    private final RestoreTokenHolder module;

    public RestoreStateProvider(RestoreTokenHolder module) {
        this.module = module;
    }

    @Override
    public RestoreTokenData get() {
        // Asks the holder again on every get(); null token data throws NullPointerException here,
        // not at build time.
        return provide(module);
    }

    public static RestoreStateProvider create(RestoreTokenHolder module) {
        return new RestoreStateProvider(module);
    }

    public static RestoreTokenData provide(RestoreTokenHolder module) {
        // The holder's token data passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getTokenData());
    }
}
