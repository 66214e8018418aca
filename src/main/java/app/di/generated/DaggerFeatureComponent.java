/*
 * Builds a feature-level object graph over one AppDependencies instance and serves the slots
 * screens from it. A caller takes a Builder from builder(), supplies the AppDependencies through
 * appModule, and build() returns a FeatureComponentImpl whose constructor wires its provider and
 * factory fields in one pass through initialize. Adapter classes at the bottom turn single
 * AppDependencies getters into javax.inject.Provider objects, and factory create() calls stack
 * those into repositories, interactors and presenter factories. The inject overloads hand a
 * builder or a lazy presenter to each fragment's injector, while the presenter methods build
 * presenters on demand from provider results plus a router supplied by the caller.
 */
package app.di.generated;

import app.factory.user.DocumentLoader;
import app.factory.user.UserSessionFactory;
import app.welnovan.PdfRuleRepository;
import app.welnovan.ServiceProviderFactory;
import gamesdomain.GameLastActionsInteractor;
import prefs.PrefsManager;
import accountmapper.AccountMapperFactory;
import app.di.account.AccountFragmentInjector;
import app.di.account.AccountPresenterFactory;
import common.model.GameInfo;
import app.balance.BalanceInteractor;
import balance.BalanceInteractorFactory;
import balance.BalanceCache;
import balance.BalanceRemoteDataSource;
import balance.BalanceRemoteDataSourceFactory;
import app.balance3.BalanceRepository;
import app.balance3.BalanceDataRepositoryFactory;
import app.bonuses.di.BonusesFragmentInjector;
import app.bonuses.di.BonusesPresenterFactory;
import app.bonuses.BonusesInteractor;
import app.bonuses.UserManagerFactory;
import app.bonuses.BonusesRepository;
import app.bonuses.UserDataSourceFactory;
import app.component.GamesImageLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.garretia.domain.info.banners.BannersApiService;
import com.garretia.domain.info.banners.BannersInteractor;
import com.garretia.domain.info.banners.BannersInteractorFactory;
import com.garretia.domain.info.banners.BannersRepository;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserNameSource;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserInteractorFactory;
import currency.CurrencyInteractor;
import app.di.factory.XProviderFactory;
import games.favorites.FavoriteGamesProvider;
import games.favorites.FavoriteGamesProviderFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import favoritepresenter.NavigationFavoriteFragmentInjector;
import app.injector.favorite.NavigationFavoritePresenterFactory;
import casino.favourites.CasinoFavouritesInteractor;
import casino.favourites.BannerInfoFactory;
import app.country.choice.CalsaRoInteractor;
import app.country.choice.ComponentFactory;
import app.games.filter.SearchParamsBuilder;
import app.games.filter.ModelFactory;
import app.config6.ConfigProvider;
import app.di.factory.TorsaRiaFilterInteractor;
import gamesdb.GamesLocalStoreFactory;
import app.casino2.CasinoGamesRepository;
import app.casino2.ProfileDataFactory;
import app.currency.repository.CurrencyRepository;
import gameslocal.GamesLocalRepositoryFactory;
import game_config.ConfigFactory;
import app.favorites.FavoritesRepository;
import gamesopen.OpenGameDelegateFactory;
import geo.GeoRepository;
import imageloader.ApiServiceProvider;
import app.di.session3.CutCurrencyRepository;
import app.di.session3.SessionFactory;
import geo.GeoInteractorProvider;
import app.home.injection.HomeFragmentInjector;
import app.home.injection.HomePresenterFactory;
import geo.GeoLocation;
import app.messages.MessageDataStore;
import app.banner.service.CategoryLoader;
import app.banner.service.BannerStateProvider;
import app.network2.ServiceGenerator;

import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepositoryFactory;
import org.melvorix.slots.feature.accountGames.main.AccountFragment;
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesFragment;
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesFragmentInjector;
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenterFactory;
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckFragment;
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckPresenter;
import org.melvorix.slots.feature.accountGames.transactionhistory.domain.TransactionHistoryInteractor;
import org.melvorix.slots.feature.accountGames.transactionhistory.domain.TransactionHistoryInteractorFactory;
import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.analytics.domain.ScreenEventsUseCaseFactory;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment;
import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesFragment;
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository;
import org.melvorix.slots.feature.gifts.data.repository.GiftsRepositoryFactory;
import org.melvorix.slots.feature.homeGames.HomeFragment;
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment;
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragment;
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragmentInjector;
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment;
import org.melvorix.slots.feature.testGames.TestSectionFragment;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.slots.navigation.BannerNavigatorFactory;
import org.melvorix.slots.presentation.account.AccountInteractor;
import org.melvorix.slots.presentation.account.AccountManagerFactory;
import org.melvorix.slots.presentation.account.AppLinkRepository;
import org.melvorix.slots.presentation.account.AccountViewModelFactory;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.ProfileCache;
import datasource.ProfileLocalSource;
import datasource.ProfileLocalSourceFactory;
import profile.interactor.ProfileInteractor;
import profile.ProfileInteractorFactory;
import app.profile.repository.ProfileRepository;
import app.profile.repository.ProfileRepositoryFactory;
import app.evbetix.view.PromocodeCheckFragmentInjector;
import app.evbetix.view.PromocodeCheckPresenterFactory;
import app.di.state.StateProvider;
import app.di.state.PromoCodeRepository;
import app.di.state.ClientProvider;
import promocode.interactor.PromoCodeInteractor;
import promocode.interactor.ScreenModelFactory;
import promocodemapper.ConditionMapperFactory;
import app.promo.PromoCodeResponseMapper;
import promocodemapper.PromoCodeResponseMapperFactory;
import app.di.feature.LuckyWheelBonusState;
import app.di.feature.LuckyWheelRepository;
import app.di.feature.FeatureServiceFactory;
import app.bonuses2.BonusInteractor;
import promodomain.PromoInteractorFactory;
import app.di.promo.PromoPresenterFactory;
import feature.banners.di.PromoShopInteractor;
import feature.banners.di.BannerContextFactory;
import app.factories.session.PromoShopRepository;
import app.factories.session.SessionPresenterProvider;
import rules2.RulesInteractor;
import promotions.PromotionsInteractorFactory;
import recentgames.RecentGamesFragmentInjector;
import app.favourites.recent.RecentGamesPresenterFactory;
import app.shortcut.ShortcutGameHolder;
import shortcuts.GameShortcutCreator;
import app.di.stocks.StocksFragmentInjector;
import app.di.stocks.StocksPresenterFactory;
import common.model.TestRepository;
import app.prefs.TestPrefsRepositoryFactory;
import app.prefs2.UnsecurePreferences;
import app.di.testgames.TestSectionFragmentInjector;
import app.di.testgames.TestSectionPresenterFactory;
import app.games.factory.BradaRaRepository;
import app.games.factory.GamesDependenciesFactory;
import transactionhistory.TransactionHistoryFragmentInjector;
import transactionmapper.TransactionMapperFactory;
import zenvitra.BradaRaPresenterFactory;
import repository.UserRepository;

/**
 * Holds no state. The private constructor leaves the static builder() as the only way to reach the
 * component, and everything it builds lives in FeatureComponentImpl.
 */
public final class DaggerFeatureComponent {
  /**
   * Private and empty, so the outer class only contains builder() and the nested types and is
   * never instantiated.
   */
  private DaggerFeatureComponent() {

  }

  /**
   * Returns a fresh Builder on each call. Builders share nothing, so two builders given the same
   * AppDependencies still produce two separate graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input. Its setter returns this, so calls chain as
   * builder().appModule(deps).build(), and the private constructor keeps builder() as the single
   * entry point.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() checks it before anything is wired.
     */
    private AppDependencies appModule;

