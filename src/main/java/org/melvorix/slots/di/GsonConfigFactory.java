/*
 * Builds a ConfigHolder from a Gson instance and a String through
 * AppModule.Companion.provideConfigHolder. get() resolves both Providers on each call and
 * delegates to the static provideConfig.
 */
package org.melvorix.slots.di;

import com.google.gson.Gson;

import config.ConfigHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonConfigFactory implements Factory<ConfigHolder> {
    private final Provider<Gson> gsonProvider;

    /**
     * Bound as a plain String in the graph; the factory passes along whatever value that binding
     * yields without inspecting it.
     */
    private final Provider<String> stringProvider;

    public GsonConfigFactory(Provider<Gson> gsonProvider,
            Provider<String> stringProvider) {
        this.gsonProvider = gsonProvider;
        this.stringProvider = stringProvider;
    }

    public static GsonConfigFactory create(Provider<Gson> gsonProvider,
            Provider<String> stringProvider) {
        return new GsonConfigFactory(gsonProvider, stringProvider);
    }

    public static ConfigHolder provideConfig(Gson gson, String s) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConfigHolder(gson, s));
    }

    @Override
    public ConfigHolder get() {
        return provideConfig(gsonProvider.get(), stringProvider.get());
    }
}
