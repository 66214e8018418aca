/*
 * Stores a Lazy email restore presenter in the child fragment's field, so the presenter is not
 * built until Lazy.get is called.
 */
package org.melvorix.slots.authentication.security.restore.email;

import dagger.Lazy;

public final class RestoreByEmailChildFragment_MembersInjector {
    public static void injectPresenter(final RestoreByEmailChildFragment restoreByEmailChildFragment, final Lazy<RestoreByEmailPresenter> presenterLazy) {
        restoreByEmailChildFragment.presenterLazy = presenterLazy;
    }
}
