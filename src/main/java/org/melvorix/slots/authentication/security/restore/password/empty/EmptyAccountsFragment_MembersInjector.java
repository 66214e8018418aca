/*
 * Stores a Lazy empty accounts presenter in the fragment's presenterLazy field, so the presenter
 * is not built until the fragment first asks for it.
 */
package org.melvorix.slots.authentication.security.restore.password.empty;

import dagger.Lazy;

public final class EmptyAccountsFragment_MembersInjector {
    public static void injectPresenter(final EmptyAccountsFragment emptyAccountsFragment, final Lazy<EmptyAccountsPresenter> presenterLazy) {
        emptyAccountsFragment.presenterLazy = presenterLazy;
    }
}
