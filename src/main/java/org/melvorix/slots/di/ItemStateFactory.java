/*
 * Builds an ItemState from a TestPrefsRepository. get() resolves the stored provider and passes
 * the value to provideInstance, which calls the module's provideItemState and throws
 * NullPointerException if it returns null.
 */
package org.melvorix.slots.di;

import common.model.ItemState;
import app.prefs.TestPrefsRepository;

public final class ItemStateFactory implements dagger.internal.Factory<ItemState> {
    private final javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider;

    public ItemStateFactory(javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    }

    public static ItemStateFactory create(javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
        return new ItemStateFactory(testPrefsRepositoryProvider);
    }

    public static ItemState provideInstance(TestPrefsRepository testPrefsRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideItemState(testPrefsRepository));
    }

    @Override
    public ItemState get() {
        // The preferences dependency is fetched anew on each call; this class keeps no built
        // ItemState.
        return provideInstance(testPrefsRepositoryProvider.get());
    }
}
