package app.settings.injection;

import app.bonuses.BonusesInteractor;

import app.di.model.ProfileActivationUseCase;

import gv.a_2;

import profile.interactor.ProfileInteractor;

import org.melvorix.slots.feature.account.settings.presentation.SettingsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * The NavigationRouter is not held here. createPresenter receives it from the caller on each call.
 */
public final class SettingsPresenterFactory
{
  private final a_2<BonusesInteractor> dataStore;
  private final a_2<ErrorHandler> langProvider;
  private final a_2<ProfileActivationUseCase> settingsRepository;
  private final a_2<ProfileInteractor> utils;
  
  public SettingsPresenterFactory(a_2<ProfileInteractor> paramDaggerProvider, a_2<ProfileActivationUseCase> paramDaggerProvider1, a_2<BonusesInteractor> paramDaggerProvider2, a_2<ErrorHandler> paramDaggerProvider3)
  {
    utils = paramDaggerProvider;
    settingsRepository = paramDaggerProvider1;
    dataStore = paramDaggerProvider2;
    langProvider = paramDaggerProvider3;
  }
  
  public static SettingsPresenterFactory create(a_2<ProfileInteractor> paramDaggerProvider, a_2<ProfileActivationUseCase> paramDaggerProvider1, a_2<BonusesInteractor> paramDaggerProvider2, a_2<ErrorHandler> paramDaggerProvider3)
  {
    return new SettingsPresenterFactory(paramDaggerProvider, paramDaggerProvider1, paramDaggerProvider2, paramDaggerProvider3);
  }
  
  /**
   * NavigationRouter is the fourth argument, between BonusesInteractor and ErrorHandler, as the
   * SettingsPresenter constructor expects.
   */
  public static SettingsPresenter newPresenter(ProfileInteractor paramProfileInteractor, ProfileActivationUseCase paramProfileActivationUseCase, BonusesInteractor paramBonusesInteractor, NavigationRouter paramNavigationRouter, ErrorHandler paramErrorHandler)
  {
    return new SettingsPresenter(paramProfileInteractor, paramProfileActivationUseCase, paramBonusesInteractor, paramNavigationRouter, paramErrorHandler);
  }
  
  public SettingsPresenter createPresenter(NavigationRouter paramNavigationRouter)
  {
    // ErrorHandler is read last even though it is the fourth stored dependency, because the router
    // takes the fourth presenter slot.
    return newPresenter(utils.get(), settingsRepository.get(), dataStore.get(), paramNavigationRouter, langProvider.get());
  }
}
