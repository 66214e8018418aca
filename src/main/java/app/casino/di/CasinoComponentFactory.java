/*
 * Assembles the object graph for the casino screens. A caller sets the SearchParams module and the
 * AppDependencies on a builder, in either order, then calls build, which rejects a missing input
 * and creates the component. The component's constructor fills its provider fields once, in
 * initialize. It wraps AppDependencies getters and chains them through factory classes into one
 * presenter factory per screen. Those fields are the state that every later call reads. Each
 * public inject method then hands one fragment, dialog or activity its presenter, presenter
 * builder or factory, either at once or as a value created on first use.
 */
package app.casino.di;

import app.applink.AppLinkMapper;
import balance.BalanceCache;
import balance.BalanceRepository;
import app.balance.BalanceInteractor;
import app.bonuses.BonusesInteractor;
import app.bonuses.BonusesRepository;
import app.bonuses.UserDataSourceFactory;
import casino.games.GameCategory;
import app.games.filter.ModelFactory;
import casino.favourites.BannerInfoFactory;
import casino.favourites.CasinoFavouritesInteractor;
import app.di.casino.CasinoFilterFragmentInjector;
import app.di.casino.CasinoFilterPresenterFactory;
import app.games.filter.SearchParamsBuilder;
import app.casino2.CasinoGamesRepository;
import app.casino2.ProfileDataFactory;
import bririza.ObneMexInjector;
import bririza.ObneMexResultPresenterFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.garretia.domain.info.banners.BannersApiService;
import com.garretia.domain.info.banners.BannersInteractor;
import com.garretia.domain.info.banners.BannersInteractorFactory;
import com.garretia.domain.info.banners.BannersRepository;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.SendSmsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.GameInfo;
import common.model.TestRepository;
import app.config6.ConfigProvider;
import app.country.choice.ComponentFactory;
import app.country.choice.CalsaRoInteractor;
import app.di.session3.CutCurrencyRepository;
import app.di.session3.SessionFactory;
import app.currency.repository.CurrencyRepository;
import app.factory.user.DocumentLoader;
import app.factory.user.UserSessionFactory;
import app.games.ui.FavoritesMembersInjector;
import app.games.ui.FavoritesPresenterBuilder;
import game_config.ConfigFactory;
import shortcuts.GameShortcutCreator;
import geo.GeoInteractorProvider;
import geo.GeoRepository;
import app.presentation.info.InfoPresenterFactory;
import app.presentation.info.PopupBannersUseCase;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.jackpot.JackpotCasinoInjector;
import app.di.jackpot.JackpotCasinoPresenterFactory;
import geo.GeoLocation;
import app.ui.casino.CasinoPresenterFactory;
import app.ui.casino.MainCasinoInjector;
import app.messages.MessageDataStore;
import app.data.factory.CompositeModelFactory;
import app.data.factory.MoneyRepository;
import app.data.factory.MoneyTransferInteractor;
import app.data.factory.RemoteDataSourceFactory;
import app.network2.ServiceGenerator;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.factory.XProviderFactory;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepositoryFactory;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.analytics.domain.SessionEventsUseCaseFactory;
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyActivity;
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyActivityMembersInjector;
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyPresenter;
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyPresenterFactory;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.SmsSendDialogOld;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.SmsSendDialogOldMembersInjector;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.WalletMoneyDialog;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.WalletMoneyDialogMembersInjector;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld;
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.data.FilterRepositoryFactory;
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment;
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment;
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsInjector;
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenterFactory;
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoFragment;
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment;
import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultFragment;
import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoriteFragment;
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository;
import org.melvorix.slots.feature.gifts.data.repository.GiftsRepositoryFactory;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.slots.navigation.NavigationRouter;
import org.melvorix.slots.navigation.NavigationRouterFactory;
import org.melvorix.slots.presentation.account.AccountInteractor;
import org.melvorix.slots.presentation.account.AccountManagerFactory;
import org.melvorix.slots.presentation.account.AccountViewModelFactory;
import org.melvorix.slots.presentation.account.AppLinkRepository;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.welnovan.PdfRuleRepository;
import app.welnovan.ServiceProviderFactory;
import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;
import profile.interactor.ProfileInteractor;
import profile.ProfileCache;
import app.profile.repository.ProfileRepository;
import javax.inject.Provider;
import rules2.RulesInteractor;
import app.shortcut.ShortcutGameHolder;
import app.auth.LimitFactory;
import app.auth.SmsCodeRepository;
import app.di.service2.LocalStocksRepository;
import app.di.service2.ServiceFactory;
import app.prefs.ItemViewModelFactory;
import app.prefs.TestPrefsRepository;
import currency.CurrencyInteractor;
import favorites.FavoritesRepository;
import prefs.PrefsManager;
import user.UserInfo;
import app.di.presenters.SmsPresenterFactory;
import app.di.presenters.WalletMoneyPresenterFactory;

/**
 * Factory class for creating instances of {@link CasinoComponent}
 */
public final class CasinoComponentFactory {

  /**
   * No instances; the only way in is the static builder() method.
   */
  private CasinoComponentFactory() {
  }

