package org.melvorix.slots.authentication.registration.full;

import dagger.Lazy;

/**
 * The type Full registration fragment_ members injector.
 */
public final class FullRegistrationFragment_MembersInjector  {
    /**
     * Inject presenter.
     *
     * @param instance  the instance
     * @param presenter the presenter
     */
    public static void injectPresenter(FullRegistrationFragment instance, Lazy<FullRegistrationPresenter> presenter) {
        // Stores the Lazy itself, so the presenter is not built until the fragment first calls
        // get().
        instance.presenterLazy = presenter;
    }
}
