/*
 * Sets a ProfileFragment's profilePresenterFactory field to the given
 * DiComponent.ProfilePresenterInjector reference.
 */
package org.melvorix.slots.feature.profile.presentation.profile;

import org.melvorix.slots.di.DiComponent;

public final class ProfileFragmentMembersInjector {
  public static void injectFragment(ProfileFragment instance,
      DiComponent.ProfilePresenterInjector fragment) {
    instance.profilePresenterFactory = fragment;
  }
}
