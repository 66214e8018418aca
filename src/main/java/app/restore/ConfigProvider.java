/*
 * Supplies the TemporaryToken held by a RestoreTokenHolder as a Dagger Factory; RestoreComponent
 * uses it as cryptoProvider for the set-new-password screen.
 */
package app.restore;

import com.melvorix.onexuser.data.models.temporary.TemporaryToken;

public final class ConfigProvider implements dagger.internal.Factory<TemporaryToken> {
    private final RestoreTokenHolder module;

    public ConfigProvider(RestoreTokenHolder module) {
        this.module = module;
    }

    @Override
    public TemporaryToken get() {
        // Nothing is cached: each get() asks the holder again, so it returns whatever the holder
        // gives back at that moment.
        return provide(module);
    }

    public static ConfigProvider create(RestoreTokenHolder module) {
        return new ConfigProvider(module);
    }

    public static TemporaryToken provide(RestoreTokenHolder module) {
        // The holder's restore params pass through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getRestoreParams());
    }
}
