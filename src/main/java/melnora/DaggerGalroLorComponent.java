package melnora;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import app.bet2.PresenterFactory;
import app.core.di.GameEvents;
import app.core.di.GameParams;
import app.galrolor.GalroLorGameManager;
import app.galrolor.GalroLorGameManagerFactory;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.network2.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import currency.CurrencyInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import galrolor.GalroLorFragment;
import galrolor.GalroLorFragmentInjector;
import galrolor.data.GalroLorRepository;
import galrolor.data.GalroLorRepositoryFactory;
import game.holder.TorsaRiaHolderViewModelFactory;
import gameplay.GameState;
import gameplay.GameStateReader;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import javax.inject.Provider;
import org.melvorix.galrolor.presentation.game.GalroLorGameFragment;
import org.melvorix.galrolor.presentation.game.GalroLorGameInjector;
import org.melvorix.galrolor.presentation.game.GalroLorGamePresenterFactory;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the GalroLor (fruit cocktail) component from a GameParams and GalroLorSettings, as
 * DaggerTeldeRioComponent does for its game: the holder screen gets the holder view model factory
 * and the image loader, the game screen its view model factory.
 */
public final class DaggerGalroLorComponent {
  private DaggerGalroLorComponent() {
  }

  public static GalroLorView.GalroLorViewFactory factory() {
    return new Factory();
  }

  private static final class Factory implements GalroLorView.GalroLorViewFactory {
    @Override
    public GalroLorView create(GameParams param, GalroLorSettings settings) {
      Preconditions.checkNotNull(param);
      Preconditions.checkNotNull(settings);
      return new GalroLorComponentImpl(param, settings);
    }
  }

  private static final class GalroLorComponentImpl implements GalroLorView {
    private final GameParams gameParams;

    private Provider<UserManager> userManagerProvider;

    private Provider<GameState> gameStateProvider;

    private Provider<GameStateReader> gameStateReaderProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    private Provider<BalanceManager> balanceManagerProvider;

    private Provider<SortedGameTypesProvider> sortedGameTypesProvider;

    private Provider<GamesInteractor> gamesInteractorProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<GameInfo> gameInfoProvider;

    private Provider<GalroLorRepository> galroLorRepositoryProvider;

    private Provider<GalroLorGameManager> galroLorGameManagerProvider;

    private Provider<BalanceBetChecker> balanceBetCheckerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GameEvents.GameEventListener> gameEventListenerProvider;

    private Provider<GalroLorView.GalroLorViewContract> viewContractProvider;

    private GalroLorComponentImpl(GameParams param, GalroLorSettings settings) {
      this.gameParams = param;
      initialize(param);
    }

    /**
     * Each field is handed by value to the factories below it, so the order of assignment
     * matters.
     */
    private void initialize(final GameParams param) {
      this.userManagerProvider = new UserManagerProvider(param);
      this.gameStateProvider = new GameStateProvider(param);
      this.gameStateReaderProvider = new GameStateReaderProvider(param);
      this.currencyInteractorProvider = new CurrencyInteractorProvider(param);
      this.balanceManagerProvider = new BalanceManagerProvider(param);
      this.sortedGameTypesProvider = SortedGameTypesProviderFactory.create(this.gameStateReaderProvider);
      this.gamesInteractorProvider = PresenterFactory.create(this.userManagerProvider, this.gameStateProvider, this.gameStateReaderProvider, this.currencyInteractorProvider, this.balanceManagerProvider, this.sortedGameTypesProvider);
      this.serviceGeneratorProvider = new ServiceGeneratorProvider(param);
      this.gameInfoProvider = new GameInfoProvider(param);
      // One repository per component: it keeps the round (reels, bet) between the game calls.
      this.galroLorRepositoryProvider = DoubleCheck.provider(GalroLorRepositoryFactory.create(this.serviceGeneratorProvider, this.gameInfoProvider));
      this.galroLorGameManagerProvider = GalroLorGameManagerFactory.create(this.gamesInteractorProvider, this.userManagerProvider, this.galroLorRepositoryProvider);
      this.balanceBetCheckerProvider = BalanceBetCheckerFactory.create(this.gamesInteractorProvider, this.balanceManagerProvider);
      this.errorHandlerProvider = new ErrorHandlerProvider(param);
      this.gameEventListenerProvider = TorsaRiaHolderViewModelFactory.create(this.gamesInteractorProvider, com.drarorix.gamesmodel.common.configs.TorsaRiaType.FRUIT_COCKTAIL);
      this.viewContractProvider = GalroLorViewContractProvider.create(GalroLorGamePresenterFactory.create(this.galroLorGameManagerProvider, this.gamesInteractorProvider, this.balanceManagerProvider, this.balanceBetCheckerProvider, this.errorHandlerProvider));
    }

    @Override
    public void showScreen(GalroLorFragment fragment) {
      inject(fragment);
    }

    @Override
    public void showState(GalroLorGameFragment fragment) {
      inject(fragment);
    }

    @Override
    public void inject(GalroLorFragment fragment) {
      GalroLorFragmentInjector.injectViewModelFactory(fragment, this.gameEventListenerProvider.get());
      GalroLorFragmentInjector.injectGamesImageManager(fragment, Preconditions.checkNotNullFromComponent(this.gameParams.getImageLoader()));
    }

    @Override
    public void inject(GalroLorGameFragment fragment) {
      GalroLorGameInjector.injectRouter(fragment, this.viewContractProvider.get());
    }

    private static final class UserManagerProvider implements Provider<UserManager> {
      private final GameParams param;

      UserManagerProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(param.getUserManager());
      }
    }

    private static final class GameStateProvider implements Provider<GameState> {
      private final GameParams param;

      GameStateProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public GameState get() {
        return Preconditions.checkNotNullFromComponent(param.getGameState());
      }
    }

    private static final class GameStateReaderProvider implements Provider<GameStateReader> {
      private final GameParams param;

      GameStateReaderProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public GameStateReader get() {
        return Preconditions.checkNotNullFromComponent(param.getGameStateReader());
      }
    }

    private static final class CurrencyInteractorProvider implements Provider<CurrencyInteractor> {
      private final GameParams param;

      CurrencyInteractorProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(param.getCurrencyInteractor());
      }
    }

    private static final class BalanceManagerProvider implements Provider<BalanceManager> {
      private final GameParams param;

      BalanceManagerProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public BalanceManager get() {
        return Preconditions.checkNotNullFromComponent(param.getBalanceManager());
      }
    }

    private static final class ServiceGeneratorProvider implements Provider<ServiceGenerator> {
      private final GameParams param;

      ServiceGeneratorProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(param.getServiceGenerator());
      }
    }

    private static final class GameInfoProvider implements Provider<GameInfo> {
      private final GameParams param;

      GameInfoProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(param.getPrefs());
      }
    }

    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final GameParams param;

      ErrorHandlerProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(param.getErrorHandler());
      }
    }
  }
}
