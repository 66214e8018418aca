/*
 * Hands a ProfileSettingUpLoginFragment its subcomponent by storing it in the fragment's presenter
 * factory field, replacing any earlier value.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login;

import app.di.component.ProfileFragmentInjector;

public final class ProfileSettingUpLoginFragmentInjector {
    public static void injector(ProfileSettingUpLoginFragment f, ProfileFragmentInjector.ProfileSettingUpLoginSubcomponent c) {
        f.profileSettingUpLoginPresenterFactory = c;
    }
}
