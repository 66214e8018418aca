/*
 * Builds HistoryInteractor objects from three stored providers: repository, bonuses interactor and
 * user manager. A factory is made once, via create or the constructor, and each get() reads all
 * three providers and hands the values to newInstance, which runs the HistoryInteractor
 * constructor.
 */
package org.melvorix.slots.account.transactionhistory.ui;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.transactionhistory.BradaRaRepository;
import app.bonuses.BonusesInteractor;

public final class HistoryInteractor_Factory implements Provider<HistoryInteractor> {
  private final Provider<BradaRaRepository> repositoryProvider;

  private final Provider<BonusesInteractor> interactorProvider;

  private final Provider<UserManager> managerProvider;

  /**
   * The providers are kept as given with no null check, so a null one fails only later, with a
   * NullPointerException inside get().
   */
  public HistoryInteractor_Factory(Provider<BradaRaRepository> repositoryProvider,
      Provider<BonusesInteractor> interactorProvider, Provider<UserManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoryInteractor get() {
    // Arguments are evaluated left to right, so the providers are read in the order repository,
    // bonuses, user manager, and every call returns a new HistoryInteractor.
    return newInstance(repositoryProvider.get(), interactorProvider.get(), managerProvider.get());
  }

  public static HistoryInteractor_Factory create(
      Provider<BradaRaRepository> repositoryProvider, Provider<BonusesInteractor> interactorProvider,
      Provider<UserManager> managerProvider) {
    return new HistoryInteractor_Factory(repositoryProvider, interactorProvider, managerProvider);
  }

  public static HistoryInteractor newInstance(BradaRaRepository repository,
      BonusesInteractor interactor, UserManager manager) {
    return new HistoryInteractor(repository, interactor, manager);
  }
}
