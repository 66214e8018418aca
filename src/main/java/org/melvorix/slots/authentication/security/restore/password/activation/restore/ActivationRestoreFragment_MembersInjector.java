/*
 * Puts a Lazy activation restore presenter into the fragment's presenterLazy field. The presenter
 * is created only when that Lazy is first read.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore;

import dagger.Lazy;

public final class ActivationRestoreFragment_MembersInjector {
    public static void injectPresenter(final ActivationRestoreFragment activationRestoreFragment, final Lazy<ActivationRestorePresenter> presenterLazy) {
        activationRestoreFragment.presenterLazy = presenterLazy;
    }
}
