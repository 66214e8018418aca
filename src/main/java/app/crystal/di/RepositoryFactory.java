/*
 * Supplies CrystalLocalDataSource by calling CrystalModule.Companion.createStyle on every get, so
 * caching is left to the caller, as the crystal component does through DoubleCheck. The shared
 * factory instance comes from a lazily initialized holder class.
 */
package app.crystal.di;

import crystaldata.CrystalLocalDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Фабрика, предоставляющая локальный источник данных игры из CrystalModule
 */
public final class RepositoryFactory implements Factory<CrystalLocalDataSource> {

    private static final class Holder {
        private static final RepositoryFactory INSTANCE = new RepositoryFactory();

        static RepositoryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RepositoryFactory getInstance() {
        return Holder.getInstance();
    }

    public static CrystalLocalDataSource provideRepository() {
        // A null from the module throws here instead of being returned.
        return Preconditions
            .checkNotNullFromProvides(CrystalModule.Companion.createStyle());
    }

    @Override
    public CrystalLocalDataSource get() {
        return provideRepository();
    }

}
