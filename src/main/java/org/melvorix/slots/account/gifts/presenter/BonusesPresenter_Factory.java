/*
 * Produces BonusesPresenter objects from six dependencies: a currency interactor, the bonuses
 * repository, a casino repository, a balance interactor, a game shortcut creator and a router.
 * Either the constructor or the equivalent static create stores the providers. get resolves all
 * six and hands them to newInstance, which calls the presenter constructor with the values in the
 * same order. Each get call yields a separate presenter.
 */
package org.melvorix.slots.account.gifts.presenter;

import currency.CurrencyInteractor;

import javax.inject.Provider;

import org.melvorix.slots.account.gifts.repository.BonusesRepository;
import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

import shortcuts.GameShortcutCreator;

/**
 * Supplies BonusesPresenter from six providers that are resolved only when get is called, never
 * at construction.
 */
public final class BonusesPresenter_Factory implements Provider<BonusesPresenter> {
  /**
   * Some field names differ from their types. For example, casinoInteractorProvider holds a
   * CasinoRepository provider. The names match newInstance's parameters, and only the type decides
   * what is injected.
   */
  private final Provider<CurrencyInteractor> userCurrencyInteractorProvider;

  private final Provider<BonusesRepository> repositoryProvider;

  private final Provider<CasinoRepository> casinoInteractorProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<GameShortcutCreator> shortcutMangerProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores each provider without calling it. A null provider is accepted and only shows up as a
   * NullPointerException on the next get.
   */
  public BonusesPresenter_Factory(Provider<CurrencyInteractor> userCurrencyInteractorProvider,
      Provider<BonusesRepository> repositoryProvider,
      Provider<CasinoRepository> casinoInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<GameShortcutCreator> shortcutMangerProvider, Provider<OneXRouter> routerProvider) {
    this.userCurrencyInteractorProvider = userCurrencyInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.casinoInteractorProvider = casinoInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.shortcutMangerProvider = shortcutMangerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BonusesPresenter get() {
    // Resolves the providers in constructor order and returns a new presenter on every call.
    // Sharing of any of these depends on how its provider is scoped.
    return newInstance(userCurrencyInteractorProvider.get(), repositoryProvider.get(), casinoInteractorProvider.get(), balanceInteractorProvider.get(), shortcutMangerProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same argument order as the constructor. Nothing
   * is cached or shared between separate create calls.
   */
  public static BonusesPresenter_Factory create(
      Provider<CurrencyInteractor> userCurrencyInteractorProvider,
      Provider<BonusesRepository> repositoryProvider,
      Provider<CasinoRepository> casinoInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<GameShortcutCreator> shortcutMangerProvider, Provider<OneXRouter> routerProvider) {
    return new BonusesPresenter_Factory(userCurrencyInteractorProvider, repositoryProvider, casinoInteractorProvider, balanceInteractorProvider, shortcutMangerProvider, routerProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no provider involved, so no
   * deferred resolution applies. The parameter order must stay aligned with the presenter
   * constructor call below.
   */
  public static BonusesPresenter newInstance(CurrencyInteractor userCurrencyInteractor,
      BonusesRepository repository, CasinoRepository casinoInteractor,
      BalanceInteractor balanceInteractor, GameShortcutCreator shortcutManger,
      OneXRouter router) {
    return new BonusesPresenter(userCurrencyInteractor, repository, casinoInteractor, balanceInteractor, shortcutManger, router);
  }
}
