/*
 * Makes RegistrationChoiceItemPresenter through the Factory interface. get() pulls a
 * GameSearchHelper and an ErrorHandler from the two stored providers and passes them to
 * newPresenter, which constructs a new presenter each time.
 */
package app.registration.injection;

import app.di.singleton.GameSearchHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class RegistrationChoiceItemPresenterFactory
  implements Factory<RegistrationChoiceItemPresenter>
{
  /**
   * itemStore holds the GameSearchHelper provider and utils holds the ErrorHandler provider,
   * matching the constructor's first and second parameters.
   */
  private final Provider<GameSearchHelper> itemStore;
  private final Provider<ErrorHandler> utils;
  
  public RegistrationChoiceItemPresenterFactory(Provider<GameSearchHelper> paramDaggerProvider, Provider<ErrorHandler> paramDaggerProvider1)
  {
    itemStore = paramDaggerProvider;
    utils = paramDaggerProvider1;
  }
  
  public static RegistrationChoiceItemPresenterFactory create(Provider<GameSearchHelper> paramDaggerProvider, Provider<ErrorHandler> paramDaggerProvider1)
  {
    return new RegistrationChoiceItemPresenterFactory(paramDaggerProvider, paramDaggerProvider1);
  }
  
  public static RegistrationChoiceItemPresenter newPresenter(GameSearchHelper paramGameSearchHelper, ErrorHandler paramErrorHandler)
  {
    return new RegistrationChoiceItemPresenter(paramGameSearchHelper, paramErrorHandler);
  }
  
  @Override
  public RegistrationChoiceItemPresenter get()
  {
    // The providers are queried in newPresenter's parameter order on every call.
    return newPresenter(itemStore.get(), utils.get());
  }
}
