package org.melvorix.slots.di;

import app.auth.AccountRepository;
import com.melvorix.onexuser.domain.managers.UserNameSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagerFactory2 implements Factory<UserNameSource> {
    /**
     * Builds a UserNameSource from the AccountRepository. A null result throws
     * NullPointerException.
     */
    public static UserNameSource provideUserManager(AccountRepository accountRepository) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUserNameSource(accountRepository));
    }
}
