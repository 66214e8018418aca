package killerclubsdi;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import app.bet2.PresenterFactory;
import app.core.di.GameEvents;
import app.core.di.GameParams;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.ixvitec.domain.IxviTecInteractor;
import app.ixvitec.domain.IxviTecInteractorFactory;
import app.ixvitec.game.IxviTecComponent;
import app.ixvitec.game.IxviTecGameConfig;
import app.network2.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import coroutines.dispatchers.DispatcherProvider;
import currency.CurrencyInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import game.holder.TorsaRiaHolderViewModelFactory;
import gameplay.GameState;
import gameplay.GameStateReader;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import ixvitec.IxviTecFragment;
import ixvitec.IxviTecFragmentInjector;
import javax.inject.Provider;
import org.melvorix.killer_clubs.data.repositories.IxviTecRepository;
import org.melvorix.killer_clubs.data.repositories.IxviTecRepositoryFactory;
import org.melvorix.killer_clubs.presentation.game.IxviTecGameFragment;
import org.melvorix.killer_clubs.presentation.game.IxviTecGameFragmentInjector;
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModelFactory;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the Killer Clubs component from a GameParams and IxviTecGameConfig, as
 * DaggerTeldeRioComponent does for its game: the holder screen gets the holder view model factory
 * and the image loader, the game screen its view model factory.
 */
public final class IxviTecComponentProvider {
  private IxviTecComponentProvider() {
  }

  public static IxviTecComponent.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements IxviTecComponent.Factory {
    @Override
    public IxviTecComponent create(GameParams gameParams, IxviTecGameConfig config) {
      Preconditions.checkNotNull(gameParams);
      Preconditions.checkNotNull(config);
      return new IxviTecComponentImpl(gameParams, config);
    }
  }

  private static final class IxviTecComponentImpl implements IxviTecComponent {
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

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<IxviTecRepository> ixviTecRepositoryProvider;

    private Provider<IxviTecInteractor> ixviTecInteractorProvider;

    private Provider<BalanceBetChecker> balanceBetCheckerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GameEvents.GameEventListener> gameEventListenerProvider;

    private Provider<IxviTecComponent.IxviTecView> ixviTecViewProvider;

    private IxviTecComponentImpl(GameParams param, IxviTecGameConfig config) {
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
      this.dispatcherProvider = new DispatcherProviderProvider(param);
      this.ixviTecRepositoryProvider = DoubleCheck.provider(IxviTecRepositoryFactory.create(this.serviceGeneratorProvider, this.gameInfoProvider, this.userManagerProvider, this.dispatcherProvider));
      this.ixviTecInteractorProvider = IxviTecInteractorFactory.create(this.ixviTecRepositoryProvider, this.gameStateProvider, this.balanceManagerProvider);
      this.balanceBetCheckerProvider = BalanceBetCheckerFactory.create(this.gamesInteractorProvider, this.balanceManagerProvider);
      this.errorHandlerProvider = new ErrorHandlerProvider(param);
      this.gameEventListenerProvider = TorsaRiaHolderViewModelFactory.create(this.gamesInteractorProvider, com.drarorix.gamesmodel.common.configs.TorsaRiaType.KILLER_CLUBS);
      this.ixviTecViewProvider = IxviTecGameViewModelFactory.create(this.ixviTecInteractorProvider, this.gamesInteractorProvider, this.balanceBetCheckerProvider, this.errorHandlerProvider);
    }

    @Override
    public void inject(IxviTecGameFragment fragment) {
      IxviTecGameFragmentInjector.injectViewModelFactory(fragment, this.ixviTecViewProvider.get());
    }

    @Override
    public void setRouter(IxviTecFragment fragment) {
      inject(fragment);
    }

    @Override
    public void inject(IxviTecFragment fragment) {
      IxviTecFragmentInjector.injectViewModelFactory(fragment, this.gameEventListenerProvider.get());
      IxviTecFragmentInjector.injectImageManager(fragment, Preconditions.checkNotNullFromComponent(this.gameParams.getImageLoader()));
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

    private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final GameParams param;

      DispatcherProviderProvider(GameParams param) {
        this.param = param;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(param.getDispatcherProvider());
      }
    }
  }
}
