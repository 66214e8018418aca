package app.registration.injection;

import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog;
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemPresenter;

import ju.a_2;

import org.melvorix.ui_common.utils.ImageLoader;

public final class RegistrationChoiceItemInjector
{
  /**
   * This a_2 is imported from package ju, not gv as in the factories, so it cannot be swapped for
   * their dependency holders.
   */
  public static void injectPresenter(RegistrationChoiceItemDialog paramRegistrationChoiceItemDialog, a_2<RegistrationChoiceItemPresenter> paramPresenterProvider)
  {
    paramRegistrationChoiceItemDialog.presenterLazy = paramPresenterProvider;
  }
  
  public static void injectUtils(RegistrationChoiceItemDialog paramRegistrationChoiceItemDialog, ImageLoader paramImageLoader)
  {
    // Replaces any image loader previously set on the dialog.
    paramRegistrationChoiceItemDialog.iconsHelper = paramImageLoader;
  }
}
