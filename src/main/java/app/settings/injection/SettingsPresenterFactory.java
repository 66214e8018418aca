/*
 * Creates SettingsPresenter instances by combining four held providers with a NavigationRouter
 * that the caller supplies on each createPresenter call. The providers are only stored at
 * construction and resolved in createPresenter, so each call builds a new presenter.
 */
package app.settings.injection;

import app.bonuses.BonusesInteractor;

import app.di.model.ProfileActivationUseCase;

import javax.inject.Provider;

import profile.interactor.ProfileInteractor;

import org.melvorix.slots.feature.account.settings.presentation.SettingsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SettingsPresenterFactory
{
  /**
   * Names do not follow types: utils holds ProfileInteractor, settingsRepository holds
   * ProfileActivationUseCase, dataStore holds BonusesInteractor and langProvider holds
   * ErrorHandler, as set in the constructor.
   */
  private final Provider<BonusesInteractor> dataStore;
  private final Provider<ErrorHandler> langProvider;
  private final Provider<ProfileActivationUseCase> settingsRepository;
  private final Provider<ProfileInteractor> utils;
  
  public SettingsPresenterFactory(Provider<ProfileInteractor> paramDaggerProvider, Provider<ProfileActivationUseCase> paramDaggerProvider1, Provider<BonusesInteractor> paramDaggerProvider2, Provider<ErrorHandler> paramDaggerProvider3)
  {
    utils = paramDaggerProvider;
    settingsRepository = paramDaggerProvider1;
    dataStore = paramDaggerProvider2;
    langProvider = paramDaggerProvider3;
  }
  
  public static SettingsPresenterFactory create(Provider<ProfileInteractor> paramDaggerProvider, Provider<ProfileActivationUseCase> paramDaggerProvider1, Provider<BonusesInteractor> paramDaggerProvider2, Provider<ErrorHandler> paramDaggerProvider3)
  {
    return new SettingsPresenterFactory(paramDaggerProvider, paramDaggerProvider1, paramDaggerProvider2, paramDaggerProvider3);
  }
  
  /**
   * The router goes fourth, between BonusesInteractor and ErrorHandler, matching
   * SettingsPresenter's constructor order.
   */
  public static SettingsPresenter newPresenter(ProfileInteractor paramProfileInteractor, ProfileActivationUseCase paramProfileActivationUseCase, BonusesInteractor paramBonusesInteractor, NavigationRouter paramNavigationRouter, ErrorHandler paramErrorHandler)
  {
    return new SettingsPresenter(paramProfileInteractor, paramProfileActivationUseCase, paramBonusesInteractor, paramNavigationRouter, paramErrorHandler);
  }
  
  public SettingsPresenter createPresenter(NavigationRouter paramNavigationRouter)
  {
    // Each provider is queried once per call in argument order, with the caller's router inserted
    // before langProvider's ErrorHandler.
    return newPresenter(utils.get(), settingsRepository.get(), dataStore.get(), paramNavigationRouter, langProvider.get());
  }
}
