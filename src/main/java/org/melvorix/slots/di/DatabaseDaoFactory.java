package org.melvorix.slots.di;

import dao.CountryDao;
import org.melvorix.onexdatabase.OnexDatabase;

public final class DatabaseDaoFactory implements ku.c_2<CountryDao> {
    /**
     * Returns CountryDao despite the class name; the caller supplies the database.
     */
    public static CountryDao provideInstance(OnexDatabase appDatabase) {
        return ku.f_2.f(AppBindingsModule.providers.provideCountryDao(appDatabase));
    }
}
