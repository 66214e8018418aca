/*
 * Assigns a dagger Lazy presenter handle to the social registration fragment, which defers
 * building the presenter until its first get().
 */
package org.melvorix.slots.authentication.registration.social;

import dagger.Lazy;

public final class SocialRegistrationFragment_MembersInjector {
    public static void injectPresenter(SocialRegistrationFragment instance, Lazy<SocialRegistrationPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
