/*
 * Stores the email registration subcomponent in the fragment's emailRegistrationPresenterFactory
 * field. That field must be public, because the fragment lives in another package and this method
 * assigns it directly.
 */
package app.di.registration;

import androidx.annotation.NonNull;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationFragment;

public final class EmailRegistrationFragmentInjector {
    public static void injectDependency(
            @NonNull EmailRegistrationFragment instance,
            @NonNull ProfileFragmentInjector.EmailRegistrationSubcomponent dependency) {
        instance.emailRegistrationPresenterFactory = dependency;
    }
}
