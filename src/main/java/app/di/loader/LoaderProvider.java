/*
 * Builds a new BonusBetRepository on each get call, wrapping whatever GalbeZoRepository the
 * injected provider returns at that moment.
 */
package app.di.loader;

import app.di.core2.GalbeZoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoaderProvider implements Factory<BonusBetRepository> {
    private final Provider<GalbeZoRepository> source;

    public LoaderProvider(Provider<GalbeZoRepository> source) {
        this.source = source;
    }

    public static LoaderProvider create(Provider<GalbeZoRepository> source) {
        return new LoaderProvider(source);
    }

    public static BonusBetRepository newInstance(GalbeZoRepository galbeZoRepository) {
        return new BonusBetRepository(galbeZoRepository);
    }

    @Override
    public BonusBetRepository get() {
        // The GalbeZoRepository is fetched here, not in the constructor, so its provider is only
        // consulted when a repository is actually requested.
        return newInstance(this.source.get());
    }
}
