/*
 * Injects a RestoreByPhoneChildFragment by writing the given RestoreByPhoneComponent straight into
 * its restoreByPhonePresenterFactory field, with no checks.
 */
package app.bonuses3;

import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhoneChildFragment;

import app.restore.RestoreComponent2;

public final class RestoreByPhoneFragmentInjector {
    public static void injectComponent(RestoreByPhoneChildFragment restoreByPhoneChildFragment, RestoreComponent2.RestoreByPhoneComponent restoreByPhoneComponent) {
        restoreByPhoneChildFragment.restoreByPhonePresenterFactory = restoreByPhoneComponent;
    }
}
