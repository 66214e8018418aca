/*
 * Writes the given RestoreComponent2.SetNewPasswordComponent, passed as routerHolder, straight
 * into the fragment's setNewPasswordPresenterFactory field, replacing any earlier value.
 */
package casino.view;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordFragment;

import app.restore.RestoreComponent2;

public final class SetNewPasswordFragmentInjector {
    public static void injectRouter(SetNewPasswordFragment instance, RestoreComponent2.SetNewPasswordComponent routerHolder) {
        instance.setNewPasswordPresenterFactory = routerHolder;
    }
}
