/*
 * Stores the given ProfileEditSubcomponent into the fragment's profileEditPresenterFactory field;
 * this is the only injection the class performs.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import app.di.component.ProfileFragmentInjector;

public final class ProfileEditFullFragmentMembersInjector {
  public static void injectFragment(ProfileEditFullFragment instance,
      ProfileFragmentInjector.ProfileEditSubcomponent fragment) {
    instance.profileEditPresenterFactory = fragment;
  }
}
