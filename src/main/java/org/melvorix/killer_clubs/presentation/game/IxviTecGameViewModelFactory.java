package org.melvorix.killer_clubs.presentation.game;

import app.bet2.GamesInteractor;
import app.ixvitec.domain.IxviTecInteractor;
import app.ixvitec.game.IxviTecComponent;
import dagger.internal.InstanceFactory;
import games.presentation.BalanceBetChecker;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * The view model factory the Killer Clubs game fragment gets: four dependencies come from
 * providers, the router from the fragment on each call.
 */
public final class IxviTecGameViewModelFactory implements IxviTecComponent.IxviTecView {
  private final Provider<IxviTecInteractor> interactorProvider;

  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<BalanceBetChecker> balanceBetCheckerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  IxviTecGameViewModelFactory(Provider<IxviTecInteractor> interactorProvider, Provider<GamesInteractor> gamesInteractorProvider, Provider<BalanceBetChecker> balanceBetCheckerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.balanceBetCheckerProvider = balanceBetCheckerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static Provider<IxviTecComponent.IxviTecView> create(Provider<IxviTecInteractor> interactorProvider, Provider<GamesInteractor> gamesInteractorProvider, Provider<BalanceBetChecker> balanceBetCheckerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return InstanceFactory.create(new IxviTecGameViewModelFactory(interactorProvider, gamesInteractorProvider, balanceBetCheckerProvider, errorHandlerProvider));
  }

  @Override
  public IxviTecGameViewModel createViewModel(NavigationRouter router) {
    return new IxviTecGameViewModel(interactorProvider.get(), gamesInteractorProvider.get(), balanceBetCheckerProvider.get(), router, errorHandlerProvider.get());
  }
}
