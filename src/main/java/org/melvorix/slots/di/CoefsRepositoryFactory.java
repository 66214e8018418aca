/*
 * Supplies a CoefsRepository built from an OnexDatabase by
 * AppModule.Companion.provideCoefsRepository. get() resolves the database Provider on each call
 * and delegates to the static provideDatabase.
 */
package org.melvorix.slots.di;

import app.coefs.repository.CoefsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.onexdatabase.OnexDatabase;

public final class CoefsRepositoryFactory implements Factory<CoefsRepository> {
    private final Provider<OnexDatabase> databaseProvider;

    public CoefsRepositoryFactory(Provider<OnexDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CoefsRepository provideDatabase(OnexDatabase onexDatabase) {
        // Returns the CoefsRepository, not the database. A null from the module raises
        // NullPointerException rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCoefsRepository(onexDatabase));
    }

    public static CoefsRepositoryFactory create(
        Provider<OnexDatabase> databaseProvider) {
        return new CoefsRepositoryFactory(databaseProvider);
    }

    @Override
    public CoefsRepository get() {
        return provideDatabase(databaseProvider.get());
    }
}
