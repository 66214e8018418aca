/*
 * Gets a CountryDao for the given OnexDatabase through the module's provideCountryDao, throwing
 * NullPointerException if the module returns null.
 */
package org.melvorix.slots.di;

import dao.CountryDao;
import org.melvorix.onexdatabase.OnexDatabase;

public final class DatabaseDaoFactory implements dagger.internal.Factory<CountryDao> {
    public static CountryDao provideInstance(OnexDatabase appDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCountryDao(appDatabase));
    }
}