    private Builder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException from checkNotNull, not later
     * in build(). Calling the setter twice replaces the first value, so build() uses whichever
     * value was set last.
     */
    public Builder appModule(AppDependencies appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call constructs a new FeatureComponentImpl, so one Builder used for two build() calls
     * yields two independent graphs over the same AppDependencies. Callers receive the
     * AppComponent interface, never the implementation class.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppDependencies when appModule(...) was never called.
      // This is the only guard between the setter and construction.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppDependencies.class);
      // Wiring runs synchronously inside this constructor, so any exception thrown by a create()
      // call during initialize propagates out of build().
      return new FeatureComponentImpl(appModule);
    }
  }

  /**
   * Implements AppComponent by keeping one Provider per dependency and reading it when asked. No
   * field here is wrapped in DoubleCheck.provider, so the component caches no instances of its
   * own. Any sharing between consumers comes from the AppDependencies getters or from what each
   * factory's get() does.
   */
  private static final class FeatureComponentImpl implements AppComponent {
    private final FeatureComponentImpl self = this;

    /**
     * Adapter over getGeoInteractorProvider(). The profile, banners and promotions interactor
     * factories read it.
     */
    private javax.inject.Provider<GeoInteractorProvider> geoSettingsProvider;

    /**
     * Adapter over getBannersDomainRepository(). Its two consumers are the banners interactor and
     * the games interactor built by ProfileDataFactory.
     */
    private javax.inject.Provider<BannersRepository> bannersRepositoryProvider;

    private javax.inject.Provider<ProfileNetworkApi> profileNetworkApiProvider;

    /**
     * The most shared input: most factories in initialize take it, and all four presenter methods
     * read it. Its adapter calls getAppInfoSource(). The profile remote data source and the gifts
     * repository take appModule::getAppSettingsManager instead, so they do not read through this
     * field.
     */
    private javax.inject.Provider<GameInfo> appSettingsManagerProvider;

    private javax.inject.Provider<ProfileLocalSource> profileRemoteDataSourceProvider;

    private javax.inject.Provider<ProfileCache> profileLocalDataSourceProvider;

    private javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Holds the UserRepository adapter. The user interactor factory is its only consumer.
     */
    private javax.inject.Provider<UserRepository> userPreferencesProvider;

    /**
     * Adapter that reads getTokenManager(). Most interactor and presenter factories take it and
     * all four presenter methods read it, so a change to what that getter returns reaches almost
     * the whole graph.
     */
    private javax.inject.Provider<UserManager> userManagerProvider;

    /**
     * Built from the user repository and user manager adapters. It feeds the profile, balance,
     * promotions, games, promo, gifts and history wiring, several presenter factories and all four
     * presenter methods.
     */
    private javax.inject.Provider<UserInteractor> userInteractorProvider;

    /**
     * Combines the profile repository, user interactor, geo provider and user manager. It has to
     * exist before the banners interactor, which takes it as its third input.
     */
    private javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

    private javax.inject.Provider<BannersInteractor> bannersInteractorProvider;

    private javax.inject.Provider<ShortcutGameHolder> shortcutGameHolderProvider;

    private javax.inject.Provider<BalanceCache> balanceLocalDataSourceProvider;

    private javax.inject.Provider<BalanceNetworkApi> balanceNetworkApiProvider;

    private javax.inject.Provider<BalanceRemoteDataSource> balanceRemoteDataSourceProvider;

    /**
     * Holds the CurrencyInteractor read from getCurrencyInteractor(). It is a different provider
     * from currencyInteractorProvider, whose type is TorsaRiaFilterInteractor, so keep the two
     * apart when editing factory arguments.
     */
    private javax.inject.Provider<CurrencyInteractor> userBalancesDataSourceProvider;

    private javax.inject.Provider<BalanceRepository> balanceRepositoryProvider;

    private javax.inject.Provider<PrefsManager> screenBalanceDataSourceProvider;

    /**
     * The shared balance source for promotions, games, home, promo, gifts, account, both
     * transaction history stacks and the cashback presenter.
     */
    private javax.inject.Provider<BalanceInteractor> balanceInteractorProvider;

    private javax.inject.Provider<GeoLocation> homeLinksHolderProvider;

    /**
     * Written as favorites.FavoritesRepository because the imported simple name
     * FavoritesRepository means app.favorites.FavoritesRepository, the type of
     * openGameDelegateProvider.
     */
    private javax.inject.Provider<favorites.FavoritesRepository> currencyDataSourceProvider;

    /**
     * Built by XProviderFactory from currencyDataSourceProvider alone. It feeds
     * moneyFormatterProvider, the favorite games provider, the home, promo, recent games and
     * stocks factories, and all four presenter methods.
     */
    private javax.inject.Provider<TorsaRiaFilterInteractor> currencyInteractorProvider;

    private javax.inject.Provider<CategoryLoader> moneyFormatterProvider;

    private javax.inject.Provider<GameLastActionsInteractor> currencyRatesDataSourceProvider;

    /**
     * favoriteGamesProvider() returns its result unchanged, and the open game delegate also takes
     * it, so both paths read one provider.
     */
    private javax.inject.Provider<FavoriteGamesProvider> currencyRatesRepositoryProvider;

    private javax.inject.Provider<CasinoUrlDataSource> deviceInfoProvider;

    private javax.inject.Provider<UnsecurePreferences> testPrefsDataSourceProvider;

    /**
     * Wraps testPrefsDataSourceProvider. gamesTestPrefsRepository() returns its result, and the
     * games config, the catalog, the presenter factories and the presenter methods read this same
     * provider.
     */
    private javax.inject.Provider<app.prefs.TestPrefsRepository> testRepositoryProvider;

    private javax.inject.Provider<SearchParamsBuilder> gamesConfigRepositoryProvider;

    private javax.inject.Provider<OnexDatabase> databaseProvider;

    /**
     * Spelled out in full because inside this component the simple name DatabaseProvider refers to
     * the nested adapter class that implements Provider<OnexDatabase>.
     */
    private javax.inject.Provider<app.database.provider.DatabaseProvider> gamesLocalStoreProvider;

    private javax.inject.Provider<CurrencyRepository> gamesLocalRepositoryProvider;

    private javax.inject.Provider<GeoRepository> gamesPreferencesProvider;

    /**
     * Adapter over getServiceGenerator(). The session, games, promo shop, messages, bonus, gifts,
     * account, promo code and transaction history factories take it.
     */
    private javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

    private javax.inject.Provider<CutCurrencyRepository> gamesRemoteRepositoryProvider;

    /**
     * Holds a common.model.TestRepository read from getTestRepository(). It is not
     * testRepositoryProvider, which holds app.prefs.TestPrefsRepository.
     */
    private javax.inject.Provider<TestRepository> navigationScreensProvider;

    /**
     * Adapter over getConfigProvider(). The presenter methods call
     * appDependencies.getConfigProvider() directly instead, which reaches the same getter.
     */
    private javax.inject.Provider<ConfigProvider> gamesDataStoreProvider;

    /**
     * Output of the nine-input catalog factory. The games interactor and the gifts repository read
     * it.
     */
    private javax.inject.Provider<CalsaRoInteractor> gamesCatalogRepositoryProvider;

    private javax.inject.Provider<BannersApiService> bannerTypesDataSourceProvider;

    private javax.inject.Provider<RulesInteractor> promotionsInteractorProvider;

    private javax.inject.Provider<CasinoGamesRepository> gamesInteractorProvider;

    private javax.inject.Provider<CasinoFavouritesInteractor> gamesBannersInteractorProvider;

    /**
     * Holds an app.favorites.FavoritesRepository built by OpenGameDelegateFactory, and
     * gamesFavoritesRepository() returns its result.
     */
    private javax.inject.Provider<FavoritesRepository> openGameDelegateProvider;

    private javax.inject.Provider<GameShortcutCreator> shortcutsNavigatorProvider;

    private javax.inject.Provider<GamesImageLoader> casinoRepositoryProvider;

    private javax.inject.Provider<GameStorage> gamesManagerProvider;

    private javax.inject.Provider<FavoriteAnalytics> mainAnalyticsProvider;

    private javax.inject.Provider<FirebaseHelper> analyticsTrackerProvider;

    private javax.inject.Provider<GamesAnalytics> gamesAnalyticsProvider;

    private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Kept so the next field can wrap it: the factory is built from its inputs, then turned into
     * the builder-typed provider that the home inject method reads. The same pairing repeats for
     * promo, recent games, account, promocodes, stocks, test section, transaction history, bonuses
     * and navigation favorites.
     */
    private HomePresenterFactory homePresenterFactory;

    private javax.inject.Provider<AppComponent.HomeBuilder> homePresenterProvider;

    private javax.inject.Provider<PromoShopRepository> promoShopRepositoryProvider;

    private javax.inject.Provider<ApiServiceProvider> gamesPromoServiceProvider;

    private javax.inject.Provider<LuckyWheelBonusState> promoLocalDataSourceProvider;

    private javax.inject.Provider<LuckyWheelRepository> promoRepositoryProvider;

    private javax.inject.Provider<BonusInteractor> promoInteractorProvider;

    private javax.inject.Provider<UserNameSource> promoManagerProvider;

    private javax.inject.Provider<PromoShopInteractor> promoScreenInteractorProvider;

    private PromoPresenterFactory promoPresenterFactory;

    private javax.inject.Provider<AppComponent.PromoBuilder> promoPresenterProvider;

    private RecentGamesPresenterFactory recentGamesPresenterFactory;

    private javax.inject.Provider<AppComponent.RecentGamesBuilder> recentGamesPresenterProvider;

    private javax.inject.Provider<MessageDataStore> messagesDataSourceProvider;

    private javax.inject.Provider<MessagesRepository> messagesRepositoryProvider;

    private javax.inject.Provider<PdfRuleRepository> accountBonusRepositoryProvider;

    private javax.inject.Provider<DocumentLoader> accountBonusInteractorProvider;

    private javax.inject.Provider<BonusesRepository> bonusRulesRepositoryProvider;

    private javax.inject.Provider<BonusesInteractor> bonusRulesInteractorProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<GiftBonusRepository> giftsRepositoryProvider;

    private javax.inject.Provider<AppLinkRepository> accountRepositoryProvider;

    private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

    private AccountPresenterFactory accountPresenterFactory;

    private javax.inject.Provider<AppComponent.AccountBuilder> accountPresenterProvider;

    private javax.inject.Provider<PromoCodeRepository> promoCodeRepositoryProvider;

    private javax.inject.Provider<PromoCodeResponseMapper> promoCodeResponseMapperProvider;

    private javax.inject.Provider<PromoCodeInteractor> promoCodeInteractorProvider;

    private PromocodesPresenterFactory promocodesPresenterFactory;

    private javax.inject.Provider<AppComponent.PromocodesBuilder> promocodesPresenterProvider;

    /**
     * Reads the router from the root router holder on each get(). Only the promocode check
     * presenter takes it; the four presenter methods receive their router as an argument.
     */
    private javax.inject.Provider<NavigationRouter> routerProvider;

    /**
     * Typed as the presenter rather than a builder and built directly by
     * PromocodeCheckPresenterFactory. The fragment receives it only through a Lazy.
     */
    private javax.inject.Provider<PromocodeCheckPresenter> promocodeCheckPresenterProvider;

    /**
     * Only the stocks presenter factory reads it. gamesMainPresenter builds its own
     * BannerNavigator over navigationScreensProvider instead.
     */
    private javax.inject.Provider<BannerNavigator> appNavigatorProvider;

    private StocksPresenterFactory stocksPresenterFactory;

    private javax.inject.Provider<AppComponent.StocksBuilder> stocksPresenterProvider;

    private TestSectionPresenterFactory testSectionPresenterFactory;

    private javax.inject.Provider<AppComponent.TestSectionBuilder> testSectionPresenterProvider;

    private javax.inject.Provider<BradaRaRepository> transactionHistoryRepositoryProvider;

    private javax.inject.Provider<TransactionHistoryInteractor> transactionHistoryInteractorProvider;

    /**
     * Qualified because the imported TransactionHistoryInteractor names the accountGames type.
     * This field holds the feature.transactionhistory type and is the interactor passed to
     * BradaRaPresenterFactory.
     */
    private javax.inject.Provider<org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractor> outPayHistoryInteractorProvider;

    private BradaRaPresenterFactory transactionHistoryPresenterFactory;

    private javax.inject.Provider<AppComponent.BradaRaBuilder> transactionHistoryPresenterProvider;

    private BonusesPresenterFactory bonusesPresenterFactory;

    private javax.inject.Provider<AppComponent.BonusesBuilder> bonusesPresenterProvider;

    private NavigationFavoritePresenterFactory navigationFavoritePresenterFactory;

    private javax.inject.Provider<AppComponent.NavigationFavoriteBuilder> favoritesPresenterProvider;

    /** The application graph this one is built over (the slots games screens read it at call time). */
    private final AppDependencies appDependencies;

    /**
     * Stores appModule before initialize runs. The presenter methods read this field later, and
     * each adapter keeps its own reference to the same object.
     */
    private FeatureComponentImpl(AppDependencies appModule) {
      this.appDependencies = appModule;

      // All wiring finishes inside the constructor, so inject is usable as soon as build()
      // returns.
      initialize(appModule);

    }

    /**
     * Assigns fields in dependency order. Each create() receives the current value of the fields
     * it names, so a field used before its own assignment would be passed as null. Adapter fields
     * are plain constructions over appModule, and derived fields come from create() calls. Inline
     * calls such as ConfigFactory.create(), AccountMapperFactory.create(),
     * ConditionMapperFactory.create(), TransactionMapperFactory.create() and
     * StateProvider.getInstance() are evaluated during this method, while method references on
     * appModule call their getter each time they are invoked.
     */
    private void initialize(final AppDependencies appModule) {
      // The adapter constructions need nothing from the graph, so their order among themselves is
      // free. Only the derived fields below carry ordering constraints.
      this.geoSettingsProvider = new GeoSettingsProvider(appModule);
      this.bannersRepositoryProvider = new BannersRepositoryProvider(appModule);
      this.profileNetworkApiProvider = new ProfileNetworkApiProvider(appModule);
      this.appSettingsManagerProvider = new AppSettingsManagerProvider(appModule);
      // This is the first derived provider. It reads the network API adapter above and the app settings of appModule.
      this.profileRemoteDataSourceProvider = ProfileLocalSourceFactory.create(profileNetworkApiProvider, appModule::getAppSettingsManager);
      this.profileLocalDataSourceProvider = new ProfileLocalDataSourceProvider(appModule);
      // Takes both profile sources above. This repository is their only path into
      // profileInteractorProvider.
      this.profileRepositoryProvider = ProfileRepositoryFactory.create(profileRemoteDataSourceProvider, profileLocalDataSourceProvider);
      this.userPreferencesProvider = new UserPreferencesProvider(appModule);
      this.userManagerProvider = new UserManagerProvider(appModule);
      // Built from the two adapters assigned just before it.
      this.userInteractorProvider = UserInteractorFactory.create(userPreferencesProvider, userManagerProvider);
      this.profileInteractorProvider = ProfileInteractorFactory.create(profileRepositoryProvider, userInteractorProvider, geoSettingsProvider, userManagerProvider);
      // Must follow profileInteractorProvider, one of its three inputs. Moved higher, it would
      // receive null.
      this.bannersInteractorProvider = BannersInteractorFactory.create(geoSettingsProvider, bannersRepositoryProvider, profileInteractorProvider);
      this.shortcutGameHolderProvider = new ShortcutGameHolderProvider(appModule);
      this.balanceLocalDataSourceProvider = new BalanceLocalDataSourceProvider(appModule);
      this.balanceNetworkApiProvider = new BalanceNetworkApiProvider(appModule);
      // The app settings (GameInfo) come from the shared adapter above; the repository below maps
      // the loaded balances.
      this.balanceRemoteDataSourceProvider = BalanceRemoteDataSourceFactory.create(balanceNetworkApiProvider, appSettingsManagerProvider);
      this.userBalancesDataSourceProvider = new UserBalancesDataSourceProvider(appModule);
      // Combines the balance cache, the remote source and the CurrencyInteractor adapter.
      // balanceInteractorProvider is its only consumer.
      this.balanceRepositoryProvider = BalanceDataRepositoryFactory.create(balanceLocalDataSourceProvider, balanceRemoteDataSourceProvider, userBalancesDataSourceProvider);
      this.screenBalanceDataSourceProvider = new ScreenBalanceDataSourceProvider(appModule);
      // Four inputs: the repository above, the user manager, the user interactor and the
      // PrefsManager adapter. Every later balance consumer reads through this one provider.
      this.balanceInteractorProvider = BalanceInteractorFactory.create(balanceRepositoryProvider, userManagerProvider, userInteractorProvider, screenBalanceDataSourceProvider);
      this.homeLinksHolderProvider = new HomeLinksHolderProvider(appModule);
      this.currencyDataSourceProvider = new CurrencyDataSourceProvider(appModule);
      // XProviderFactory derives the TorsaRiaFilterInteractor from the favorites repository
      // adapter alone.
      this.currencyInteractorProvider = XProviderFactory.create(currencyDataSourceProvider);
      // BannerStateProvider.create wraps the interactor from the line above into a CategoryLoader
      // provider, which only the home presenter factory consumes.
      this.moneyFormatterProvider = BannerStateProvider.create(currencyInteractorProvider);
      this.currencyRatesDataSourceProvider = new CurrencyRatesDataSourceProvider(appModule);
      // Receives currencyDataSourceProvider both directly and through currencyInteractorProvider,
      // plus the last-actions adapter, so both earlier fields must already be set.
      this.currencyRatesRepositoryProvider = FavoriteGamesProviderFactory.create(currencyDataSourceProvider, currencyInteractorProvider, currencyRatesDataSourceProvider);
      this.deviceInfoProvider = new DeviceInfoProvider(appModule);
      this.testPrefsDataSourceProvider = new TestPrefsDataSourceProvider(appModule);
      this.testRepositoryProvider = TestPrefsRepositoryFactory.create(testPrefsDataSourceProvider);
      // ModelFactory joins the app settings adapter with the test prefs repository. The result is
      // the first input of ProfileDataFactory.
      this.gamesConfigRepositoryProvider = ModelFactory.create(appSettingsManagerProvider, testRepositoryProvider);
      this.databaseProvider = new DatabaseProvider(appModule);
      // The database adapter, local store and local repository form a chain in which each step
      // wraps the previous provider. The chain leads only into the catalog factory.
      this.gamesLocalStoreProvider = GamesLocalStoreFactory.create(databaseProvider);
      this.gamesLocalRepositoryProvider = GamesLocalRepositoryFactory.create(gamesLocalStoreProvider);
      this.gamesPreferencesProvider = new GamesPreferencesProvider(appModule);
      this.serviceGeneratorProvider = new ServiceGeneratorProvider(appModule);
      // SessionFactory pairs app settings with the service generator. The result is the catalog
      // factory's third input and has no other consumer.
      this.gamesRemoteRepositoryProvider = SessionFactory.create(appSettingsManagerProvider, serviceGeneratorProvider);
      this.navigationScreensProvider = new NavigationScreensProvider(appModule);
      this.gamesDataStoreProvider = new GamesDataStoreProvider(appModule);
      // Takes nine inputs, all of which must be assigned above. testPrefsDataSourceProvider
      // arrives both directly and through testRepositoryProvider. ConfigFactory.create() is
      // called inline for this consumer alone.
      this.gamesCatalogRepositoryProvider = ComponentFactory.create(gamesLocalRepositoryProvider, gamesPreferencesProvider, gamesRemoteRepositoryProvider, testRepositoryProvider, navigationScreensProvider, ConfigFactory.create(), testPrefsDataSourceProvider, gamesDataStoreProvider, appSettingsManagerProvider);
      this.bannerTypesDataSourceProvider = new BannerTypesDataSourceProvider(appModule);
      // Eight inputs, including the banners API adapter that nothing else uses. It must precede
      // the games interactor, the promo screen interactor and the account interactor, which all
      // take it.
      this.promotionsInteractorProvider = PromotionsInteractorFactory.create(profileInteractorProvider, bannerTypesDataSourceProvider, geoSettingsProvider, userManagerProvider, userInteractorProvider, appSettingsManagerProvider, balanceInteractorProvider, userBalancesDataSourceProvider);
      // Nine inputs reaching back to the games config, catalog and promotions providers, so this
      // line has to follow all three.
      this.gamesInteractorProvider = ProfileDataFactory.create(gamesConfigRepositoryProvider, userManagerProvider, balanceInteractorProvider, profileInteractorProvider, bannersRepositoryProvider, appSettingsManagerProvider, gamesCatalogRepositoryProvider, promotionsInteractorProvider, serviceGeneratorProvider);
      // Joins the games interactor with the banners interactor. casinoFavouritesInteractor()
      // returns this provider's result, and the open game delegate takes it.
      this.gamesBannersInteractorProvider = BannerInfoFactory.create(gamesInteractorProvider, bannersInteractorProvider);
      // Five inputs, ending with the favourites interactor from the line above. The home, promo,
      // recent games and stocks factories and all four presenter methods read the result.
      this.openGameDelegateProvider = OpenGameDelegateFactory.create(userInteractorProvider, userManagerProvider, currencyRatesRepositoryProvider, deviceInfoProvider, gamesBannersInteractorProvider);
      this.shortcutsNavigatorProvider = new ShortcutsNavigatorProvider(appModule);
      this.casinoRepositoryProvider = new CasinoRepositoryProvider(appModule);
      this.gamesManagerProvider = new GamesManagerProvider(appModule);
      this.mainAnalyticsProvider = new MainAnalyticsProvider(appModule);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appModule);
      // ScreenEventsUseCaseFactory wraps the Firebase helper adapter into the GamesAnalytics
      // provider. That adapter has no other consumer.
      this.gamesAnalyticsProvider = ScreenEventsUseCaseFactory.create(analyticsTrackerProvider);
      this.errorHandlerProvider = new ErrorHandlerProvider(appModule);
      // Takes twenty-one inputs. The connection observer is read from appModule on each get(), so the home,
      // promo, recent games and stocks factories all see the app graph's one.
      this.homePresenterFactory = HomePresenterFactory.create(bannersInteractorProvider, homeLinksHolderProvider, balanceInteractorProvider, shortcutGameHolderProvider, moneyFormatterProvider, userInteractorProvider, openGameDelegateProvider, shortcutsNavigatorProvider, currencyInteractorProvider, userManagerProvider, appSettingsManagerProvider, testRepositoryProvider, deviceInfoProvider, casinoRepositoryProvider, gamesManagerProvider, gamesDataStoreProvider, mainAnalyticsProvider, gamesAnalyticsProvider, errorHandlerProvider, navigationScreensProvider, appModule::getConnectionObserver);
      // Fully qualified because the imported simple name HomePresenterFactory means
      // app.home.injection.HomePresenterFactory, which made the factory above. This call turns
      // that factory into the HomeBuilder provider. The account, promocodes, recent games, stocks,
      // test section, transaction history, bonuses and navigation favorite builder calls are
      // qualified for the same reason.
      this.homePresenterProvider = app.di.generated.HomePresenterFactory.create(homePresenterFactory);
      // SessionPresenterProvider.create returns the PromoShopRepository provider, and only the
      // promo screen interactor uses it.
      this.promoShopRepositoryProvider = SessionPresenterProvider.create(appSettingsManagerProvider, deviceInfoProvider, serviceGeneratorProvider);
      this.gamesPromoServiceProvider = new GamesPromoServiceProvider(appModule);
      this.promoLocalDataSourceProvider = new PromoLocalDataSourceProvider(appModule);
      // Combines the API service provider adapter, app settings and the lucky wheel bonus state
      // adapter. The promo interactor on the next line is its only consumer.
      this.promoRepositoryProvider = FeatureServiceFactory.create(gamesPromoServiceProvider, appSettingsManagerProvider, promoLocalDataSourceProvider);
      this.promoInteractorProvider = PromoInteractorFactory.create(promoRepositoryProvider);
      this.promoManagerProvider = new PromoManagerProvider(appModule);
      // Ten inputs, including the user name source adapter, which no other factory takes. The
      // result is the first input of the promo presenter factory.
      this.promoScreenInteractorProvider = BannerContextFactory.create(promoShopRepositoryProvider, promoInteractorProvider, bannersInteractorProvider, promotionsInteractorProvider, balanceInteractorProvider, profileInteractorProvider, promoManagerProvider, userInteractorProvider, userManagerProvider, appSettingsManagerProvider);
      this.promoPresenterFactory = PromoPresenterFactory.create(promoScreenInteractorProvider, currencyInteractorProvider, userInteractorProvider, openGameDelegateProvider, userManagerProvider, appSettingsManagerProvider, deviceInfoProvider, testRepositoryProvider, casinoRepositoryProvider, gamesManagerProvider, shortcutsNavigatorProvider, mainAnalyticsProvider, gamesAnalyticsProvider, navigationScreensProvider, appModule::getConnectionObserver, errorHandlerProvider);
      // PromoBuilderImpl needs no package prefix because no imported class shares its name, unlike
      // the other builder calls.
      this.promoPresenterProvider = PromoBuilderImpl.create(promoPresenterFactory);
      // Sixteen inputs: the home factory's list in a different order, without the banners,
      // balance, shortcut holder, home links and money formatter providers.
      this.recentGamesPresenterFactory = RecentGamesPresenterFactory.create(navigationScreensProvider, userInteractorProvider, openGameDelegateProvider, currencyInteractorProvider, userManagerProvider, appSettingsManagerProvider, testRepositoryProvider, deviceInfoProvider, casinoRepositoryProvider, gamesManagerProvider, gamesDataStoreProvider, shortcutsNavigatorProvider, mainAnalyticsProvider, gamesAnalyticsProvider, errorHandlerProvider, appModule::getConnectionObserver);
      this.recentGamesPresenterProvider = app.di.generated.RecentGamesPresenterFactory.create(recentGamesPresenterFactory);
      this.messagesDataSourceProvider = new MessagesDataSourceProvider(appModule);
      // Four inputs, the messages data store adapter among them. Both the account interactor and
      // the account presenter factory read this repository.
      this.messagesRepositoryProvider = MessagesRepositoryFactory.create(appSettingsManagerProvider, messagesDataSourceProvider, userManagerProvider, serviceGeneratorProvider);
      this.accountBonusRepositoryProvider = ServiceProviderFactory.create(serviceGeneratorProvider, appSettingsManagerProvider);
      // UserSessionFactory builds the DocumentLoader provider from the user manager and the
      // PdfRuleRepository above. The account interactor and the account presenter factory both
      // take it.
      this.accountBonusInteractorProvider = UserSessionFactory.create(userManagerProvider, accountBonusRepositoryProvider);
      this.bonusRulesRepositoryProvider = UserDataSourceFactory.create(appSettingsManagerProvider, serviceGeneratorProvider);
      // Only the gifts repository consumes this interactor.
      this.bonusRulesInteractorProvider = UserManagerFactory.create(bonusRulesRepositoryProvider, userManagerProvider, appSettingsManagerProvider, profileInteractorProvider);
      this.gsonProvider = new GsonProvider(appModule);
      // Nine inputs, and the only place the Gson adapter is used. The app settings input is
      // appModule::getAppSettingsManager, not appSettingsManagerProvider (whose adapter reads
      // getAppInfoSource()), so changes to that adapter do not reach this repository.
      this.giftsRepositoryProvider = GiftsRepositoryFactory.create(serviceGeneratorProvider, balanceInteractorProvider, userBalancesDataSourceProvider, userInteractorProvider, appModule::getAppSettingsManager, userManagerProvider, bonusRulesInteractorProvider, gsonProvider, gamesCatalogRepositoryProvider);
      // AccountMapperFactory.create() is evaluated inline and passed, with the service generator
      // and app settings, to AccountViewModelFactory.
      this.accountRepositoryProvider = AccountViewModelFactory.create(serviceGeneratorProvider, appSettingsManagerProvider, AccountMapperFactory.create());
      // Eight inputs from profile, balance, messages, gifts, account bonus, settings, the account
      // repository and promotions. All must be set already, which places this line after the gifts
      // repository.
      this.accountInteractorProvider = AccountManagerFactory.create(profileInteractorProvider, balanceInteractorProvider, messagesRepositoryProvider, giftsRepositoryProvider, accountBonusInteractorProvider, appSettingsManagerProvider, accountRepositoryProvider, promotionsInteractorProvider);
      // Reads the account interactor from the line above, together with the messages and document
      // loader providers that the interactor also receives.
      this.accountPresenterFactory = AccountPresenterFactory.create(userInteractorProvider, messagesRepositoryProvider, accountBonusInteractorProvider, accountInteractorProvider, errorHandlerProvider);
      this.accountPresenterProvider = app.di.generated.AccountPresenterFactory.create(accountPresenterFactory);
      // ClientProvider.create builds the promo code repository from the service generator alone.
      this.promoCodeRepositoryProvider = ClientProvider.create(serviceGeneratorProvider);
      this.promoCodeResponseMapperProvider = PromoCodeResponseMapperFactory.create(ConditionMapperFactory.create());
      // The promocodes presenter factory and the promocode check presenter both take this one
      // field. StateProvider.getInstance() is called inline for this interactor only.
      this.promoCodeInteractorProvider = ScreenModelFactory.create(promoCodeRepositoryProvider, StateProvider.getInstance(), promoCodeResponseMapperProvider, userManagerProvider);
      // Needs only the promo code interactor and the error handler, so it must follow the
      // interactor line.
      this.promocodesPresenterFactory = PromocodesPresenterFactory.create(promoCodeInteractorProvider, errorHandlerProvider);
      this.promocodesPresenterProvider = app.di.generated.PromocodesPresenterFactory.create(promocodesPresenterFactory);
      this.routerProvider = new AppRouterProvider(appModule);
      // Takes routerProvider, so the check presenter gets its router from the app graph's root
      // router holder rather than from a caller.
      this.promocodeCheckPresenterProvider = PromocodeCheckPresenterFactory.create(promoCodeInteractorProvider, routerProvider, errorHandlerProvider);
      this.appNavigatorProvider = BannerNavigatorFactory.create(navigationScreensProvider);
      // Seventeen inputs: the promo factory's list in a different order, with the promo screen
      // interactor replaced by the banners interactor and appNavigatorProvider added.
      this.stocksPresenterFactory = StocksPresenterFactory.create(bannersInteractorProvider, appNavigatorProvider, userInteractorProvider, openGameDelegateProvider, shortcutsNavigatorProvider, currencyInteractorProvider, userManagerProvider, appSettingsManagerProvider, testRepositoryProvider, deviceInfoProvider, casinoRepositoryProvider, gamesManagerProvider, mainAnalyticsProvider, gamesAnalyticsProvider, navigationScreensProvider, appModule::getConnectionObserver, errorHandlerProvider);
      this.stocksPresenterProvider = app.di.generated.StocksPresenterFactory.create(stocksPresenterFactory);
      // Needs only the test prefs repository and the error handler.
      this.testSectionPresenterFactory = TestSectionPresenterFactory.create(testRepositoryProvider, errorHandlerProvider);
      this.testSectionPresenterProvider = app.di.generated.TestSectionPresenterFactory.create(testSectionPresenterFactory);
      this.transactionHistoryRepositoryProvider = GamesDependenciesFactory.create(userManagerProvider, userInteractorProvider, balanceInteractorProvider, appSettingsManagerProvider, TransactionMapperFactory.create(), serviceGeneratorProvider);
      this.transactionHistoryInteractorProvider = TransactionHistoryInteractorFactory.create(transactionHistoryRepositoryProvider, balanceInteractorProvider, userBalancesDataSourceProvider);
      // The outPay presenter reads the feature history interactor: the app history repository over
      // the stored filter, the bonuses and profile interactors, and the filter interactor.
      this.outPayHistoryInteractorProvider = org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryLoaderFactory.create(
          app.bradara.TransactionHistoryFactory.create(userManagerProvider, userInteractorProvider, balanceInteractorProvider, appSettingsManagerProvider, appModule::getHistoryFilter, TransactionMapperFactory.create(), serviceGeneratorProvider),
          appModule::appBonusesInteractor, profileInteractorProvider,
          org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractorFactory.create(() -> new app.di.lottery.FilterHistoryInteractor(appModule.getHistoryFilter()), userInteractorProvider, balanceInteractorProvider, userBalancesDataSourceProvider, userManagerProvider));
      // getFirebaseEvents is passed as a method reference, so the events object is fetched from
      // appModule whenever the factory asks, not once here.
      this.transactionHistoryPresenterFactory = BradaRaPresenterFactory.create(outPayHistoryInteractorProvider, appModule::getFirebaseEvents, errorHandlerProvider);
      // The transaction history screen is bound under the BradaRaBuilder type, and its
      // inject relies on that field.
      this.transactionHistoryPresenterProvider = app.di.generated.BradaRaPresenterFactory.create(transactionHistoryPresenterFactory);
      // Three inputs: the user interactor, the navigation screens provider and the error handler.
      this.bonusesPresenterFactory = BonusesPresenterFactory.create(userInteractorProvider, navigationScreensProvider, errorHandlerProvider);
      this.bonusesPresenterProvider = app.di.generated.BonusesPresenterFactory.create(bonusesPresenterFactory);
      // Only two inputs, the user interactor and the error handler.
      this.navigationFavoritePresenterFactory = NavigationFavoritePresenterFactory.create(userInteractorProvider, errorHandlerProvider);
      this.favoritesPresenterProvider = app.di.generated.NavigationFavoritePresenterFactory.create(navigationFavoritePresenterFactory);
    }

    /**
     * Each inject call runs get() on the provider field again, so every fragment instance receives
     * the result of its own call. Whether two fragments share one object depends on that provider,
     * not on this method. The instance is returned only for chaining, and the annotation marks
     * ignoring it as acceptable, which inject does.
     */
    @CanIgnoreReturnValue
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragmentInjector.injectAccountState(instance, accountPresenterProvider.get());
      return instance;
    }

    /**
     * Passes a BonusesBuilder whose factory depends only on the user interactor, the navigation
     * screens provider and the error handler.
     */
    @CanIgnoreReturnValue
    private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
      BonusesFragmentInjector.injectBonusesFragment(instance, bonusesPresenterProvider.get());
      return instance;
    }

    /**
     * The HomeBuilder comes from the twenty-one-input home factory, the largest factory in
     * initialize.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentInjector.injectHomeRouter(instance, homePresenterProvider.get());
      return instance;
    }

    /**
     * injectPresenterFactory receives the NavigationFavoriteBuilder, whose factory depends on the
     * user interactor and the error handler only.
     */
    @CanIgnoreReturnValue
    private NavigationFavoriteFragment injectNavigationFavoriteFragment(
        NavigationFavoriteFragment instance) {
      NavigationFavoriteFragmentInjector.injectPresenterFactory(instance, favoritesPresenterProvider.get());
      return instance;
    }

    /**
     * The PromoBuilder passed here carries the promo screen interactor chain, which reaches back
     * through the promo shop repository, the promo repository and promotions.
     */
    @CanIgnoreReturnValue
    private PromoFragment injectPromoFragment(PromoFragment instance) {
      PromoFragmentInjector.injectComponent(instance, promoPresenterProvider.get());
      return instance;
    }

    /**
     * DoubleCheck.lazy makes a new Lazy for each fragment. That Lazy calls
     * promocodeCheckPresenterProvider.get() on its own first get() and returns the same presenter
     * afterwards, so construction waits until the fragment first needs it and each fragment keeps
     * its own instance.
     */
    @CanIgnoreReturnValue
    private PromocodeCheckFragment injectPromocodeCheckFragment(
        PromocodeCheckFragment instance) {
      // This screen differs from the others. Its field holds a presenter provider rather than a
      // builder, and it is passed through dagger.internal.DoubleCheck.lazy instead of being read with get(). The result
      // goes to injectPresenter, not injectPresenterFactory.
      PromocodeCheckFragmentInjector.injectPresenter(instance, dagger.internal.DoubleCheck.lazy(promocodeCheckPresenterProvider));
      return instance;
    }

    /**
     * Uses the builder over the two-input promocodes factory. The check screen reaches the same
     * promo code interactor provider through its Lazy.
     */
    @CanIgnoreReturnValue
    private PromocodesFragment injectPromocodesFragment(PromocodesFragment instance) {
      PromocodesFragmentInjector.injectPresenterFactory(instance, promocodesPresenterProvider.get());
      return instance;
    }

    /**
     * The RecentGamesBuilder comes from the sixteen-input recent games factory.
     */
    @CanIgnoreReturnValue
    private RecentGamesFragment injectRecentGamesFragment(RecentGamesFragment instance) {
      RecentGamesFragmentInjector.injectPresenterFactory(instance, recentGamesPresenterProvider.get());
      return instance;
    }

    /**
     * injectStocksListener receives the StocksBuilder. Its factory is the only consumer of
     * appNavigatorProvider.
     */
    @CanIgnoreReturnValue
    private StocksFragment injectStocksFragment(StocksFragment instance) {
      StocksFragmentInjector.injectStocksListener(instance, stocksPresenterProvider.get());
      return instance;
    }

    /**
     * injectTestListener receives the TestSectionBuilder, built over testRepositoryProvider and
     * the error handler.
     */
    @CanIgnoreReturnValue
    private TestSectionFragment injectTestSectionFragment(TestSectionFragment instance) {
      TestSectionFragmentInjector.injectTestListener(instance, testSectionPresenterProvider.get());
      return instance;
    }

    /**
     * The BradaRaBuilder here is backed by outPayHistoryInteractorProvider, so the screen gets the
     * feature.transactionhistory interactor chain.
     */
    @CanIgnoreReturnValue
    private TransactionHistoryFragment injectTransactionHistoryFragment(
        TransactionHistoryFragment instance) {
      TransactionHistoryFragmentInjector.injectPresenterFactory(instance, transactionHistoryPresenterProvider.get());
      return instance;
    }

    /**
     * The inject overload is picked at compile time from the declared type of the argument, not
     * from its runtime class. A fragment held under a wider type will not reach these methods.
     */
    @Override
    public void inject(PromocodesFragment object) {
      injectPromocodesFragment(object);
    }

    /** The slots games cash-back tab's presenter over this graph's games stack. */
    @Override
    public org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter gamesCashbackPresenter(NavigationRouter router) {
      // Each call constructs a new presenter and a new CashBackInteractor over new
      // CashBackRepository and CashbackInfoMapper objects, calling get() on each provider at that
      // moment. The logger, cash-back service, config provider and connection observer come
      // straight from appDependencies. appSettingsManagerProvider.get() runs twice, once for the
      // inner repository and once for the presenter, and because its adapter caches nothing,
      // getAppInfoSource() is called twice.
      return new org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter(
          appDependencies.getLogger(), balanceInteractorProvider.get(),
          new app.cashback2.CashBackInteractor(new cashback.CashBackRepository(
              new app.cashback.CashBackRepository(appDependencies.getCashBackService(), appSettingsManagerProvider.get()),
              new cashback.mapping.CashbackInfoMapper())),
          userInteractorProvider.get(), openGameDelegateProvider.get(), shortcutsNavigatorProvider.get(),
          appDependencies.getConfigProvider(), currencyInteractorProvider.get(), userManagerProvider.get(),
          appSettingsManagerProvider.get(), testRepositoryProvider.get(), deviceInfoProvider.get(),
          casinoRepositoryProvider.get(), gamesManagerProvider.get(), mainAnalyticsProvider.get(),
          gamesAnalyticsProvider.get(), router, errorHandlerProvider.get(), navigationScreensProvider.get(),
          appDependencies.getConnectionObserver());
    }

    /** The slots games tab's main screen presenter over this graph's games and banners stack. */
    @Override
    public org.melvorix.slots.feature.games.presentation.games.GamesMainPresenter gamesMainPresenter(NavigationRouter router) {
      // A new BannerNavigator is built here over navigationScreensProvider.get() instead of
      // reading appNavigatorProvider. navigationScreensProvider.get() is called again for a later
      // argument, so getTestRepository() runs twice per presenter.
      return new org.melvorix.slots.feature.games.presentation.games.GamesMainPresenter(
          bannersInteractorProvider.get(), profileInteractorProvider.get(), shortcutGameHolderProvider.get(),
          new org.melvorix.slots.navigation.BannerNavigator(navigationScreensProvider.get()), router,
          userInteractorProvider.get(), openGameDelegateProvider.get(), gamesAnalyticsProvider.get(),
          shortcutsNavigatorProvider.get(), currencyInteractorProvider.get(), userManagerProvider.get(),
          appSettingsManagerProvider.get(), deviceInfoProvider.get(), testRepositoryProvider.get(),
          casinoRepositoryProvider.get(), gamesManagerProvider.get(), appDependencies.getConfigProvider(),
          mainAnalyticsProvider.get(), errorHandlerProvider.get(), navigationScreensProvider.get(),
          appDependencies.getConnectionObserver());
    }

    /**
     * Seventeen constructor arguments, read at call time. Unlike gamesMainPresenter it takes no
     * banners, profile or shortcut holder input, and each call returns a new presenter.
     */
    @Override
    public org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter gamesSearchResultPresenter(NavigationRouter router) {
      return new org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter(
          userInteractorProvider.get(), openGameDelegateProvider.get(), currencyInteractorProvider.get(), userManagerProvider.get(),
          appSettingsManagerProvider.get(), deviceInfoProvider.get(), testRepositoryProvider.get(), casinoRepositoryProvider.get(),
          gamesManagerProvider.get(), appDependencies.getConfigProvider(), shortcutsNavigatorProvider.get(),
          mainAnalyticsProvider.get(), gamesAnalyticsProvider.get(), router, navigationScreensProvider.get(),
          errorHandlerProvider.get(), appDependencies.getConnectionObserver());
    }

    /**
     * The same seventeen inputs as the search result presenter, in a different order with
     * shortcutsNavigatorProvider fourth. Keep each argument list in step with its own presenter's
     * constructor rather than copying between methods.
     */
    @Override
    public org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter categoryGamesResultPresenter(NavigationRouter router) {
      return new org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter(
          userInteractorProvider.get(), openGameDelegateProvider.get(), currencyInteractorProvider.get(), shortcutsNavigatorProvider.get(),
          userManagerProvider.get(), appSettingsManagerProvider.get(), deviceInfoProvider.get(), testRepositoryProvider.get(),
          casinoRepositoryProvider.get(), gamesManagerProvider.get(), appDependencies.getConfigProvider(),
          mainAnalyticsProvider.get(), gamesAnalyticsProvider.get(), router, navigationScreensProvider.get(),
          errorHandlerProvider.get(), appDependencies.getConnectionObserver());
    }

    /**
     * Returns a result from gamesBannersInteractorProvider, the same provider the open game
     * delegate factory reads, so outside callers and the delegate go through one factory.
     */
    @Override
    public CasinoFavouritesInteractor casinoFavouritesInteractor() {
      return gamesBannersInteractorProvider.get();
    }

    /**
     * Backed by openGameDelegateProvider, whose factory combines the user interactor, user
     * manager, favorite games provider, casino URL source and casino favourites interactor.
     */
    @Override
    public FavoritesRepository gamesFavoritesRepository() {
      return openGameDelegateProvider.get();
    }

    /**
     * Backed by currencyRatesRepositoryProvider, built from the favorites repository adapter, the
     * TorsaRiaFilterInteractor over it and the last-actions adapter.
     */
    @Override
    public FavoriteGamesProvider favoriteGamesProvider() {
      return currencyRatesRepositoryProvider.get();
    }

    /**
     * Returns testRepositoryProvider's result, from the same provider that the presenter factories
     * and presenter methods read.
     */
    @Override
    public app.prefs.TestPrefsRepository gamesTestPrefsRepository() {
      return testRepositoryProvider.get();
    }

    /**
     * Each inject overload forwards to its private method and returns nothing, so the instance
     * that method returns is dropped.
     */
    @Override
    public void inject(HomeFragment object) {
      injectHomeFragment(object);
    }

    @Override
    public void inject(StocksFragment object) {
      injectStocksFragment(object);
    }

    @Override
    public void inject(AccountFragment object) {
      injectAccountFragment(object);
    }

    @Override
    public void inject(BonusesFragment object) {
      injectBonusesFragment(object);
    }

    @Override
    public void inject(PromocodeCheckFragment object) {
      injectPromocodeCheckFragment(object);
    }

    @Override
    public void inject(PromoFragment object) {
      injectPromoFragment(object);
    }

    @Override
    public void inject(NavigationFavoriteFragment object) {
      injectNavigationFavoriteFragment(object);
    }

    @Override
    public void inject(TransactionHistoryFragment object) {
      injectTransactionHistoryFragment(object);
    }

    @Override
    public void inject(TestSectionFragment object) {
      injectTestSectionFragment(object);
    }

    @Override
    public void inject(RecentGamesFragment object) {
      injectRecentGamesFragment(object);
    }

    /**
     * Every adapter class below follows the same pattern. It keeps the AppDependencies passed in
     * and calls the matching getter on each get(), handing the result through dagger.internal.Preconditions.checkNotNullFromComponent. Nothing is
     * cached in the adapter, so repeated get() calls return whatever the getter returns at that
     * time.
     */
    private static final class AppRouterProvider implements javax.inject.Provider<NavigationRouter> {
      private final AppDependencies appDependencies;

      /**
       * Construction only stores the reference and does not call the getter until get(). A missing
       * dependency is therefore not caught by build() but by the first consumer that asks.
       */
      AppRouterProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public NavigationRouter get() {
        // Two calls deep: the holder is fetched, then asked for its router, and only the final
        // router is null-checked. A null holder fails with a plain NullPointerException before the
        // check.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getRootRouterHolder().getRouter());
      }
    }

    /**
     * Gson comes from the app graph, and only the gifts repository receives this adapter.
     */
    private static final class GsonProvider implements javax.inject.Provider<Gson> {
      private final AppDependencies appDependencies;

      GsonProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Gson get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGson());
      }
    }

    /**
     * Only the messages repository takes this adapter.
     */
    private static final class MessagesDataSourceProvider implements javax.inject.Provider<MessageDataStore> {
      private final AppDependencies appDependencies;

      MessagesDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public MessageDataStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getMessageDataStore());
      }
    }

    /**
     * Reads getUserNameSource(). The promo screen interactor is its only consumer.
     */
    private static final class PromoManagerProvider implements javax.inject.Provider<UserNameSource> {
      private final AppDependencies appDependencies;

      PromoManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserNameSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getUserNameSource());
      }
    }

    /**
     * The lucky wheel bonus state reaches only the promo repository.
     */
    private static final class PromoLocalDataSourceProvider implements javax.inject.Provider<LuckyWheelBonusState> {
      private final AppDependencies appDependencies;

      PromoLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LuckyWheelBonusState get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getLuckyWheelBonusState());
      }
    }

    /**
     * Supplies the ApiServiceProvider from the app graph, and only the promo repository uses it.
     */
    private static final class GamesPromoServiceProvider implements javax.inject.Provider<ApiServiceProvider> {
      private final AppDependencies appDependencies;

      GamesPromoServiceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ApiServiceProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getApiServiceProvider());
      }
    }

    /**
     * Every presenter factory in initialize and all four presenter methods take this adapter, so a
     * null from getErrorHandler() surfaces in whichever of them calls get() first.
     */
    private static final class ErrorHandlerProvider implements javax.inject.Provider<ErrorHandler> {
      private final AppDependencies appDependencies;

      ErrorHandlerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getErrorHandler());
      }
    }

    /**
     * Reads getFirebaseHelper(). Only ScreenEventsUseCaseFactory wraps it.
     */
    private static final class AnalyticsTrackerProvider implements javax.inject.Provider<FirebaseHelper> {
      private final AppDependencies appDependencies;

      AnalyticsTrackerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FirebaseHelper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getFirebaseHelper());
      }
    }

    /**
     * Reads getFavoriteAnalytics(). The home, promo, recent games and stocks factories and all
     * four presenter methods take it.
     */
    private static final class MainAnalyticsProvider implements javax.inject.Provider<FavoriteAnalytics> {
      private final AppDependencies appDependencies;

      MainAnalyticsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FavoriteAnalytics get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getFavoriteAnalytics());
      }
    }

    /**
     * Reads getGameStorage(). The same four presenter factories and all four presenter methods
     * take it.
     */
    private static final class GamesManagerProvider implements javax.inject.Provider<GameStorage> {
      private final AppDependencies appDependencies;

      GamesManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameStorage get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGameStorage());
      }
    }

    /**
     * Reads getGamesImageLoader(). It is shared by the games presenter factories and all four
     * presenter methods.
     */
    private static final class CasinoRepositoryProvider implements javax.inject.Provider<GamesImageLoader> {
      private final AppDependencies appDependencies;

      CasinoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GamesImageLoader get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGamesImageLoader());
      }
    }

    /**
     * Reads getGameShortcutCreator(). It is shared by the games presenter factories and all four
     * presenter methods.
     */
    private static final class ShortcutsNavigatorProvider implements javax.inject.Provider<GameShortcutCreator> {
      private final AppDependencies appDependencies;

      ShortcutsNavigatorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameShortcutCreator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGameShortcutCreator());
      }
    }

    /**
     * Reads getBannersApiService(). The promotions interactor is its only consumer.
     */
    private static final class BannerTypesDataSourceProvider implements javax.inject.Provider<BannersApiService> {
      private final AppDependencies appDependencies;

      BannerTypesDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BannersApiService get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBannersApiService());
      }
    }

    /**
     * Reads getConfigProvider(), the same getter the presenter methods call without this adapter.
     */
    private static final class GamesDataStoreProvider implements javax.inject.Provider<ConfigProvider> {
      private final AppDependencies appDependencies;

      GamesDataStoreProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ConfigProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getConfigProvider());
      }
    }

    /**
     * Reads getTestRepository(). This adapter is separate from TestPrefsDataSourceProvider, and
     * the two types are not interchangeable.
     */
    private static final class NavigationScreensProvider implements javax.inject.Provider<TestRepository> {
      private final AppDependencies appDependencies;

      NavigationScreensProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TestRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getTestRepository());
      }
    }

    /**
     * Reads getServiceGenerator(). A single instance of this adapter is passed to all the
     * network-backed factories.
     */
    private static final class ServiceGeneratorProvider implements javax.inject.Provider<ServiceGenerator> {
      private final AppDependencies appDependencies;

      ServiceGeneratorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ServiceGenerator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getServiceGenerator());
      }
    }

    /**
     * Reads getGeoRepository(). The catalog factory is its only consumer.
     */
    private static final class GamesPreferencesProvider implements javax.inject.Provider<GeoRepository> {
      private final AppDependencies appDependencies;

      GamesPreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGeoRepository());
      }
    }

    private static final class DatabaseProvider implements javax.inject.Provider<OnexDatabase> {
      private final AppDependencies appDependencies;

      DatabaseProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public OnexDatabase get() {
        // gamesLocalStoreProvider is the only
        // consumer of this adapter.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getOnexDatabase());
      }
    }

    /**
     * Reads getUnsecurePreferences(). The catalog factory takes it both directly and through the
     * test prefs repository.
     */
    private static final class TestPrefsDataSourceProvider implements javax.inject.Provider<UnsecurePreferences> {
      private final AppDependencies appDependencies;

      TestPrefsDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UnsecurePreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getUnsecurePreferences());
      }
    }

    /**
     * Reads getCasinoUrlDataSource(). The open game delegate, the promo shop repository, the games
     * presenter factories and all four presenter methods take it.
     */
    private static final class DeviceInfoProvider implements javax.inject.Provider<CasinoUrlDataSource> {
      private final AppDependencies appDependencies;

      DeviceInfoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CasinoUrlDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getCasinoUrlDataSource());
      }
    }

    /**
     * Reads getGameLastActionsInteractor(). Only the favorite games provider uses it.
     */
    private static final class CurrencyRatesDataSourceProvider implements javax.inject.Provider<GameLastActionsInteractor> {
      private final AppDependencies appDependencies;

      CurrencyRatesDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameLastActionsInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGameLastActionsInteractor());
      }
    }

    /**
     * Reads getFavoritesRepository(). The TorsaRiaFilterInteractor factory and the favorite games
     * provider both take this adapter.
     */
    private static final class CurrencyDataSourceProvider implements javax.inject.Provider<favorites.FavoritesRepository> {
      private final AppDependencies appDependencies;

      CurrencyDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public favorites.FavoritesRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getFavoritesRepository());
      }
    }

    /**
     * Reads getGeoLocation(). Only the home presenter factory takes it.
     */
    private static final class HomeLinksHolderProvider implements javax.inject.Provider<GeoLocation> {
      private final AppDependencies appDependencies;

      HomeLinksHolderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoLocation get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGeoLocation());
      }
    }

    /**
     * Reads getPrefsManager(). The balance interactor is its only consumer.
     */
    private static final class ScreenBalanceDataSourceProvider implements javax.inject.Provider<PrefsManager> {
      private final AppDependencies appDependencies;

      ScreenBalanceDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getPrefsManager());
      }
    }

    /**
     * Reads getCurrencyInteractor(). The balance repository, promotions, gifts and the transaction
     * history interactors take it.
     */
    private static final class UserBalancesDataSourceProvider implements javax.inject.Provider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      UserBalancesDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
      }
    }

    /**
     * Reads getBalanceNetworkApi(). Only the balance remote data source takes it.
     */
    private static final class BalanceNetworkApiProvider implements javax.inject.Provider<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBalanceNetworkApi());
      }
    }

    /**
     * Reads getBalanceCache(). Only the balance repository takes it.
     */
    private static final class BalanceLocalDataSourceProvider implements javax.inject.Provider<BalanceCache> {
      private final AppDependencies appDependencies;

      BalanceLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBalanceCache());
      }
    }

    /**
     * Reads getShortcutGameHolder(). The home factory and gamesMainPresenter are its consumers.
     */
    private static final class ShortcutGameHolderProvider implements javax.inject.Provider<ShortcutGameHolder> {
      private final AppDependencies appDependencies;

      ShortcutGameHolderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ShortcutGameHolder get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getShortcutGameHolder());
      }
    }

    /**
     * Reads getTokenManager(). The userManagerProvider field holds this single adapter, which most
     * factories share.
     */
    private static final class UserManagerProvider implements javax.inject.Provider<UserManager> {
      private final AppDependencies appDependencies;

      UserManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
      }
    }

    /**
     * Reads getUserRepository(). Only the user interactor factory takes it.
     */
    private static final class UserPreferencesProvider implements javax.inject.Provider<UserRepository> {
      private final AppDependencies appDependencies;

      UserPreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getUserRepository());
      }
    }

    /**
     * Reads getProfileCache(). Only the profile repository takes it.
     */
    private static final class ProfileLocalDataSourceProvider implements javax.inject.Provider<ProfileCache> {
      private final AppDependencies appDependencies;

      ProfileLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getProfileCache());
      }
    }

    /**
     * Reads getAppInfoSource(), not getAppSettingsManager(). Two factories in initialize take
     * getAppSettingsManager directly.
     */
    private static final class AppSettingsManagerProvider implements javax.inject.Provider<GameInfo> {
      private final AppDependencies appDependencies;

      AppSettingsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameInfo get() {
        // One adapter instance backs every factory that takes appSettingsManagerProvider. Because
        // it caches nothing, each get() calls getAppInfoSource() again.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAppInfoSource());
      }
    }

    /**
     * Reads getProfileNetworkApi(). Only the profile remote data source takes it.
     */
    private static final class ProfileNetworkApiProvider implements javax.inject.Provider<ProfileNetworkApi> {
      private final AppDependencies appDependencies;

      ProfileNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileNetworkApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getProfileNetworkApi());
      }
    }

    /**
     * Reads getBannersDomainRepository(). The banners interactor and the games interactor take it.
     */
    private static final class BannersRepositoryProvider implements javax.inject.Provider<BannersRepository> {
      private final AppDependencies appDependencies;

      BannersRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BannersRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBannersDomainRepository());
      }
    }

    /**
     * Reads getGeoInteractorProvider(). The profile, banners and promotions interactor factories
     * share this one adapter.
     */
    private static final class GeoSettingsProvider implements javax.inject.Provider<GeoInteractorProvider> {
      private final AppDependencies appDependencies;

      GeoSettingsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoInteractorProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGeoInteractorProvider());
      }
    }
  }
}
