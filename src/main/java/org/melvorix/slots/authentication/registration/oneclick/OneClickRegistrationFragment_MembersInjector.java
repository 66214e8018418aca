/*
 * Gives the fragment a dagger Lazy handle to its presenter, which is built on the first get() call
 * rather than during injection.
 */
package org.melvorix.slots.authentication.registration.oneclick;

import dagger.Lazy;

public final class OneClickRegistrationFragment_MembersInjector {
    public static void injectPresenter(OneClickRegistrationFragment instance, Lazy<OneClickRegistrationPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
