package app.di.loader;

import app.di.core2.GalbeZoRepository;

import gv.a_2;

import ku.c_2;

public final class LoaderProvider implements c_2<BonusBetRepository> {
    private final a_2<GalbeZoRepository> source;

    public LoaderProvider(a_2<GalbeZoRepository> source) {
        this.source = source;
    }

    public static LoaderProvider create(a_2<GalbeZoRepository> source) {
        return new LoaderProvider(source);
    }

    public static BonusBetRepository newInstance(GalbeZoRepository galbeZoRepository) {
        return new BonusBetRepository(galbeZoRepository);
    }

    @Override
    public BonusBetRepository get() {
        // The repository supplier is queried on every call, and every call builds a new
        // BonusBetRepository.
        return newInstance(this.source.get());
    }
}
