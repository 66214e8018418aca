/*
 * Assigns a Lazy additional information presenter to the fragment's presenterLazy field. The
 * presenter is built only on the fragment's first Lazy.get call.
 */
package org.melvorix.slots.authentication.security.restore.password.additional;

import dagger.Lazy;

public final class AdditionalInformationFragment_MembersInjector {
    public static void injectPresenter(final AdditionalInformationFragment additionalInformationFragment, final Lazy<AdditionalInformationPresenter> presenterLazy) {
        additionalInformationFragment.presenterLazy = presenterLazy;
    }
}
