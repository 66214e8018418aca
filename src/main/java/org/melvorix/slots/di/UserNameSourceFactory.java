/*
 * Supplies a UserNameSource built from an AccountRepository through
 * AppModule.Companion.provideUserNameSource. get() resolves the repository Provider on each call
 * and hands it to the static provideUserManager, so this class holds no UserNameSource between
 * calls.
 */
package org.melvorix.slots.di;

import app.auth.AccountRepository;
import com.melvorix.onexuser.domain.managers.UserNameSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNameSourceFactory implements Factory<UserNameSource> {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

    public UserNameSourceFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public UserNameSource get() {
        return provideUserManager(accountRepositoryProvider.get());
    }

    public static UserNameSourceFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
        return new UserNameSourceFactory(accountRepositoryProvider);
    }

    public static UserNameSource provideUserManager(AccountRepository accountRepository) {
        // A null from the module turns into a NullPointerException instead of a null
        // UserNameSource.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUserNameSource(accountRepository));
    }
}
