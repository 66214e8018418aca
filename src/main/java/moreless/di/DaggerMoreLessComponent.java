package moreless.di;

import app.bet2.GamesInteractor;
import app.bet2.PresenterFactory;
import app.core.di.GameParams;
import app.di.core.MoreLessRepository;
import app.factory.domain.JalviNorInteractor;
import app.game.mapper.GameResponseMapper;
import app.game.mapper.StatusBetMapper;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.jalvinor.JalviNorContainerFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import game.holder.TorsaRiaHolderViewModelFactory;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import javax.inject.Provider;
import org.melvorix.core.data.BonusEnabledTypeMapper;
import org.melvorix.core.data.BonusTypeMapper;
import org.melvorix.core.data.LuckyWheelBonusMapper;
import org.melvorix.more_less.presentation.game.JalviNorFragment;
import org.melvorix.more_less.presentation.game.JalviNorPresenterCreator;

/**
 * Builds the MoreLess game graph from GameParams and a JalviNorConfig; instances come only from
 * builder().
 */
public final class DaggerMoreLessComponent {
    private DaggerMoreLessComponent() {}

    /**
     * The only way to get a component, since the constructor is private.
     */
    public static JalviNorComponent.Builder builder() {
        return new Builder();
    }

    /**
     * One instance per create() call. Providers are wired once in the constructor, and values from
     * GameParams are fetched again on each get() rather than held here.
     */
    private static final class JalviNorComponentImpl implements JalviNorComponent {
        private final GameParams gameParams;
        private Provider<SortedGameTypesProvider> sortedGameTypesProvider;
        private Provider<GamesInteractor> gamesInteractorProvider;
        private Provider<LuckyWheelBonusMapper> luckyWheelBonusMapperProvider;
        private Provider<GameResponseMapper> moreLessResultMapperProvider;
        private Provider<MoreLessRepository> moreLessRepositoryProvider;
        private Provider<JalviNorInteractor> moreLessInteractorProvider;
        private Provider<BalanceBetChecker> balanceBetCheckerProvider;
        private JalviNorPresenterCreator jalviNorPresenterCreator;
        private Provider<JalviNorComponent.PresenterFactory> jalviNorPresenterFactoryProvider;

        private JalviNorComponentImpl(GameParams gameParams, JalviNorConfig config) {
            this.gameParams = gameParams;
            initialize(gameParams);
        }

        /**
         * Order matters: each factory stores the provider references it is given, so every
         * provider must be assigned before it is passed on.
         */
        private void initialize(final GameParams params) {
            sortedGameTypesProvider = SortedGameTypesProviderFactory.create(params::getGameStateReader);
            // Shared by the MoreLess interactor, the balance checker and the game presenter
            // creator, so it must stay above all three.
            gamesInteractorProvider = app.bet2.PresenterFactory.create(params::getUserManager, params::getGameState,
                    params::getGameStateReader, params::getCurrencyInteractor, params::getBalanceManager,
                    sortedGameTypesProvider);
            // These mappers need nothing from GameParams.
            luckyWheelBonusMapperProvider = () -> new LuckyWheelBonusMapper(new BonusTypeMapper(), new BonusEnabledTypeMapper());
            moreLessResultMapperProvider = () -> new GameResponseMapper(new StatusBetMapper(), luckyWheelBonusMapperProvider.get());
            moreLessRepositoryProvider = DoubleCheck.provider(() -> new MoreLessRepository(params.getServiceGenerator(), params.getPrefs(), moreLessResultMapperProvider.get()));
            moreLessInteractorProvider = () -> new JalviNorInteractor(gamesInteractorProvider.get(), params.getUserManager(), moreLessRepositoryProvider.get());
            balanceBetCheckerProvider = BalanceBetCheckerFactory.create(gamesInteractorProvider, params::getBalanceManager);
            jalviNorPresenterCreator = JalviNorPresenterCreator.create(gamesInteractorProvider,
                    moreLessInteractorProvider, balanceBetCheckerProvider, params::getLogger, params::getErrorHandler);
            jalviNorPresenterFactoryProvider = JalviNorPresenterFactoryImpl.create(jalviNorPresenterCreator);
        }

        /**
         * The holder gets the holder view model factory and the image loader of GameParams.
         */
        @Override
        public void inject(JalviNorContainerFragment fragment) {
            fragment.viewModelFactory = TorsaRiaHolderViewModelFactory.create(gamesInteractorProvider, com.drarorix.gamesmodel.common.configs.TorsaRiaType.MORE_LESS).get();
            fragment.gameStore = Preconditions.checkNotNullFromComponent(gameParams.getImageLoader());
        }

        /**
         * The game fragment gets only the presenter factory; the presenter itself is made later
         * through its createPresenter(router).
         */
        @Override
        public void inject(JalviNorFragment fragment) {
            fragment.jalviNorPresenterFactory = jalviNorPresenterFactoryProvider.get();
        }
    }

    /**
     * Rejects a null argument with NullPointerException before anything is built.
     */
    private static final class Builder implements JalviNorComponent.Builder {
        @Override
        public JalviNorComponent create(GameParams gameParams, JalviNorConfig config) {
            Preconditions.checkNotNull(gameParams);
            Preconditions.checkNotNull(config);
            return new JalviNorComponentImpl(gameParams, config);
        }
    }
}
