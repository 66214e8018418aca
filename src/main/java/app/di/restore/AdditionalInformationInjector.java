package app.di.restore;

import app.restore.RestoreComponent2.AdditionalInformationComponent;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationFragment;

public final class AdditionalInformationInjector {
    public static void injectCallback(AdditionalInformationFragment fragment, AdditionalInformationComponent callback) {
        // Assigned from another package, so additionalInformationPresenterFactory must remain a public field of the fragment.
        fragment.additionalInformationPresenterFactory = callback;
    }
}
