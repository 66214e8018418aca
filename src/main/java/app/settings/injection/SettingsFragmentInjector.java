/*
 * Injects a SettingsFragment by storing the given ProfileFragmentInjector.SettingsSubcomponent in
 * its settingsPresenterFactory field; nothing else on the fragment is set.
 */
package app.settings.injection;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.account.settings.presentation.SettingsFragment;

public final class SettingsFragmentInjector
{
  public static void injectSettingsView(SettingsFragment paramSettingsFragment, ProfileFragmentInjector.SettingsSubcomponent paramSettingsSubcomponent)
  {
    paramSettingsFragment.settingsPresenterFactory = paramSettingsSubcomponent;
  }
}
