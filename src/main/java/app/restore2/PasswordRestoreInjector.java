/*
 * Gives PasswordRestoreFragment its component by assigning the fragment's component field
 * directly. The method is static, so it needs no injector instance.
 */
package app.restore2;

import app.restore.RestoreComponent2;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestoreFragment;

public final class PasswordRestoreInjector {
    public static void injectDependency(PasswordRestoreFragment passwordRestoreFragment, RestoreComponent2.PasswordRestoreComponent passwordRestoreComponent) {
        passwordRestoreFragment.component = passwordRestoreComponent;
    }
}
