package org.melvorix.slots.authentication.registration.email;

import dagger.Lazy;

/**
 * The type Email registration fragment_ members injector.
 */
public final class EmailRegistrationFragment_MembersInjector {
    /**
     * Inject presenter.
     *
     * @param fragment  the fragment
     * @param presenter the presenter
     */
    public static void injectPresenter(EmailRegistrationFragment fragment, Lazy<EmailRegistrationPresenter> presenter) {
        // Stores the Lazy itself, so the presenter is built only when the fragment first calls
        // get().
        fragment.presenterLazy = presenter;
    }
}
