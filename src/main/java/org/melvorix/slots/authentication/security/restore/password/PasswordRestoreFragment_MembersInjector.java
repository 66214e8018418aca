/*
 * Sets the password restore fragment's presenterLazy field, so the fragment gets the presenter on
 * demand rather than when it is injected.
 */
package org.melvorix.slots.authentication.security.restore.password;

import dagger.Lazy;

public final class PasswordRestoreFragment_MembersInjector {
    public static void injectPresenter(final PasswordRestoreFragment passwordRestoreFragment, final Lazy<PasswordRestorePresenter> presenterLazy) {
        passwordRestoreFragment.presenterLazy = presenterLazy;
    }
}
