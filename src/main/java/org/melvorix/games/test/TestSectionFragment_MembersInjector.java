/*
 * Assigns a lazy presenter handle to the fragment, so the presenter is built only on its first
 * get().
 */
package org.melvorix.games.test;

import dagger.Lazy;

public final class TestSectionFragment_MembersInjector {
    public static void injectPresenter(TestSectionFragment testSectionFragment, Lazy<TestSectionPresenter> presenter) {
        testSectionFragment.presenterLazy = presenter;
    }
}
