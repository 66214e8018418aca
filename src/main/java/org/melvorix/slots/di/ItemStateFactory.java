package org.melvorix.slots.di;

import common.model.ItemState;
import app.prefs.TestPrefsRepository;

/**
 * Builds ItemState from TestPrefsRepository. The repository is resolved on each get(), never at
 * construction, and no result is held here.
 */
public final class ItemStateFactory implements ku.c_2<ItemState> {
    private final gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider;

    public ItemStateFactory(gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider) {
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    }

    public static ItemStateFactory create(gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider) {
        return new ItemStateFactory(testPrefsRepositoryProvider);
    }

    public static ItemState provideInstance(TestPrefsRepository testPrefsRepository) {
        return ku.f_2.f(AppBindingsModule.providers.provideItemState(testPrefsRepository));
    }

    @Override
    public ItemState get() {
        return provideInstance(testPrefsRepositoryProvider.get());
    }
}
