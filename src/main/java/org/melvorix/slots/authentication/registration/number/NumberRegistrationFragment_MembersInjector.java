package org.melvorix.slots.authentication.registration.number;

import dagger.Lazy;

/**
 * The type Number registration fragment_ members injector.
 */
public final class NumberRegistrationFragment_MembersInjector  {
    /**
     * Inject presenter.
     *
     * @param instance  the instance
     * @param presenter the presenter
     */
    public static void injectPresenter(NumberRegistrationFragment instance, Lazy<NumberRegistrationPresenter> presenter) {
        // Stores the Lazy itself, so the presenter is not built until the fragment first calls
        // get().
        instance.presenterLazy = presenter;
    }
}
