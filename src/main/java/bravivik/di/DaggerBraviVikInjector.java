package bravivik.di;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import app.bet2.PresenterFactory;
import app.core.di.GameEvents;
import app.core.di.GameParams;
import app.evrilor.GameCombinationInteractor;
import app.evrilor.GameCombinationInteractorFactory;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.network2.ServiceGenerator;
import bravivik.BraviVikHolderFragment;
import bravivik.BraviVikHolderFragmentInjector;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import currency.CurrencyInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import game.holder.TorsaRiaHolderViewModelFactory;
import gameplay.GameState;
import gameplay.GameStateReader;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import ixlavel.poker.repository.GameCombinationRepository;
import ixlavel.poker.repository.GameCombinationRepositoryFactory;
import javax.inject.Provider;
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameFragment;
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameInjector;
import org.melvorix.five_dice_poker.presentation.game.BraviVikGamePresenterFactory;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the five dice poker component from a GameParams and BraviVikConfig, as
 * DaggerTeldeRioComponent does for its game: the holder screen gets the holder view model factory
 * and the image loader, the game screen its view model factory.
 */
public final class DaggerBraviVikInjector {
  private DaggerBraviVikInjector() {
  }

  public static BraviVikInjector.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BraviVikInjector.Factory {
    @Override
    public BraviVikInjector create(GameParams gameParams, BraviVikConfig config) {
      Preconditions.checkNotNull(gameParams);
      Preconditions.checkNotNull(config);
      return new BraviVikInjectorImpl(gameParams, config);
    }
  }

  private static final class BraviVikInjectorImpl implements BraviVikInjector {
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

    private Provider<GameCombinationRepository> gameCombinationRepositoryProvider;

    private Provider<GameCombinationInteractor> gameCombinationInteractorProvider;

    private Provider<BalanceBetChecker> balanceBetCheckerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GameEvents.GameEventListener> gameEventListenerProvider;

    private Provider<BraviVikInjector.GameDependencies> gameDependenciesProvider;

    private BraviVikInjectorImpl(GameParams param, BraviVikConfig config) {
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
      // One repository per component: it keeps the round state (combinations, dice) between calls.
      this.gameCombinationRepositoryProvider = DoubleCheck.provider(GameCombinationRepositoryFactory.create(this.serviceGeneratorProvider, this.gameInfoProvider));
      this.gameCombinationInteractorProvider = GameCombinationInteractorFactory.create(this.gameCombinationRepositoryProvider, this.userManagerProvider, this.gamesInteractorProvider);
      this.balanceBetCheckerProvider = BalanceBetCheckerFactory.create(this.gamesInteractorProvider, this.balanceManagerProvider);
      this.errorHandlerProvider = new ErrorHandlerProvider(param);
      this.gameEventListenerProvider = TorsaRiaHolderViewModelFactory.create(this.gamesInteractorProvider, com.drarorix.gamesmodel.common.configs.TorsaRiaType.FIVE_DICE_POKER);
      this.gameDependenciesProvider = BraviVikGameDependenciesProvider.create(BraviVikGamePresenterFactory.create(this.gameCombinationInteractorProvider, this.gamesInteractorProvider, this.balanceBetCheckerProvider, this.errorHandlerProvider));
    }

    @Override
    public void injectGame(BraviVikGameFragment view) {
      BraviVikGameInjector.injectRouter(view, this.gameDependenciesProvider.get());
    }

    @Override
    public void injectDialog(BraviVikHolderFragment view) {
      BraviVikHolderFragmentInjector.injectViewModelFactory(view, this.gameEventListenerProvider.get());
      BraviVikHolderFragmentInjector.injectImageManager(view, Preconditions.checkNotNullFromComponent(this.gameParams.getImageLoader()));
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
