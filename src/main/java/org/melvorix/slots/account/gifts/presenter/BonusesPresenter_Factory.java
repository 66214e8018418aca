package org.melvorix.slots.account.gifts.presenter;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.gifts.repository.BonusesRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Supplies BonusesPresenter from four providers that are resolved only when get is called, never
 * at construction.
 */
public final class BonusesPresenter_Factory implements Provider<BonusesPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  public BonusesPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
  }

  @Override
  public BonusesPresenter get() {
    // Resolves the user manager, casino repository, router and bonuses repository in that order
    // and returns a new presenter on every call. Sharing of any of these depends on how its
    // provider is scoped.
    return newInstance(userManagerProvider.get(), casinoRepositoryProvider.get(), oneXRouterProvider.get(), bonusesRepositoryProvider.get());
  }

  public static BonusesPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider) {
    return new BonusesPresenter_Factory(userManagerProvider, casinoRepositoryProvider, oneXRouterProvider, bonusesRepositoryProvider);
  }

  /**
   * Argument order must follow the BonusesPresenter constructor. get builds through here, so any
   * change to that constructor has to be mirrored in this method and in create.
   */
  public static BonusesPresenter newInstance(UserManager userManager,
      CasinoRepository casinoRepository, OneXRouter oneXRouter,
      BonusesRepository bonusesRepository) {
    return new BonusesPresenter(userManager, casinoRepository, oneXRouter, bonusesRepository);
  }
}
