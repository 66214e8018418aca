/*
 * Gives the finish fragment a Lazy holder for the email restore presenter, so the presenter is
 * built only when it is first requested.
 */
package org.melvorix.slots.authentication.security.restore.email;

import dagger.Lazy;

public final class RestoreByEmailChildFinishFragment_MembersInjector {
    public static void injectPresenter(final RestoreByEmailChildFinishFragment restoreByEmailChildFinishFragment, final Lazy<RestoreByEmailPresenter> presenterLazy) {
        restoreByEmailChildFinishFragment.presenterLazy = presenterLazy;
    }
}
