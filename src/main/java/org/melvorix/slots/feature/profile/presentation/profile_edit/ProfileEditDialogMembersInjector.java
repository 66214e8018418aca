/*
 * Assigns the given ChoiceProfileEditTypeSubcomponent to the dialog's
 * choiceProfileEditTypePresenterFactory field, from which the dialog then reads its presenter
 * factory.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import app.di.component.ProfileFragmentInjector;

public final class ProfileEditDialogMembersInjector {
  public static void injectDialog(ProfileEditDialog instance,
      ProfileFragmentInjector.ChoiceProfileEditTypeSubcomponent dialog) {
    instance.choiceProfileEditTypePresenterFactory = dialog;
  }
}
