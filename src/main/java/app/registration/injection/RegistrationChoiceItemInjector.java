package app.registration.injection;

import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog;
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemPresenter;

import dagger.Lazy;

import org.melvorix.ui_common.utils.ImageLoader;

public final class RegistrationChoiceItemInjector
{
  /**
   * This is a dagger.Lazy, not the javax.inject.Provider of the factories, so it cannot be swapped
   * for their dependency holders.
   */
  public static void injectPresenter(RegistrationChoiceItemDialog paramRegistrationChoiceItemDialog, Lazy<RegistrationChoiceItemPresenter> paramPresenterProvider)
  {
    paramRegistrationChoiceItemDialog.presenterLazy = paramPresenterProvider;
  }
  
  public static void injectUtils(RegistrationChoiceItemDialog paramRegistrationChoiceItemDialog, ImageLoader paramImageLoader)
  {
    // Replaces any image loader previously set on the dialog.
    paramRegistrationChoiceItemDialog.iconsHelper = paramImageLoader;
  }
}