  /**
   * Each call returns a new builder with both inputs unset, so separate builders never share
   * state.
   */
  public static CasinoComponentBuilder builder() {
    return new CasinoComponentBuilder();
  }

  /**
   * Builder for {@link CasinoComponent}
   */
  public static final class CasinoComponentBuilder {
    /**
     * Required; it is the only source of the casino module and screen name bindings built in
     * initialize. Those bindings feed the six screen presenter factories and the filter
     * repository.
     */
    private SearchParams casinoModule;
    /**
     * Required; every adapter provider class and method reference in the component reads from this
     * object.
     */
    private AppDependencies appComponent;

    private CasinoComponentBuilder() {
    }

    /**
     * Builds the Casino Component instance
     *
     * @return an instance of {@link CasinoComponent}
     */
    public CasinoComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the class when its
      // setter was never called, so build fails at once instead of wiring null inputs.
      Preconditions.checkBuilderRequirement(casinoModule, SearchParams.class);
      Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
      // Calling build again on the same builder yields a second, independent component wired to
      // the same module and dependencies objects.
      return new CasinoComponentImpl(casinoModule, appComponent);
    }

    public CasinoComponentBuilder setAppComponent(AppDependencies app) {
      // A null argument fails here with NullPointerException rather than later in build. A second
      // call replaces the earlier value, and returning this lets the setters be chained.
      appComponent = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * Same rules as setAppComponent: null is rejected immediately and the last value set wins.
     */
    public CasinoComponentBuilder setCasinoModule(SearchParams module) {
      casinoModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds the wired providers. The non-final provider fields are assigned only inside initialize,
   * during construction, and are not reassigned afterwards, so inject methods can run at any time
   * after build.
   */
  private static final class CasinoComponentImpl implements CasinoComponent {

    private final CasinoComponentImpl self = this;
    /**
     * Kept after construction because injectMainCasinoFragment reads the games image loader from
     * it directly at injection time, not through a provider field.
     */
    private final AppDependencies appComponent;
    private Provider<BalanceCache> walletCacheProvider;
    private Provider<BalanceNetworkApi> balanceApiProvider;
    private Provider<GameInfo> tokenProvider;
    private Provider<CurrencyInteractor> userStoreProvider;
    private Provider<UserManager> accountManagerProvider;
    private Provider<UserInfo> userInfoProvider;
    private Provider<UserInteractor> accountPresenterUserManagerProvider;
    private Provider<PrefsManager> profileRepositoryProvider;
    private Provider<BalanceInteractor> balanceUseCaseProvider;
    private Provider<ProfileNetworkApi> profileApiProvider;
    private Provider<ProfileCache> profileCacheProvider;
    private Provider<GeoInteractorProvider> pushProvider;
    private Provider<ProfileInteractor> betBalanceProvider;
    private Provider<MessageDataStore> walletHistoryProvider;
    private Provider<ServiceGenerator> appPreferencesProvider;
    private Provider<MessagesRepository> messagesRepositoryProvider;
    private Provider<BonusesRepository> messagesLocalSourceProvider;
    private Provider<BonusesInteractor> messagesUserManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<OnexDatabase> databaseProvider;
    private Provider<CurrencyRepository> favoritesDataSourceProvider;
    private Provider<GeoRepository> navigatorProvider;
    private Provider<CutCurrencyRepository> casinoFilterRepositoryProvider;
    private Provider<UnsecurePreferences> promoDataSourceProvider;
    private Provider<TestPrefsRepository> casinoGamesRepositoryProvider;
    private Provider<TestRepository> appSettingsProvider;
    private Provider<ConfigProvider> brilaRelProvider;
    private Provider<CalsaRoInteractor> retrofitProvider;
    private Provider<GiftBonusRepository> giftsRepositoryProvider;
    private Provider<PdfRuleRepository> gamesFeedProvider;
    private Provider<DocumentLoader> balanceHistoryProvider;
    private Provider<AppLinkRepository> accountInfoProvider;
    private Provider<BannersApiService> bannersRepositoryProvider;
    private Provider<RulesInteractor> profileInteractorProvider;
    private Provider<AccountInteractor> accountPresenterProvider;
    private Provider<SecurePreferences> promoRepositoryProvider;
    private Provider<LocalStocksRepository> localStocksRepositoryProvider;
    private Provider<BannersRepository> bannerInfoProvider;
    private Provider<BannersInteractor> bannerStoreProvider;
    private Provider<PopupBannersUseCase> promoInteractorProvider;
    private Provider<FavoritesRepository> userDataProvider;
    private Provider<TorsaRiaFilterInteractor> xGameProvider;
    private Provider<GeoLocation> geoProvider;
    private Provider<ShortcutGameHolder> notificationsProvider;
    private Provider<SearchParamsBuilder> casinoCategoryProvider;
    private Provider<GameCategory> casinoModuleProvider;
    private Provider<CasinoGamesRepository> casinoPagerProvider;
    private Provider<CasinoFilterDataSource> casinoFilterProvider;
    private Provider<BannerNavigator> routerHolderProvider;
    private Provider<CasinoFavouritesInteractor> casinoProductsProvider;
    private Provider<GameShortcutCreator> casinoAnalyticsProvider;
    private Provider<FavoriteAnalytics> analyticsProvider;
    private Provider<FirebaseHelper> analyticsSinkProvider;
    private Provider<MainScreenAnalytics> analyticsHelperProvider;
    private Provider<ErrorHandler> resourceProvider;
    /**
     * A plain factory rather than a Provider; its only use is to build
     * casinoMainPresenterProvider.
     */
    private CasinoPresenterFactory casinoViewModelFactory;
    private Provider<CasinoComponent.CasinoBuilder> casinoMainPresenterProvider;
    private CasinoFilterPresenterFactory casinoFilterPresenterFactory;
    private Provider<CasinoComponent.CasinoFilterBuilder> casinoFilterPresenterProvider;
    private CasinoProductsPresenterFactory productsPresenterFactory;
    private Provider<CasinoComponent.CasinoProductsBuilder> productsPresenterProvider;
    private Provider<BannerNavigator> routerProvider;
    private FavoritesPresenterBuilder favoritesPresenterFactory;
    private Provider<CasinoComponent.CasinoFavoriteBuilder> favoritesPresenterProvider;
    /**
     * Derived from the same module object as casinoModuleProvider; only the search-results
     * presenter factory receives it.
     */
    private Provider<String> screenNameProvider;
    private ObneMexResultPresenterFactory searchResultsFactory;
    private Provider<CasinoComponent.ObneMexResultBuilder> searchResultsPresenterProvider;
    private JackpotCasinoPresenterFactory jackpotFactory;
    private Provider<CasinoComponent.JackpotCasinoBuilder> jackpotPresenterProvider;
    private Provider<WalletAddGetMoneyPresenter> walletAddPresenterProvider;
    private Provider<MoneyRepository> walletDaoProvider;
    private Provider<MoneyTransferInteractor> walletDataSourceProvider;
    private Provider<WalletMoneyPresenter> walletMoneyPresenterProvider;
    private Provider<SmsCodeRepository> settingsProvider;
    private Provider<SendSmsManager> sessionManagerProvider;
    private Provider<SmsPresenterOld> smsPresenterProvider;

    /**
     * Only the builder calls this, after both checks pass, so neither argument is null here.
     */
    private CasinoComponentImpl(SearchParams casinoModuleParam, AppDependencies appDependencies) {
      this.appComponent = appDependencies;

      initialize(casinoModuleParam, appDependencies);
    }

    /**
     * Order matters. Every factory call reads provider fields that must already be assigned.
     * Moving an assignment below its first use passes null into that factory, because the field is
     * not yet set. For example, casinoPagerProvider needs casinoCategoryProvider above it. The user,
     * balance, profile, rules and bonuses interactors are the application graph's own.
     */
    private void initialize(
        final SearchParams casinoModuleParam, final AppDependencies appDependencies) {
      // The adapter classes defined below look up their object on every get(), so creating them
      // here touches nothing in the application graph yet.
      this.walletCacheProvider = new WalletCacheProvider(appDependencies);
      this.balanceApiProvider = new BalanceApiProvider(appDependencies);
      this.tokenProvider = new TokenProvider(appDependencies);
      this.userStoreProvider = new UserStoreProvider(appDependencies);
      this.accountManagerProvider = new AccountManagerProvider(appDependencies);
      this.userInfoProvider = new UserInfoProvider(appDependencies);
      // Built from the app's UserInfo and UserManager bindings. It is then shared by most
      // presenter factories below.
      this.accountPresenterUserManagerProvider = appDependencies::appUserInteractor;
      this.profileRepositoryProvider = new ProfileRepositoryProvider(appDependencies);
      // Method references like this one call straight into AppDependencies on each get() and skip
      // checkNotNullFromComponent, so a null from the application graph reaches the consumer
      // instead of failing here.
      this.balanceUseCaseProvider = appDependencies::appBalanceInteractor;
      this.profileApiProvider = new ProfileApiProvider(appDependencies);
      this.profileCacheProvider = new ProfileCacheProvider(appDependencies);
      this.pushProvider = new PushProvider(appDependencies);
      this.betBalanceProvider = appDependencies::appProfileInteractor;
      this.walletHistoryProvider = new WalletHistoryProvider(appDependencies);
      this.appPreferencesProvider = new AppPreferencesProvider(appDependencies);
      // Combines the game info, message store, user manager and service generator providers into
      // the messages repository that accountPresenterProvider takes.
      this.messagesRepositoryProvider =
          MessagesRepositoryFactory.create(
              tokenProvider, walletHistoryProvider, accountManagerProvider, appPreferencesProvider);
      this.messagesLocalSourceProvider =
          UserDataSourceFactory.create(tokenProvider, appPreferencesProvider);
      this.messagesUserManagerProvider = appDependencies::appBonusesInteractor;
      this.gsonProvider = new GsonProvider(appDependencies);
      this.databaseProvider = new DatabaseProvider(appDependencies);
      this.favoritesDataSourceProvider = appDependencies::appCurrencyRepository;
      this.navigatorProvider = new NavigatorProvider(appDependencies);
      // A session-side currency repository built from the same game info and service generator
      // pair; its only consumer is the country-choice interactor below.
      this.casinoFilterRepositoryProvider = SessionFactory.create(tokenProvider, appPreferencesProvider);
      this.promoDataSourceProvider = new PromoDataSourceProvider(appDependencies);
      // Built from the unsecure preferences provider, so promoDataSourceProvider must be assigned
      // first. The result feeds both the country-choice interactor and casinoCategoryProvider.
      this.casinoGamesRepositoryProvider = ItemViewModelFactory.create(promoDataSourceProvider);
      this.appSettingsProvider = new AppSettingsProvider(appDependencies);
      this.brilaRelProvider = new BrilaRelProvider(appDependencies);
      // Nine inputs. ConfigFactory.create() is the only one not held in a field, and it takes no
      // arguments. The resulting provider is reused by the gifts repository and by
      // casinoPagerProvider.
      this.retrofitProvider =
          ComponentFactory.create(
              favoritesDataSourceProvider,
              navigatorProvider,
              casinoFilterRepositoryProvider,
              casinoGamesRepositoryProvider,
              appSettingsProvider,
              ConfigFactory.create(),
              promoDataSourceProvider,
              brilaRelProvider,
              tokenProvider);
      // appDependencies::getAppSettingsManager is passed inline rather than stored, so it gets no
      // null check and is looked up again on every get(). casinoFilterProvider uses the same
      // reference.
      this.giftsRepositoryProvider =
          GiftsRepositoryFactory.create(
              appPreferencesProvider,
              balanceUseCaseProvider,
              userStoreProvider,
              accountPresenterUserManagerProvider,
              appDependencies::getAppSettingsManager,
              accountManagerProvider,
              messagesUserManagerProvider,
              gsonProvider,
              retrofitProvider);
      // gamesFeedProvider exists only to feed balanceHistoryProvider, which in turn feeds
      // accountPresenterProvider.
      this.gamesFeedProvider =
          ServiceProviderFactory.create(appPreferencesProvider, tokenProvider);
      this.balanceHistoryProvider =
          UserSessionFactory.create(accountManagerProvider, gamesFeedProvider);
      // AppLinkMapper::new acts as a Provider whose every get() constructs a new mapper, so no
      // mapper is shared between lookups.
      this.accountInfoProvider =
          AccountViewModelFactory.create(
              appPreferencesProvider, tokenProvider, AppLinkMapper::new);
      this.bannersRepositoryProvider = new BannersRepositoryProvider(appDependencies);
      this.profileInteractorProvider = appDependencies::appRulesInteractor;
      // Gathers eight providers, including the gifts and messages repositories assembled above.
      // Its result is consumed only by the main casino presenter factory.
      this.accountPresenterProvider =
          AccountManagerFactory.create(
              betBalanceProvider,
              balanceUseCaseProvider,
              messagesRepositoryProvider,
              giftsRepositoryProvider,
              balanceHistoryProvider,
              tokenProvider,
              accountInfoProvider,
              profileInteractorProvider);
      this.promoRepositoryProvider = new PromoRepositoryProvider(appDependencies);
      // Wraps secure preferences; its only consumer is promoInteractorProvider.
      this.localStocksRepositoryProvider =
          ServiceFactory.create(promoRepositoryProvider);
      this.bannerInfoProvider = new BannerInfoProvider(appDependencies);
      // A banner interactor built from the geo interactor, the banner repository and the profile
      // interactor; promoInteractorProvider and casinoProductsProvider share it.
      this.bannerStoreProvider = BannersInteractorFactory.create(pushProvider, bannerInfoProvider, betBalanceProvider);
      // The pop-up banner use case; only the main casino presenter factory consumes it.
      this.promoInteractorProvider =
          InfoPresenterFactory.create(
              localStocksRepositoryProvider,
              bannerStoreProvider,
              profileRepositoryProvider,
              brilaRelProvider);
      this.userDataProvider = new UserDataProvider(appDependencies);
      // Wraps the favorites repository for the main casino presenter factory, its only consumer.
      this.xGameProvider = XProviderFactory.create(userDataProvider);
      this.geoProvider = new GeoProvider(appDependencies);
      this.notificationsProvider = new NotificationsProvider(appDependencies);
      // Built from game info and the preference-backed repository. Both casinoPagerProvider and
      // casinoFilterProvider take it, so it must be assigned before them.
      this.casinoCategoryProvider =
          ModelFactory.create(tokenProvider, casinoGamesRepositoryProvider);
      // Wraps the builder's SearchParams module. Every screen presenter factory below and the
      // filter repository receive it, so all of them are driven by the one module passed to the
      // builder.
      this.casinoModuleProvider = ModuleDataFactory.create(casinoModuleParam);
      // Nine inputs, among them casinoCategoryProvider and retrofitProvider. The result feeds
      // casinoFilterProvider and casinoProductsProvider, which therefore have to come after it.
      this.casinoPagerProvider =
          ProfileDataFactory.create(
              casinoCategoryProvider,
              accountManagerProvider,
              balanceUseCaseProvider,
              betBalanceProvider,
              bannerInfoProvider,
              tokenProvider,
              retrofitProvider,
              profileInteractorProvider,
              appPreferencesProvider);
      // The filter repository takes the casino module and pager providers. The main, filter,
      // products and jackpot presenter factories all share it.
      this.casinoFilterProvider =
          FilterRepositoryFactory.create(
              casinoCategoryProvider,
              appPreferencesProvider,
              casinoModuleProvider,
              appDependencies::getAppSettingsManager,
              casinoPagerProvider);
      // This BannerNavigator comes from NavigationRouterFactory over the test repository. The
      // favorites screen uses routerProvider instead, which constructs its own BannerNavigator
      // from the same repository.
      this.routerHolderProvider = NavigationRouterFactory.create(appSettingsProvider);
      // Combines the pager with the banner interactor; all six screen presenter factories take the
      // result.
      this.casinoProductsProvider =
          BannerInfoFactory.create(casinoPagerProvider, bannerStoreProvider);
      this.casinoAnalyticsProvider = new CasinoAnalyticsProvider(appDependencies);
      this.analyticsProvider = new AnalyticsProvider(appDependencies);
      this.analyticsSinkProvider = new AnalyticsSinkProvider(appDependencies);
      // A session analytics use case over the analytics sink, passed to every screen presenter
      // factory.
      this.analyticsHelperProvider =
          SessionEventsUseCaseFactory.create(analyticsSinkProvider);
      // The error handler is the last argument of each screen presenter factory. It also goes to
      // the wallet add, wallet money and SMS presenters.
      this.resourceProvider = new ResourceManagerProvider(appDependencies);
      // Takes seventeen providers, the widest set in the component, and is reached only through
      // casinoMainPresenterProvider.
      this.casinoViewModelFactory =
          CasinoPresenterFactory.create(
              balanceUseCaseProvider,
              accountPresenterProvider,
              promoInteractorProvider,
              xGameProvider,
              geoProvider,
              notificationsProvider,
              casinoFilterProvider,
              appSettingsProvider,
              routerHolderProvider,
              accountPresenterUserManagerProvider,
              casinoProductsProvider,
              brilaRelProvider,
              casinoModuleProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              analyticsHelperProvider,
              resourceProvider);
      // The package-qualified name picks this package's CasinoPresenterFactory, not the imported
      // one. It turns the plain factory into a Provider of CasinoComponent.CasinoBuilder.
      this.casinoMainPresenterProvider =
          app.casino.di.CasinoPresenterFactory.create(casinoViewModelFactory);
      this.casinoFilterPresenterFactory =
          CasinoFilterPresenterFactory.create(
              casinoFilterProvider,
              accountPresenterUserManagerProvider,
              analyticsHelperProvider,
              casinoModuleProvider,
              casinoProductsProvider,
              balanceUseCaseProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              resourceProvider);
      // Qualified again, to reach this package's class rather than the imported one from
      // app.di.casino.
      this.casinoFilterPresenterProvider =
          app.casino.di.CasinoFilterPresenterFactory.create(casinoFilterPresenterFactory);
      this.productsPresenterFactory =
          CasinoProductsPresenterFactory.create(
              casinoFilterProvider,
              accountPresenterUserManagerProvider,
              casinoModuleProvider,
              casinoProductsProvider,
              balanceUseCaseProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              analyticsHelperProvider,
              resourceProvider);
      // The same wrapping step for products; the imported CasinoProductsPresenterFactory belongs
      // to another package.
      this.productsPresenterProvider =
          app.casino.di.CasinoProductsPresenterFactory.create(productsPresenterFactory);
      // Unlike the adapters that only return a looked-up object, this provider builds a new
      // BannerNavigator around the test repository on each get().
      this.routerProvider = new RouterProvider(appDependencies);
      this.favoritesPresenterFactory =
          FavoritesPresenterBuilder.create(
              brilaRelProvider,
              routerProvider,
              accountPresenterUserManagerProvider,
              balanceUseCaseProvider,
              casinoProductsProvider,
              casinoModuleProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              analyticsHelperProvider,
              resourceProvider);
      // CasinoFavoritePresenterFactory has no import, so it resolves to this package without
      // qualification.
      this.favoritesPresenterProvider =
          CasinoFavoritePresenterFactory.create(favoritesPresenterFactory);
      // The second value derived from the builder's module; only the search-results presenter
      // factory reads it.
      this.screenNameProvider = ModuleStringFactory.create(casinoModuleParam);
      this.searchResultsFactory =
          ObneMexResultPresenterFactory.create(
              screenNameProvider,
              accountPresenterUserManagerProvider,
              balanceUseCaseProvider,
              casinoProductsProvider,
              casinoModuleProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              analyticsHelperProvider,
              resourceProvider);
      // Qualified for the same reason as the others: the imported ObneMexResultPresenterFactory
      // lives in another package.
      this.searchResultsPresenterProvider =
          app.casino.di.ObneMexResultPresenterFactory.create(searchResultsFactory);
      this.jackpotFactory =
          JackpotCasinoPresenterFactory.create(
              casinoFilterProvider,
              accountPresenterUserManagerProvider,
              casinoProductsProvider,
              balanceUseCaseProvider,
              casinoModuleProvider,
              casinoAnalyticsProvider,
              analyticsProvider,
              analyticsHelperProvider,
              resourceProvider);
      this.jackpotPresenterProvider = app.casino.di.JackpotCasinoPresenterFactory.create(jackpotFactory);
      // The wallet top-up presenter needs only the profile interactor and the error handler.
      this.walletAddPresenterProvider =
          WalletAddGetMoneyPresenterFactory.create(
              betBalanceProvider, resourceProvider);
      // walletDaoProvider and then walletDataSourceProvider chain the service generator and game
      // info into the money transfer interactor used by the wallet money presenter.
      this.walletDaoProvider = RemoteDataSourceFactory.create(appPreferencesProvider);
      this.walletDataSourceProvider =
          CompositeModelFactory.create(walletDaoProvider, tokenProvider);
      this.walletMoneyPresenterProvider =
          WalletMoneyPresenterFactory.create(
              walletDataSourceProvider,
              tokenProvider,
              accountManagerProvider,
              balanceUseCaseProvider,
              userStoreProvider,
              resourceProvider);
      // An SMS limit repository over the service generator; only the lambda that follows reads it.
      this.settingsProvider = LimitFactory.create(appPreferencesProvider);
      // The lambda reads the five provider fields when get() runs, not now, so the order of
      // assignments does not bind it the way it binds the factory calls. It constructs a fresh
      // SendSmsManager on every call.
      this.sessionManagerProvider =
          () -> new SendSmsManager(settingsProvider.get(), tokenProvider.get(), accountPresenterUserManagerProvider.get(), accountManagerProvider.get(), balanceUseCaseProvider.get());
      // The SMS presenter takes the lambda above as its source of managers.
      this.smsPresenterProvider = SmsPresenterFactory.create(sessionManagerProvider, resourceProvider);
    }

    @CanIgnoreReturnValue
    private WalletMoneyDialog injectWalletMoneyDialog(WalletMoneyDialog instance) {
      // DoubleCheck.lazy wraps the provider in a Lazy that builds the presenter on its first get()
      // and returns that same instance afterwards. A new Lazy is made per injection, so each
      // dialog gets its own presenter.
      WalletMoneyDialogMembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(walletMoneyPresenterProvider));
      return instance;
    }

    /**
     * The returned instance is for chaining only; the public inject method discards it, as
     * CanIgnoreReturnValue allows.
     */
    @CanIgnoreReturnValue
    private CasinoFavoriteFragment injectCasinoFavoriteFragment(CasinoFavoriteFragment instance) {
      // get() runs at injection time, so this builder is created eagerly, unlike the lazily
      // wrapped wallet and SMS presenters.
      FavoritesMembersInjector.injectPresenter(instance, favoritesPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectFavorite(CasinoFavoriteFragment fragment) {
      // The public entry point; the fragment is already injected when this returns.
      injectCasinoFavoriteFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ObneMexResultFragment injectObneMexResultFragment(
        ObneMexResultFragment instance) {
      // The search-results fragment receives its builder as the factory member, resolved at
      // injection.
      ObneMexInjector.injectFactory(instance, searchResultsPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectWalletMoney(WalletMoneyDialog dialog) {
      // The public entry point for the wallet money dialog; it delegates to the private injector
      // and drops its return value.
      injectWalletMoneyDialog(dialog);
    }

    @CanIgnoreReturnValue
    private JackpotCasinoFragment injectJackpotCasinoFragment(JackpotCasinoFragment instance) {
      // The jackpot fragment gets its presenter builder through the listener setter, resolved
      // eagerly.
      JackpotCasinoInjector.injectListener(instance, jackpotPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectSmsSendDialog(SmsSendDialogOld dialog) {
      injectSmsSendDialogOld(dialog);
    }

    @Override
    public void injectSearchResult(ObneMexResultFragment fragment) {
      injectObneMexResultFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SmsSendDialogOld injectSmsSendDialogOld(SmsSendDialogOld instance) {
      // Lazy again: the SMS presenter is created only when the dialog first asks for it, once per
      // injection.
      SmsSendDialogOldMembersInjector.injectPresenter(instance, DoubleCheck.lazy(smsPresenterProvider));
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoProductsFragment injectCasinoProductsFragment(CasinoProductsFragment instance) {
      // The products builder is taken eagerly on each injection.
      CasinoProductsInjector.injectPresenter(instance, productsPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectWalletAddGetMoney(WalletAddGetMoneyActivity dialog) {
      injectWalletAddGetMoneyActivity(dialog);
    }

    @CanIgnoreReturnValue
    private MainCasinoFragment injectMainCasinoFragment(MainCasinoFragment instance) {
      // Two members are set on the main casino fragment: the presenter builder first, then the
      // image loader read from the application graph.
      MainCasinoInjector.injectCallback(instance, casinoMainPresenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the application graph returns a
      // null loader, so a missing binding fails this injection instead of surfacing later in the
      // fragment.
      MainCasinoInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getGamesImageLoader()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WalletAddGetMoneyActivity injectWalletAddGetMoneyActivity(WalletAddGetMoneyActivity instance) {
      // A Lazy wrapper as for the dialogs: the activity's presenter is built on first use, once
      // per injection.
      WalletAddGetMoneyActivityMembersInjector.injectPresenter(instance, DoubleCheck.lazy(walletAddPresenterProvider));
      return instance;
    }

    @Override
    public void injectFilter(CasinoFilterFragment fragment) {
      injectCasinoFilterFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CasinoFilterFragment injectCasinoFilterFragment(CasinoFilterFragment instance) {
      // The filter fragment receives its presenter builder through the listener setter.
      CasinoFilterFragmentInjector.injectListener(instance, casinoFilterPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectProducts(CasinoProductsFragment fragment) {
      injectCasinoProductsFragment(fragment);
    }

    @Override
    public void injectJackpot(JackpotCasinoFragment fragment) {
      injectJackpotCasinoFragment(fragment);
    }

    @Override
    public void injectMainCasino(MainCasinoFragment fragment) {
      injectMainCasinoFragment(fragment);
    }

    private static final class RouterProvider implements Provider<BannerNavigator> {
      private final AppDependencies appComponent;

      RouterProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public BannerNavigator get() {
        // A new navigator wraps the repository on each call. If the repository is null, the check
        // throws before any construction.
        return new BannerNavigator(Preconditions.checkNotNullFromComponent(appComponent.getTestRepository()));
      }
    }

    /**
     * Like each adapter class here, it holds only the dependencies object and asks it again on
     * every get(), so the adapter caches nothing.
     */
    private static final class ResourceManagerProvider implements Provider<ErrorHandler> {
      private final AppDependencies appComponent;

      ResourceManagerProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ErrorHandler get() {
        // checkNotNullFromComponent turns a null from the application graph into a
        // NullPointerException at lookup time.
        return Preconditions.checkNotNullFromComponent(appComponent.getErrorHandler());
      }
    }

    private static final class AnalyticsSinkProvider implements Provider<FirebaseHelper> {
      private final AppDependencies appComponent;

      AnalyticsSinkProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public FirebaseHelper get() {
        // The analytics sink; only the session analytics use case reads it.
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseHelper());
      }
    }

    private static final class AnalyticsProvider implements Provider<FavoriteAnalytics> {
      private final AppDependencies appComponent;

      AnalyticsProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public FavoriteAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFavoriteAnalytics());
      }
    }

    private static final class CasinoAnalyticsProvider implements Provider<GameShortcutCreator> {
      private final AppDependencies appComponent;

      CasinoAnalyticsProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public GameShortcutCreator get() {
        // The shortcut creator is bound under the casinoAnalyticsProvider field and passed to all
        // six screen presenter factories.
        return Preconditions.checkNotNullFromComponent(appComponent.getGameShortcutCreator());
      }
    }

    private static final class NotificationsProvider implements Provider<ShortcutGameHolder> {
      private final AppDependencies appComponent;

      NotificationsProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ShortcutGameHolder get() {
        // The shortcut game holder; only the main casino presenter factory receives it.
        return Preconditions.checkNotNullFromComponent(appComponent.getShortcutGameHolder());
      }
    }

    private static final class UserDataProvider implements Provider<FavoritesRepository> {
      private final AppDependencies appComponent;

      UserDataProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public FavoritesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFavoritesRepository());
      }
    }

    private static final class GeoProvider implements Provider<GeoLocation> {
      private final AppDependencies appComponent;

      GeoProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public GeoLocation get() {
        // Geo location, passed only to the main casino presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.getGeoLocation());
      }
    }

    private static final class BannersRepositoryProvider implements Provider<BannersApiService> {
      private final AppDependencies appComponent;

      BannersRepositoryProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public BannersApiService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBannersApiService());
      }
    }

    private static final class PromoRepositoryProvider implements Provider<SecurePreferences> {
      private final AppDependencies appComponent;

      PromoRepositoryProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public SecurePreferences get() {
        // Secure preferences back localStocksRepositoryProvider.
        return Preconditions.checkNotNullFromComponent(appComponent.getSecurePreferences());
      }
    }

    private static final class BannerInfoProvider implements Provider<BannersRepository> {
      private final AppDependencies appComponent;

      BannerInfoProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public BannersRepository get() {
        // The domain banner repository; the banner interactor and casinoPagerProvider read it.
        return Preconditions.checkNotNullFromComponent(appComponent.getBannersDomainRepository());
      }
    }

    private static final class BrilaRelProvider implements Provider<ConfigProvider> {
      private final AppDependencies appComponent;

      BrilaRelProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ConfigProvider get() {
        // The config provider is shared by the country-choice interactor, the pop-up banner use
        // case, and the main and favorites presenter factories.
        return Preconditions.checkNotNullFromComponent(appComponent.getConfigProvider());
      }
    }

    private static final class AppSettingsProvider implements Provider<TestRepository> {
      private final AppDependencies appComponent;

      AppSettingsProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public TestRepository get() {
        // The same getTestRepository lookup backs this provider, routerHolderProvider, which is
        // built from this provider, and RouterProvider.
        return Preconditions.checkNotNullFromComponent(appComponent.getTestRepository());
      }
    }

    private static final class PromoDataSourceProvider implements Provider<UnsecurePreferences> {
      private final AppDependencies appComponent;

      PromoDataSourceProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public UnsecurePreferences get() {
        // Unsecure preferences feed the country-choice interactor directly and also through
        // casinoGamesRepositoryProvider.
        return Preconditions.checkNotNullFromComponent(appComponent.getUnsecurePreferences());
      }
    }

    /**
     * Read by no binding now: the component takes the application graph's user and balance interactors.
     */
    private static final class WalletCacheProvider implements Provider<BalanceCache> {
      private final AppDependencies appComponent;

      WalletCacheProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBalanceCache());
      }
    }

    /**
     * Read by no binding now: the component takes the application graph's user and balance interactors.
     */
    private static final class BalanceApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies appComponent;

      BalanceApiProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public BalanceNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBalanceNetworkApi());
      }
    }

    private static final class TokenProvider implements Provider<GameInfo> {
      private final AppDependencies appComponent;

      TokenProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public GameInfo get() {
        // The GameInfo from getAppInfoSource is an input to many factories in initialize, from the
        // message and session repositories through to the wallet and SMS chains.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppInfoSource());
      }
    }

    private static final class UserStoreProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appComponent;

      UserStoreProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public CurrencyInteractor get() {
        // The currency interactor, consumed by the gifts repository and the wallet money
        // presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyInteractor());
      }
    }

    private static final class UserInfoProvider implements Provider<UserInfo> {
      private final AppDependencies appComponent;

      UserInfoProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public UserInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserInfo());
      }
    }

    private static final class AccountManagerProvider implements Provider<UserManager> {
      private final AppDependencies appComponent;

      AccountManagerProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public UserManager get() {
        // The UserManager binding is whatever getTokenManager returns. It reaches the messages,
        // session, gifts, pager, wallet and SMS wiring.
        return Preconditions.checkNotNullFromComponent(appComponent.getTokenManager());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<PrefsManager> {
      private final AppDependencies appComponent;

      ProfileRepositoryProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public PrefsManager get() {
        // The prefs manager, read only by the pop-up banner use case.
        return Preconditions.checkNotNullFromComponent(appComponent.getPrefsManager());
      }
    }

    /**
     * Read by no binding now: the component takes the application graph's profile interactor.
     */
    private static final class ProfileApiProvider implements Provider<ProfileNetworkApi> {
      private final AppDependencies appComponent;

      ProfileApiProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ProfileNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getProfileNetworkApi());
      }
    }

    /**
     * Read by no binding now: the component takes the application graph's profile interactor.
     */
    private static final class ProfileCacheProvider implements Provider<ProfileCache> {
      private final AppDependencies appComponent;

      ProfileCacheProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ProfileCache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getProfileCache());
      }
    }

    private static final class PushProvider implements Provider<GeoInteractorProvider> {
      private final AppDependencies appComponent;

      PushProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public GeoInteractorProvider get() {
        // The geo interactor provider, used by the banner interactor.
        return Preconditions.checkNotNullFromComponent(appComponent.getGeoInteractorProvider());
      }
    }

    private static final class WalletHistoryProvider implements Provider<MessageDataStore> {
      private final AppDependencies appComponent;

      WalletHistoryProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public MessageDataStore get() {
        // The message data store, an input to the messages repository only.
        return Preconditions.checkNotNullFromComponent(appComponent.getMessageDataStore());
      }
    }

    private static final class AppPreferencesProvider implements Provider<ServiceGenerator> {
      private final AppDependencies appComponent;

      AppPreferencesProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public ServiceGenerator get() {
        // The ServiceGenerator from the application graph. Many repository factories in initialize
        // take it, among them messages, gifts, session, SMS limits and the wallet data source.
        return Preconditions.checkNotNullFromComponent(appComponent.getServiceGenerator());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppDependencies appComponent;

      GsonProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public Gson get() {
        // The Gson instance handed to the gifts repository.
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    /**
     * Read by no binding now: the currency store is the application graph's.
     */
    private static final class DatabaseProvider implements Provider<OnexDatabase> {
      private final AppDependencies appComponent;

      DatabaseProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public OnexDatabase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getOnexDatabase());
      }
    }

    private static final class NavigatorProvider implements Provider<GeoRepository> {
      private final AppDependencies appComponent;

      NavigatorProvider(AppDependencies appDependencies) {
        this.appComponent = appDependencies;

      }

      @Override
      public GeoRepository get() {
        // The geo repository for the country-choice interactor.
        return Preconditions.checkNotNullFromComponent(appComponent.getGeoRepository());
      }
    }
  }
}
