/*
 * Builds the application's object graph in the Dagger style. AppComponentImpl keeps one Provider
 * field per binding and assigns them all in initialize(); each is a DoubleCheck around a
 * SwitchingProvider whose id selects a branch of one switch, so a binding is built on its first
 * get(), pulls its own dependencies through the same fields, and is then kept for the graph's
 * life. DiComponentImpl, made by builder() over any AppComponent, fills screen fields with
 * presenter factories and lazies that ask that AppComponent each time a presenter is made.
 * RulesViewImpl is a per-rule child made by getV4Service over the same providers.
 */
package org.melvorix.slots.di;

import app.analytics.Analytics;
import android.content.Context;
import app.auth.AccountRepository;
import app.balance.BalanceManager;
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import app.balance3.BalanceStorage;
import app.bonus5.BonusModelMapper;
import app.cache.BonusCache;
import app.cache.GeoInfoCache;
import app.coefs.repository.CoefsRepository;
import app.common.deps.ComponentInjector;
import app.common.deps.DependencyHolder;
import app.component.GamesImageLoader;
import app.config2.LocalConfigProvider;
import app.config4.SenderIdProvider;
import app.config6.ConfigProvider;
import app.countries.FakeCountry;
import app.currency.mapper.AddCurrencyMapper;
import app.currency.repository.CurrencyRepository;
import app.database.provider.DatabaseProvider;
import app.dependencies.GeoBlockedInjector;
import app.di.feature.LuckyWheelBonusState;
import app.di.pairs.PushTokenRepository;
import app.domain.DomainResolver;
import app.flags.ToggleHolder;
import app.itemlist.ItemHolder;
import app.messages.MessageDataStore;
import app.network2.OkHttpClientFactory;
import app.network2.RetrofitServiceFactory;
import app.network2.ServiceGenerator;
import app.payment.router.LockedPaymentRouter;
import app.payment.router.PaymentRouter;
import app.prefs.TestPrefsRepository;
import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;
import app.provider.ProviderHolder;
import app.session.AppSession;
import app.session.GeoIpHolder;
import app.session.ItemsCache;
import app.settings2.FlagStore;
import app.shortcut.ShortcutGameHolder;
import app.support.SupportLibrary;
import app.utils.NetworkConnectionUtil;
import auth.totp.TotpSettings;
import balance.BalanceCache;
import balance.BalanceRegistry;
import captcha.CaptchaSession;
import cashier.CashierRepository;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import chat.state.ChatStateHolder;
import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.garretia.data.info.banners.repository.BannerRemoteRepository;
import com.garretia.domain.info.banners.BannersApiService;
import com.garretia.domain.info.banners.BannersRepository;
import com.garretia.feature.info.rules.presentation.RulesFragment;
import com.garretia.feature.info.rules.presentation.RulesFragmentInjector;
import com.google.gson.Gson;
import com.melvorix.onexcore.domain.ApiEndPointRepository;
import com.melvorix.onexcore.utils.DateFormatter;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.network.services.CurrencyService;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.managers.UserNameSource;
import common.model.GameInfo;
import common.model.TestRepository;
import connection.ConnectionObserver;
import coroutines.dispatchers.DispatcherProvider;
import currency.CurrencyInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import extras.ExtrasRepository;
import gameplay.GameState;
import gameplay.GameStateReader;
import games.bonus.BonusRepository;
import favorites.FavoritesRepository;
import gamesdomain.GameLastActionsInteractor;
import com.drarorix.gamesui.di.FeatureGamesManager;
import app.bet2.GamesRepository;
import geo.GeoLocation;
import geo.GeoRepository;
import imageloader.ApiServiceProvider;
import geo.GeoInteractorProvider;
import app.push2.PushTokenInteractor;
import javax.inject.Provider;
import navigation.RouterHolder;
import net.quameren.StringCallback;
import org.melvorix.core.data.GameTypeDataSource;
import org.melvorix.games_section.feature.bingo.data.service.BingoService;
import org.melvorix.games_section.feature.cashback.data.services.CashBackService;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.data.ProxySettingsStorage;
import org.melvorix.slots.data.tmx.TmxProfiler;
import org.melvorix.slots.domain.AppConfigProvider;
import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import org.melvorix.slots.feature.support.callback.data.store.CallbackHistoryStore;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter;
import org.melvorix.slots.navigation.NavBarCommandProvider;
import org.melvorix.slots.navigation.NavigationDataSource;
import org.melvorix.slots.navigation.NavigationFactory;
import org.melvorix.slots.navigation.NavigationRouter;
import org.melvorix.slots.navigation.NavigationStateStore;
import org.melvorix.slots.navigation.PaymentActivityNavigator;
import org.melvorix.slots.presentation.application.ApplicationLoader;
import org.melvorix.slots.presentation.application.ApplicationLoaderMembersInjector;
import org.melvorix.slots.util.CoroutineDispatchers;
import org.melvorix.slots.util.ForegroundTracker;
import org.melvorix.ui_common.router.AuthGuardRouter;
import org.melvorix.ui_common.router.CommonRouter;
import org.melvorix.ui_common.router.RootRouterHolder;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.router.RouterDataStore;
import org.melvorix.ui_common.router.ScreenFlagListener;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.FileHelper;
import org.melvorix.ui_common.utils.ImageLoader;
import com.melvorix.torsaria.utils.ImageUtilities;
import pictures.PictureLoader;
import prefs.PrefsManager;
import profile.ProfileCache;
import profiling.ProfilingSession;
import recovery.DomainRecoverRepository;
import com.melvorix.onexregistration.datasource.RegistrationDataSource;
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;
import com.melvorix.onexregistration.repositories.RegistrationRepository;
import rules3.RuleParams;
import rules3.RulesView;
import service.RequestService;
import session.SessionDataHolder;
import shortcuts.GameShortcutCreator;
import sip.SipConfigDataStore;
import state.StateRepository;
import statistic.HistoryFilter;
import storage.DataStorage;
import telvalio.BonusResultProvider;
import user.UserInfo;
import welmetec.WelmeTecView;

/**
 * The application graph (AppComponent): the Context and the ForegroundTracker that the
 * ApplicationLoader hands to factory().create, and one lazily built instance of every binding.
 */
public final class DaggerAppComponent {
  /**
   * Private, so the only ways in are the static factory() and builder() methods; no
   * DaggerAppComponent object is ever created.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each create call on the returned factory makes a separate AppComponentImpl with its own set of
   * memoized singletons, so a caller that wants one shared set must create the graph once and keep
   * it.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The screens' DiComponent, built over the application's AppComponent.
   */
  public static Builder builder() {
    // Each call returns a fresh Builder with no AppComponent set; builders share nothing, and the
    // DiComponent one of them builds holds only the AppComponent handed to it.
    return new Builder();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, ForegroundTracker flags) {
      // Both arguments are checked before anything is built, so a null Context or tracker fails
      // here with a NullPointerException rather than later inside a SwitchingProvider branch that
      // reads context or flags.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(flags);
      // The constructor only runs initialize(), which wires providers without calling any of them,
      // so creating the graph constructs no binding; bindings appear on the first getter, inject
      // method or factory that needs them.
      return new AppComponentImpl(context, flags);
    }
  }

  /**
   * DiComponent depends on AppComponent alone; the screens hand it in under one of several setter
   * names, all of which set the same dependency.
   */
  public static final class Builder {
    /**
     * Null until one of the setters below runs; build() refuses to continue while it is still
     * null.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here; calling this or any alias again replaces
     * the stored value, so the last call before build() is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder diComponent(AppComponent appComponent) {
      // Forwards to appComponent(...), so it shares the null check and the last-call-wins
      // behaviour.
      return appComponent(appComponent);
    }

    public Builder appDependencies(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder dependencies(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder applicationComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appModule(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public DiComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming AppComponent when no setter
      // was called, so a missing dependency shows at build time, not at the first injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() gives a new DiComponentImpl with its own cash-back injector providers and
      // its own lottery winner holder, even when the same AppComponent is passed.
      return new DiComponentImpl(appComponent);
    }
  }

  /**
   * Fills the screens' members that AppComponent provides, presenter factories included where
   * every dependency of the presenter comes from AppComponent. The other screens' presenter
   * factories and lazy presenters need interactors and repositories that AppComponent does not
   * provide, so their inject methods leave those members unset.
   */
  private static final class DiComponentImpl implements DiComponent {
    /**
     * Every screen binding below reads through this interface; when it is an AppComponentImpl, its
     * getters return that graph's memoized instances, so presenters made here share them with the
     * rest of the application.
     */
    private final AppComponent appComponent;

    /**
     * Assigned once in initialize() and asked for again on each NavigationCashbackFragment
     * injection through injectNavigationCashbackFragment2.
     */
    private Provider<DiComponent.NavigationCashbackPresenterInjector> navigationCashbackPresenterInjectorProvider;

    /**
     * Assigned once in initialize() and read by injectSlotsCashbackFragment on each injection.
     */
    private Provider<DiComponent.SlotsCashbackPresenterInjector> slotsCashbackPresenterInjectorProvider;

    private DiComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      // Java has already run the field initializers (ticketWinnerHolder) before this line, so
      // initialize() and every inject method can rely on that holder existing.
      initialize();
    }

    private void initialize() {
      // Method references are passed instead of values, so the config provider and error handler
      // are asked of appComponent only when the factory builds a presenter, not when this
      // component is created.
      this.navigationCashbackPresenterInjectorProvider = NavigationCashbackPresenterFactory.create(org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenterFactory.create(appComponent::getConfigProvider, appComponent::getErrorHandler));
      // The slots cash-back screen: its presenter over the app graph's user and balance interactors
      // and a cash-back interactor built on the cash-back repository.
      this.slotsCashbackPresenterInjectorProvider = SlotsCashbackPresenterFactory.create(cashback.factory.CashbackPresenterFactory.create(appComponent::appUserInteractor, cashback4.ViewModelFactory.create(app.cashback3.ServiceFactory.create(appComponent::getServiceGenerator, appComponent::getAppInfoSource), appComponent::getTokenManager, appComponent::appBalanceInteractor), appComponent::getFirebaseEvents, appComponent::getErrorHandler));
    }

    @Override
    public void injectStocksFragment(org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment stocksFragment) {
    }

    @Override
    public void injectAccountFragment(org.melvorix.slots.presentation.account.AccountFragment accountFragment) {
      // The lambda runs once per presenter request: each AccountPresenter gets a new
      // AccountInteractor with new repositories, while Firebase events, the user interactor,
      // config and error handler come from appComponent.
      accountFragment.accountPresenterFactory = router -> new org.melvorix.slots.presentation.account.AccountPresenter(
          accountInteractor(), appComponent.getFirebaseEvents(), appComponent.appUserInteractor(),
          appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectMainRulesActivity(org.melvorix.slots.feature.rules.presentation.web.MainRulesActivity mainRulesActivity) {
      // Nothing is built yet; the InfoDomainRepository and the presenter are made together the
      // first time the Lazy is read.
      Provider<org.melvorix.slots.feature.rules.presentation.web.MainRulesPresenter> presenterProvider = () -> new org.melvorix.slots.feature.rules.presentation.web.MainRulesPresenter(
          new app.casino2.InfoDomainRepository(appComponent.getServiceGenerator()), appComponent.getAppInfoSource(), appComponent.getErrorHandler());
      // DoubleCheck.lazy runs the provider on the first Lazy.get() and returns that same presenter
      // afterwards, so one activity keeps one MainRulesPresenter for as long as it holds the Lazy.
      mainRulesActivity.presenterLazy = DoubleCheck.lazy(presenterProvider);
    }

    @Override
    public void injectMainActivity(org.melvorix.slots.presentation.main.MainActivity mainActivity) {
      // DoubleCheck.lazy takes a Provider, so the MainPresenterFactory that appComponent returns
      // acts as one: a new factory is asked for on each injection, and the presenter is made on
      // first use and then kept by this activity.
      mainActivity.presenterLazy = DoubleCheck.lazy(appComponent.mainPresenterFactory());
    }

    @Override
    public void injectSupportCallbackMainFragment(org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainFragment supportCallbackMainFragment) {
      // The presenter takes only the router the fragment passes in and the shared error handler,
      // so every call gives a new presenter with no other state.
      supportCallbackMainFragment.supportCallbackMainPresenterFactory = router -> new org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenter(
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectGamesFavoritesFragment(org.melvorix.slots.account.favorite.games.GamesFavoritesFragment gamesFavoritesFragment) {
      // the favourites presenter is built by the foreground graph (the one the fragment itself asks)
      ForegroundComponentHelper.INSTANCE.getComponent().injectGamesFavorites(gamesFavoritesFragment);
    }

    @Override
    public void injectNavigationCashbackFragment(org.melvorix.slots.feature.cashback.presentation.NavigationCashbackFragment navigationCashbackFragment) {
      // Hands off to the private helper, which passes the fragment whatever
      // navigationCashbackPresenterInjectorProvider returns on this call.
      injectNavigationCashbackFragment2(navigationCashbackFragment);
    }

    @Override
    public void injectJackpotFragment(org.melvorix.slots.games.promo.jackpot.JackpotFragment jackpotFragment) {
    }

    @Override
    public void injectTournamentLeadersFragment(org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersFragment tournamentLeadersFragment) {
      // Each presenter gets a new tournaments object and a new PromoAnalytics over the shared
      // FirebaseHelper; the prefs manager, CalsaRo interactor and error handler are
      // appComponent's.
      tournamentLeadersFragment.tournamentLeadersPresenterFactory = router -> new org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersPresenter(
          tournamentsInteractor(), appComponent.getPrefsManager(), appComponent.calsaRoInteractor(),
          new org.melvorix.slots.feature.analytics.domain.PromoAnalytics(appComponent.getFirebaseHelper()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectLoginFragment(org.melvorix.slots.feature.authentication.login.presentation.LoginFragment loginFragment) {
      // The social login interactor is rebuilt on each presenter request by
      // appComponent.socialLoginInteractor(), while the screen flag listener, CalsaRo interactor,
      // config and error handler are shared.
      loginFragment.loginPresenterFactory = router -> new org.melvorix.slots.feature.authentication.login.presentation.LoginPresenter(
          appComponent.socialLoginInteractor(), appComponent.getScreenFlagListener(), appComponent.calsaRoInteractor(),
          appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectGamesSearchResultFragment(org.melvorix.slots.feature.games.presentation.categories.fragments.GamesSearchResultFragment gamesSearchResultFragment) {
      // ComponentProvider.INSTANCE.getComponent() is read inside the lambda, so the feature graph
      // is looked up each time a presenter is requested rather than once at injection.
      gamesSearchResultFragment.gamesSearchResultPresenterFactory = router -> app.di.generated.ComponentProvider.INSTANCE.getComponent().gamesSearchResultPresenter(router);
    }

    @Override
    public void injectCategoryGamesResultFragment(org.melvorix.slots.feature.games.presentation.categories.fragments.CategoryGamesResultFragment categoryGamesResultFragment) {
      // Same deferral as the search result screen: the category presenter comes from the feature
      // graph at request time.
      categoryGamesResultFragment.categoryGamesResultPresenterFactory = router -> app.di.generated.ComponentProvider.INSTANCE.getComponent().categoryGamesResultPresenter(router);
    }

    @Override
    public void injectDailyWinnerFragment(org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment dailyWinnerFragment) {
    }

    @Override
    public void injectDailyTournamentFragment(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment dailyTournamentFragment) {
      // The outer factory is resolved with get() right here, so the presenter component is made
      // during injection from a fresh dailyPresenterFactory() of appComponent.
      org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragmentInjector.injectComponent(dailyTournamentFragment, DailyPresenterFactory.create(appComponent.dailyPresenterFactory()).get());
    }

    @Override
    public void injectGameCategoriesFragment(org.melvorix.slots.feature.games.presentation.categories.fragments.GameCategoriesFragment gameCategoriesFragment) {
      // CategoryLoader wraps a new TorsaRiaFilterInteractor over appComponent's
      // FavoritesRepository; the loader and interactor are new per presenter while the repository
      // behind them is shared.
      gameCategoriesFragment.gameCategoriesPresenterFactory = router -> new org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter(
          new app.banner.service.CategoryLoader(new app.di.factory.TorsaRiaFilterInteractor(appComponent.getFavoritesRepository())),
          new org.melvorix.slots.feature.analytics.domain.GamesAnalytics(appComponent.getFirebaseHelper()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectTestSectionFragment(org.melvorix.slots.feature.testGames.TestSectionFragment testSectionFragment) {
    }

    @Override
    public void injectChooseCurrencyDialog(org.melvorix.slots.feature.wallet.presentation.dialogs.ChooseCurrencyDialog chooseCurrencyDialog) {
      // appModule().getRouter() is called only when the Lazy is first read, so the dialog's router
      // is taken at that moment and kept with the presenter.
      Provider<org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter> presenterProvider =
          () -> new org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter(appComponent.appModule().getRouter());
      chooseCurrencyDialog.presenterLazy = DoubleCheck.lazy(presenterProvider);
    }

    @Override
    public void injectNewsFragment(org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment newsFragment) {
      // A new banners interactor over the shared geo interactor provider, banners repository and
      // profile interactor, built the same way as the inner one in bannersInteractor().
      newsFragment.newsPresenterPresenterFactory = router -> new org.melvorix.slots.feature.promoGames.presentation.news.NewsPresenter(
          new com.garretia.domain.info.banners.BannersInteractor(appComponent.getGeoInteractorProvider(),
              appComponent.getBannersDomainRepository(), appComponent.appProfileInteractor()),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectXbetFirebaseMessagingService(org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService xbetFirebaseMessagingService) {
      // These fields are set at once during service injection; both wrappers are new objects but
      // take the same UnsecurePreferences instance the rest of the graph uses, and the prophylaxis
      // one also reads the ToggleHolder.
      xbetFirebaseMessagingService.settingsPrefsRepository = new app.prefs.NotificationPrefs(appComponent.getUnsecurePreferences());
      xbetFirebaseMessagingService.prophylaxisRepository = new app.prophylaxis.ProphylaxisStatusRepository(appComponent.getUnsecurePreferences(), appComponent.getToggleHolder());
      // The graph's push token interactor, the same instance the launcher presenter factory and
      // the social login interactor receive.
      xbetFirebaseMessagingService.interactor = appComponent.getPushTokenInteractor();
    }

    @Override
    public void injectTournamentFullInfoFragment(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoFragment tournamentFullInfoFragment) {
      // featureGraph() supplies the casino favourites, so this presenter mixes the app graph's
      // singletons with whatever the feature graph holds at request time.
      tournamentFullInfoFragment.tournamentFullInfoPresenterFactory = router -> new org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenter(
          tournamentsInteractor(), appComponent.getAppInfoSource(), appComponent.getTokenManager(),
          featureGraph().casinoFavouritesInteractor(), appComponent.calsaRoInteractor(),
          new org.melvorix.slots.feature.analytics.domain.PromoAnalytics(appComponent.getFirebaseHelper()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectTransactionHistoryFragment(org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment transactionHistoryFragment) {
      // new mappers.DispatcherProvider() is a separate object from the graph's DispatcherProvider
      // binding; the repository, history interactor and filter interactor are all rebuilt per
      // presenter over shared singletons.
      transactionHistoryFragment.bradaRaPresenterFactory = router -> new org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter(
          new org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractor(
              new app.bradara.BradaRaRepository(appComponent.getTokenManager(), appComponent.appUserInteractor(),
                  appComponent.appBalanceInteractor(), appComponent.getAppInfoSource(), appComponent.getHistoryFilter(),
                  new mappers.DispatcherProvider(), appComponent.getServiceGenerator()),
              appComponent.appBonusesInteractor(), appComponent.appProfileInteractor(), filterHistoryInteractor()),
          appComponent.getFirebaseEvents(), appComponent.getErrorHandler(), router);
    }

    @Override
    public void injectOfficeSupportFragment(org.melvorix.slots.presentation.support.presentation.OfficeSupportFragment officeSupportFragment) {
      // The site DomainResolver, SIP preferences and screen flag listener are the graph
      // singletons; only the presenter itself is new per request.
      officeSupportFragment.officeSupportPresenterFactory = router -> new org.melvorix.slots.presentation.support.presentation.OfficeSupportPresenter(
          appComponent.siteDomainResolver(), appComponent.appUserInteractor(), appComponent.getSipPreferences(),
          appComponent.getScreenFlagListener(), appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectOptionalUpdateDialog(org.melvorix.slots.feature.update.presentation.OptionalUpdateDialog optionalUpdateDialog) {
      // Same construction as AppUpdateDialog; each dialog gets its own presenter over the same
      // domain resolver, rules interactor, app info, config and error handler.
      optionalUpdateDialog.appUpdaterPresenterFactory = router -> new org.melvorix.slots.feature.update.presentation.AppUpdaterPresenter(
          appComponent.siteDomainResolver(), appComponent.appRulesInteractor(), appComponent.getAppInfoSource(),
          appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectTournamentsFragment(org.melvorix.slots.feature.tournament.presentation.TournamentsFragment tournamentsFragment) {
      // tournamentsInteractor() is called inside the lambda, so each presenter gets its own
      // tournament repository.
      tournamentsFragment.tournamentsPresenterFactory = router -> new org.melvorix.slots.feature.tournament.presentation.TournamentsPresenter(
          tournamentsInteractor(),
          appComponent.calsaRoInteractor(), new org.melvorix.slots.feature.analytics.domain.PromoAnalytics(appComponent.getFirebaseHelper()),
          appComponent.appUserInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectNavigationFavoriteFragment(org.melvorix.slots.feature.favorite.presentation.NavigationFavoriteFragment navigationFavoriteFragment) {
      // featureGraph() is called twice for one presenter; both calls read ComponentProvider at
      // that moment.
      navigationFavoriteFragment.navigationFavoritePresenterFactory = router -> new org.melvorix.slots.feature.favorite.presentation.NavigationFavoritePresenter(
          router, featureGraph().casinoFavouritesInteractor(), featureGraph().gamesFavoritesRepository(), appComponent.getErrorHandler());
    }

    @Override
    public void injectSlotsCashbackFragment(org.melvorix.slots.feature.cashback.slots.presentation.SlotsCashbackFragment cashbackFragment) {
      // The injector provider built in initialize() is asked again on every injection; its chain
      // resolves the user, balance, token and service getters through method references when it
      // builds.
      app.cashback4.SlotsCashbackFragmentInjector.injectComponent(cashbackFragment, slotsCashbackPresenterInjectorProvider.get());
    }

    @Override
    public void injectRulesFragment(org.melvorix.slots.feature.rules.presentation.RulesFragment rulesFragment) {
      // A new GlideImageLoader per injection, separate from the graph's memoized GlideImageLoader
      // (id 105), though both read the same CasinoUrlDataSource.
      rulesFragment.imageManager = new org.melvorix.slots.domain.GlideImageLoader(appComponent.getCasinoUrlDataSource());
      // The rules presenter takes the graph's RulesInteractor (id 139) and the router the fragment
      // supplies.
      rulesFragment.rulesPresenterFactory = router -> new org.melvorix.slots.feature.rules.presentation.RulesPresenter(
          appComponent.appRulesInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSupportCallbackFragment(org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackFragment supportCallbackFragment) {
    }

    @Override
    public void injectGamesCashBackFragment(org.melvorix.slots.feature.cashback.games.presentation.fragments.GamesCashBackFragment gamesCashBackFragment) {
      // the games stack of these screens is the feature graph's (ComponentProvider)
      gamesCashBackFragment.cashbackPresenterFactory = router -> app.di.generated.ComponentProvider.INSTANCE.getComponent().gamesCashbackPresenter(router);
    }

    @Override
    public void injectAppUpdateDialog(org.melvorix.slots.feature.update.presentation.AppUpdateDialog appUpdateDialog) {
      // Same presenter construction as OptionalUpdateDialog.
      appUpdateDialog.appUpdaterPresenterFactory = router -> new org.melvorix.slots.feature.update.presentation.AppUpdaterPresenter(
          appComponent.siteDomainResolver(), appComponent.appRulesInteractor(), appComponent.getAppInfoSource(),
          appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectBingoGamesFragment(org.melvorix.slots.games.promo.bingo.BingoGamesFragment bingoGamesFragment) {
    }

    @Override
    public void injectBingoFragment(org.melvorix.slots.games.promo.bingo.BingoFragment bingoFragment) {
    }

    @Override
    public void injectWalletFragment(org.melvorix.slots.feature.wallet.presentation.fragments.WalletFragment walletFragment) {
      // A new WalletRepository over the shared ServiceGenerator per presenter; balance, profile,
      // currency and CalsaRo interactors are shared.
      walletFragment.walletPresenterFactory = router -> new org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter(
          new app.wallet.data.WalletRepository(appComponent.getServiceGenerator()), appComponent.getTokenManager(),
          appComponent.appBalanceInteractor(), appComponent.appProfileInteractor(), appComponent.getCurrencyInteractor(),
          appComponent.calsaRoInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSubcomponent(app.di.update.WhatsNewDialog whatsNewDialog) {
      // Only the image manager is set, a new GlideImageLoader over the shared CasinoUrlDataSource.
      whatsNewDialog.imageManager = new org.melvorix.slots.domain.GlideImageLoader(appComponent.getCasinoUrlDataSource());
    }

    @Override
    public void injectDailyQuestFragment(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestFragment dailyQuestFragment) {
      // Each presenter request builds a DailyQuestsUseCase over a new DailyQuestRepository whose
      // value mapper and inner item mapper both receive the graph's one BonusModelMapper; the
      // favourites repository and games test prefs come from featureGraph() at that moment.
      dailyQuestFragment.dailyQuestPresenterFactory = router -> new org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestPresenter(
          appComponent.appBalanceInteractor(),
          new dailyquest.DailyQuestsUseCase(new dailyquest2.DailyQuestRepository(appComponent.getServiceGenerator(), appComponent.getAppInfoSource(),
              new app.dailyquest.mapper.DailyQuestValueModelMapper(appComponent.getBonusModelMapper(),
                  new app.dailyquest.mapper.DailyQuestItemModelMapper(appComponent.getBonusModelMapper()))),
              new app.di.QuestItemFactory()),
          appComponent.appUserInteractor(), featureGraph().gamesFavoritesRepository(),
          new app.di.factory.TorsaRiaFilterInteractor(appComponent.getFavoritesRepository()), appComponent.getTokenManager(),
          appComponent.getAppInfoSource(), featureGraph().gamesTestPrefsRepository(), appComponent.getCasinoUrlDataSource(),
          appComponent.getGamesImageLoader(), appComponent.getGameStorage(), appComponent.getGameShortcutCreator(),
          appComponent.getFavoriteAnalytics(), new org.melvorix.slots.feature.analytics.domain.GamesAnalytics(appComponent.getFirebaseHelper()),
          router, appComponent.getTestRepository(), appComponent.getErrorHandler(), appComponent.getConnectionObserver());
    }

    @Override
    public void injectTournamentQualifyGamesFragment(org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment customHostFragment) {
      // the presenter is the older twin's, built by the foreground graph
      Provider<org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter> presenterProvider =
          () -> ForegroundComponentHelper.INSTANCE.getComponent().tournamentQualifyGamesPresenter();
      // The foreground graph is asked only on the first Lazy.get(), and the presenter it returns
      // is kept for this fragment afterwards.
      customHostFragment.presenterLazy = DoubleCheck.lazy(presenterProvider);
    }

    @Override
    public void injectMainStocksFragment(org.melvorix.slots.presentation.main.MainStocksFragment mainStocksFragment) {
      // Balance and user interactors are the graph singletons, so this presenter sees the same
      // balance state as the other tabs.
      mainStocksFragment.presenterFactory = router -> new org.melvorix.slots.presentation.main.MainStocksPresenter(
          router, appComponent.appBalanceInteractor(), appComponent.appUserInteractor(), appComponent.getErrorHandler());
    }

    @Override
    public void injectBonusItemFragment(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment bonusItemFragment) {
      // LuckyWheelRepository gets appComponent's ApiServiceProvider and LuckyWheelBonusState; over
      // AppComponentImpl the first is the GamesServiceProvider singleton. Favourites, favourite
      // games and test prefs come from featureGraph() at request time.
      bonusItemFragment.bonusItemPresenterFactory = router -> new org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemPresenter(
          new app.bonuses2.BonusInteractor(new app.di.feature.LuckyWheelRepository(appComponent.getApiServiceProvider(),
              appComponent.getAppInfoSource(), appComponent.getLuckyWheelBonusState())),
          appComponent.getConnectionObserver(), appComponent.appUserInteractor(), featureGraph().gamesFavoritesRepository(),
          new app.di.factory.TorsaRiaFilterInteractor(appComponent.getFavoritesRepository()), featureGraph().favoriteGamesProvider(),
          appComponent.getTokenManager(), appComponent.getAppInfoSource(), featureGraph().gamesTestPrefsRepository(),
          appComponent.getCasinoUrlDataSource(), appComponent.getGamesImageLoader(), appComponent.getGameStorage(),
          appComponent.getGameShortcutCreator(), appComponent.getFavoriteAnalytics(),
          new org.melvorix.slots.feature.analytics.domain.GamesAnalytics(appComponent.getFirebaseHelper()), router,
          appComponent.getTestRepository(), appComponent.getErrorHandler());
    }

    @Override
    public void injectLotteryWinnersFragment(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment lotteryWinnersFragment) {
      // Hands off to the private helper, which sets the date formatter and then the presenter
      // factory.
      injectLotteryWinnersFragment2(lotteryWinnersFragment);
    }

    @Override
    public void injectSupportCallbackHistoryFragment(org.melvorix.slots.feature.support.callback.presentation.history.SupportCallbackHistoryFragment supportCallbackHistoryFragment) {
    }

    @Override
    public void injectFilterHistoryFragment(org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryFragment filterHistoryFragment) {
      // The filter interactor is rebuilt per presenter but wraps appComponent's HistoryFilter, the
      // same instance the transaction history presenter's repository takes.
      filterHistoryFragment.filterHistoryPresenterFactory = router -> new org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryPresenter(
          filterHistoryInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectPromoGamesFragment(org.melvorix.slots.feature.promoGames.presentation.promo.PromoGamesFragment promoGamesFragment) {
      // The promo screen's field receives a BalancePresenter factory; each presenter gets a new
      // GamesAnalytics over the shared FirebaseHelper.
      promoGamesFragment.balancePresenterFactory = router -> new org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter(
          appComponent.appUserInteractor(), new org.melvorix.slots.feature.analytics.domain.GamesAnalytics(appComponent.getFirebaseHelper()),
          appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectGiftsAndBonusesFragment(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment giftsAndBonusesFragment) {
      // giftBonusRepository() builds a new repository per presenter; the navigation router and
      // game shortcut creator are the graph's.
      giftsAndBonusesFragment.bonusesPresenterFactory = router -> new org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter(
          appComponent.getCurrencyInteractor(), giftBonusRepository(), appComponent.getFirebaseEvents(), appComponent.getNavigationRouter(), router,
          appComponent.appUserInteractor(), appComponent.getFavoriteAnalytics(),
          new org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics(appComponent.getFirebaseHelper()),
          featureGraph().casinoFavouritesInteractor(), appComponent.appBalanceInteractor(), appComponent.getGameShortcutCreator(),
          appComponent.getErrorHandler());
    }

    @Override
    public void injectPrisesFragment(org.melvorix.slots.feature.prises.presentation.PrisesFragment promoGamesFragment) {
      // A new GlideImageLoader per injection over the shared CasinoUrlDataSource, set before the
      // presenter factory.
      promoGamesFragment.imageManager = new org.melvorix.slots.domain.GlideImageLoader(appComponent.getCasinoUrlDataSource());
      // The presenter reads balance, profile and rules through a new RulesWithBalanceRepository
      // over the three shared interactors.
      promoGamesFragment.prisesPresenterFactory = router -> new org.melvorix.slots.feature.prises.presentation.PrisesPresenter(
          new app.di.history2.RulesWithBalanceRepository(appComponent.appBalanceInteractor(), appComponent.appProfileInteractor(),
              appComponent.appRulesInteractor()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectNavigationGamesFragment(org.melvorix.slots.presentation.games.NavigationGamesFragment navigationGamesFragment) {
      // Only the router is new per presenter; both interactors are shared.
      navigationGamesFragment.navigationGamesPresenterFactory = router -> new org.melvorix.slots.presentation.games.NavigationGamesPresenter(
          appComponent.appUserInteractor(), appComponent.appBalanceInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSubcomponent(injection.InjectionTarget injectionTarget) {
    }

    @Override
    public void injectProfileFragment(org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment affirmationFragment) {
      // profileLogoutInteractor() makes a new log-out chain per presenter; the token manager,
      // bonuses, balance, profile and currency interactors and login analytics come from
      // appComponent.
      affirmationFragment.profilePresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenter(
          appComponent.getTokenManager(), appComponent.appBonusesInteractor(), appComponent.appBalanceInteractor(),
          appComponent.appProfileInteractor(), appComponent.getCurrencyInteractor(), appComponent.getLoginAnalytics(),
          appComponent.profileLogoutInteractor(), appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectGamesMainFragment(org.melvorix.slots.feature.games.presentation.games.GamesMainFragment gamesMainFragment) {
      // The games main presenter is taken from the feature graph each time the fragment asks.
      gamesMainFragment.gamesMainPresenterFactory = router -> app.di.generated.ComponentProvider.INSTANCE.getComponent().gamesMainPresenter(router);
    }

    @Override
    public void injectCashbackGamesChoosingFragment(org.melvorix.slots.feature.cashback.games.presentation.fragments.CashbackGamesChoosingFragment cashBackChoosingFragment) {
      // The cash-back interactor wraps two CashBackRepository layers, the inner one over the
      // shared CashBackService, all rebuilt per presenter.
      cashBackChoosingFragment.cashBackChoosingPresenterFactory = router -> new org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter(
          new app.di.factory.TorsaRiaFilterInteractor(appComponent.getFavoritesRepository()), appComponent.getTokenManager(),
          appComponent.getLogger(), appComponent.getCasinoUrlDataSource(),
          new app.cashback2.CashBackInteractor(new cashback.CashBackRepository(
              new app.cashback.CashBackRepository(appComponent.getCashBackService(), appComponent.getAppInfoSource()),
              new cashback.mapping.CashbackInfoMapper())),
          router, appComponent.getConfigProvider(), appComponent.getErrorHandler());
    }

    @Override
    public void injectMessagesSubcomponent(org.melvorix.slots.feature.account.messages.presentation.MessageDialog messageDetailsFragment) {
      // The message dialog only receives the date formatter, through injectMessageDialog.
      injectMessageDialog(messageDetailsFragment);
    }

    @Override
    public void injectMessagesFragment(org.melvorix.slots.feature.account.messages.presentation.MessagesFragment messagesFragment) {
      // Hands off to injectMessagesFragment2, which sets the date formatter before the presenter
      // factory.
      injectMessagesFragment2(messagesFragment);
    }

    @Override
    public void injectLotteryFragment(org.melvorix.slots.feature.lottery.presentation.LotteryFragment lotteryFragment) {
      // bannersInteractor() and the BannerNavigator over the shared TestRepository are new for
      // each presenter.
      lotteryFragment.lotteryPresenterFactory = router -> new org.melvorix.slots.feature.lottery.presentation.LotteryPresenter(
          bannersInteractor(), new org.melvorix.slots.feature.analytics.domain.PromoAnalytics(appComponent.getFirebaseHelper()),
          appComponent.appUserInteractor(), router, new org.melvorix.slots.navigation.BannerNavigator(appComponent.getTestRepository()),
          appComponent.getConfigProvider(), appComponent.getErrorHandler());
    }

    @Override
    public void injectContactsFragment(org.melvorix.slots.account.support.contacts.ContactsFragment contactsFragment) {
    }

    @Override
    public void injectNavigationStocksFragment(org.melvorix.slots.presentation.promotions.NavigationStocksFragment promotionsNavigationFragment) {
      // A new PromoAnalytics per presenter over the shared FirebaseHelper; the interactors and
      // config are shared.
      promotionsNavigationFragment.navigationStocksPresenterFactory = router -> new org.melvorix.slots.presentation.promotions.NavigationStocksPresenter(
          appComponent.appBalanceInteractor(), appComponent.appUserInteractor(),
          new org.melvorix.slots.feature.analytics.domain.PromoAnalytics(appComponent.getFirebaseHelper()), router,
          appComponent.getConfigProvider(), appComponent.getErrorHandler());
    }

    @Override
    public void injectLotteryItemFragment(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment lotteryItemFragment) {
      // TicketWinnersRepository receives this component's one ticketWinnerHolder, the same object
      // the lottery winners screen's repository gets, so both screens of one DiComponent hold
      // winners in a single place.
      lotteryItemFragment.lotteryItemPresenterFactory = router -> new org.melvorix.slots.feature.lottery.presentation.item.LotteryItemPresenter(
          bannersInteractor(),
          new app.tickets.TicketWinnersRepository(new app.di.games.TicketsRepository(appComponent.getAppInfoSource(),
              new app.singleton.di.TicketsResponseMapper(new app.singleton.di.TicketMapper()), appComponent.getServiceGenerator()),
              ticketWinnerHolder, appComponent.getTokenManager()),
          new app.banners.interactor.UserTokenGateway(appComponent.getTokenManager(),
              new app.factory.resources.TicketActionRepository(appComponent.getServiceGenerator())),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void inject(app.navigation2.TabContainerFragment tabContainerFragment) {
      // Hands off to injectTabContainerFragment, which sets the navigation state store and root
      // router holder.
      injectTabContainerFragment(tabContainerFragment);
    }

    @Override
    public void injectSecurity(org.melvorix.slots.feature.account.security.presentation.SecurityFragment securityFragment) {
      // ProfileSecurityInteractor gets a new SecurityRepository plus profileChangeRepository() and
      // emailChangeRepository(), each of which builds its own CaptchaLoader through the app graph.
      securityFragment.securityPresenterFactory = router -> new org.melvorix.slots.feature.account.security.presentation.SecurityPresenter(
          new app.profile2.ProfileSecurityInteractor(appComponent.getTokenManager(),
              new factories.SecurityRepository(appComponent.getAppInfoSource(), appComponent.getServiceGenerator()),
              appComponent.profileChangeRepository(), appComponent.emailChangeRepository(), appComponent.appProfileInteractor()),
          appComponent.appProfileInteractor(),
          new org.melvorix.slots.feature.analytics.domain.SecurityAnalytics(appComponent.getFirebaseHelper()),
          router, appComponent.getErrorHandler());
    }

    private org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment injectLotteryWinnersFragment2(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment instance) {
      // The date formatter is set first and the presenter factory second; each factory call builds
      // a new TicketWinnersRepository over the shared ticketWinnerHolder and token manager.
      org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragmentInjector.injectUtils(instance, appComponent.getDateFormatter());
      org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragmentInjector.injectFragment(instance, router -> new org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenter(
          new app.tickets.TicketWinnersRepository(new app.di.games.TicketsRepository(appComponent.getAppInfoSource(),
              new app.singleton.di.TicketsResponseMapper(new app.singleton.di.TicketMapper()), appComponent.getServiceGenerator()),
              ticketWinnerHolder, appComponent.getTokenManager()),
          router, appComponent.getErrorHandler()));
      return instance;
    }

    private org.melvorix.slots.feature.account.messages.presentation.MessageDialog injectMessageDialog(org.melvorix.slots.feature.account.messages.presentation.MessageDialog instance) {
      // The dialog only needs the graph's date formatter; nothing else is set.
      instance.dateFormatter = appComponent.getDateFormatter();
      return instance;
    }

    private org.melvorix.slots.feature.account.messages.presentation.MessagesFragment injectMessagesFragment2(org.melvorix.slots.feature.account.messages.presentation.MessagesFragment instance) {
      // Set before the presenter factory, so the fragment has its formatter even before any
      // presenter is built.
      instance.dateFormatter = appComponent.getDateFormatter();
      // Each presenter gets a new MessagesRepository over the shared MessageDataStore, the store
      // the log-out chain also receives.
      instance.messagesPresenterFactory = router -> new org.melvorix.slots.feature.account.messages.presentation.MessagesPresenter(
          new org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository(appComponent.getAppInfoSource(),
              appComponent.getMessageDataStore(), appComponent.getTokenManager(), appComponent.getServiceGenerator()),
          appComponent.getFirebaseEvents(), router, appComponent.getErrorHandler());
      return instance;
    }

    private org.melvorix.slots.feature.cashback.presentation.NavigationCashbackFragment injectNavigationCashbackFragment2(org.melvorix.slots.feature.cashback.presentation.NavigationCashbackFragment instance) {
      // Asks the provider made in initialize(); whether each call returns a new injector is
      // decided by NavigationCashbackPresenterFactory.
      org.melvorix.slots.feature.cashback.presentation.NavigationCashbackInjector.injectComponent(instance, navigationCashbackPresenterInjectorProvider.get());
      return instance;
    }

    /** The account tab's profile, balance, messages, gifts, documents and app links over the app graph. */
    private org.melvorix.slots.presentation.account.AccountInteractor accountInteractor() {
      // Each call builds the interactor with new messages, gift bonus, document and app link
      // repositories, all over the shared ServiceGenerator and AppInfoSource.
      return new org.melvorix.slots.presentation.account.AccountInteractor(appComponent.appProfileInteractor(),
          appComponent.appBalanceInteractor(),
          new org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository(appComponent.getAppInfoSource(),
              appComponent.getMessageDataStore(), appComponent.getTokenManager(), appComponent.getServiceGenerator()),
          giftBonusRepository(),
          new app.factory.user.DocumentLoader(appComponent.getTokenManager(),
              new app.welnovan.PdfRuleRepository(appComponent.getServiceGenerator(), appComponent.getAppInfoSource())),
          appComponent.getAppInfoSource(),
          new org.melvorix.slots.presentation.account.AppLinkRepository(appComponent.getServiceGenerator(),
              appComponent.getAppInfoSource(), new app.applink.AppLinkMapper()),
          appComponent.appRulesInteractor());
    }

    /** The transaction history filter (the stored period and account) over the app graph. */
    private org.melvorix.slots.feature.transactionhistory.domain.FilterHistoryInteractor filterHistoryInteractor() {
      // The inner interactor wraps appComponent's HistoryFilter, so all copies built here read and
      // write the same stored filter.
      return new org.melvorix.slots.feature.transactionhistory.domain.FilterHistoryInteractor(
          new app.di.lottery.FilterHistoryInteractor(appComponent.getHistoryFilter()), appComponent.appUserInteractor(),
          appComponent.appBalanceInteractor(), appComponent.getCurrencyInteractor(), appComponent.getTokenManager());
    }

    /** The lottery winners already loaded, kept for the lottery screens of this component. */
    private final app.di.singletons.TicketWinnerHolder ticketWinnerHolder = new app.di.singletons.TicketWinnerHolder();

    /** The feature graph (games favourites, casino favourites, test switches) the promo screens share. */
    private app.di.generated.AppComponent featureGraph() {
      // Called afresh by every use, so one presenter construction may read ComponentProvider
      // several times and gets whatever component it holds at each moment.
      return app.di.generated.ComponentProvider.INSTANCE.getComponent();
    }

    /** The gifts and bonuses of the user over the app graph. */
    private org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository giftBonusRepository() {
      // A new repository per call; both the account interactor and the gifts presenter use it,
      // each getting its own copy over the same nine shared dependencies.
      return new org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository(appComponent.getServiceGenerator(),
          appComponent.appBalanceInteractor(), appComponent.getCurrencyInteractor(), appComponent.appUserInteractor(),
          appComponent.getAppSettingsManager(), appComponent.getTokenManager(), appComponent.appBonusesInteractor(),
          appComponent.getGson(), appComponent.calsaRoInteractor());
    }

    /** The tournaments list, participation and winners over the app graph. */
    private tournaments.CurrencyPresenter tournamentsInteractor() {
      // Used by the three tournament screens; every call builds a new
      // tournaments.CurrencyPresenter and a new TournamentRepository.
      return new tournaments.CurrencyPresenter(appComponent.getTokenManager(), appComponent.appUserInteractor(),
          appComponent.appBalanceInteractor(), appComponent.getCurrencyInteractor(), appComponent.getUserNameSource(),
          new data.tournament.TournamentRepository(appComponent.getServiceGenerator(), appComponent.getAppInfoSource()));
    }

    /** The promo screens' banners (the lottery type's banners and their rules) over the app graph. */
    private app.banners.interactor.BannersInteractor bannersInteractor() {
      // Wraps a new garretia BannersInteractor built the same way as in the news presenter, plus
      // the shared balance, user, rules and config objects.
      return new app.banners.interactor.BannersInteractor(appComponent.appBalanceInteractor(),
          new com.garretia.domain.info.banners.BannersInteractor(appComponent.getGeoInteractorProvider(),
              appComponent.getBannersDomainRepository(), appComponent.appProfileInteractor()),
          appComponent.appUserInteractor(), appComponent.getAppInfoSource(), appComponent.appRulesInteractor(),
          appComponent.getConfigProvider());
    }

    private app.navigation2.TabContainerFragment injectTabContainerFragment(app.navigation2.TabContainerFragment instance) {
      // The navigation state store (id 45) and root router holder (id 85) are graph singletons, so
      // every tab container shares them.
      instance.ciceroneHolder = appComponent.getNavigationStateStore();
      instance.rootRouterHolder = appComponent.getRootRouterHolder();
      return instance;
    }
  }

  private static final class RulesViewImpl implements RulesView {
    /**
     * Kept for the component's life; initialize() reads its rule once at construction.
     */
    private final RuleParams ruleParams;

    /**
     * The parent graph whose provider fields the rules presenter factory and fragment injection
     * read.
     */
    private final AppComponentImpl appComponentImpl;

    private final RulesViewImpl rulesViewImpl = this;

    private com.garretia.feature.info.rules.presentation.RulesPresenterFactory rulesPresenterFactory;

    private RulesViewImpl(AppComponentImpl appComponentImpl, RuleParams ruleParamsParam) {
      this.appComponentImpl = appComponentImpl;
      this.ruleParams = ruleParamsParam;
      initialize(ruleParamsParam);
    }

    private void initialize(final RuleParams ruleParamsParam) {
      // InstanceFactory.create rejects a null rule with a NullPointerException, so getV4Service
      // fails at once if the RuleParams carries none; the other three inputs are the parent's
      // provider fields, so they stay lazy and shared.
      this.rulesPresenterFactory = com.garretia.feature.info.rules.presentation.RulesPresenterFactory.create(InstanceFactory.create(ruleParamsParam.getRule()), appComponentImpl.rulesInteractorProvider, appComponentImpl.connectionObserverProvider, appComponentImpl.errorHandlerProvider);
    }

    @Override
    public void inject(RulesFragment fragment) {
      // Hands off to the private helper that sets the router and the view model factory.
      injectRulesFragment(fragment);
    }

    private RulesFragment injectRulesFragment(RulesFragment instance) {
      // The router field receives the parent's rules image loader; id 107 hands out the shared
      // GlideImageLoader.
      RulesFragmentInjector.injectRouter(instance, appComponentImpl.rulesImageLoaderProvider.get());
      // The method reference lets the fragment ask for presenters later; each request goes to
      // rulesPresenterFactory.createPresenter.
      RulesFragmentInjector.injectViewModelFactory(instance, rulesPresenterFactory::createPresenter);
      return instance;
    }
  }

  private static final class AppComponentImpl implements AppComponent, app.games.di3.AppDependencies {
    /**
     * Returned by getContext() and read by the SwitchingProvider branches that build Android-bound
     * objects (preferences, database, intents).
     */
    private final Context context;

    /**
     * The ForegroundTracker handed to create(); returned by foregroundTracker() and passed to ids
     * 10, 12, 31, 79 and 80.
     */
    private final ForegroundTracker flags;

    /**
     * Self-reference passed to every SwitchingProvider so its switch can read this graph's fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Created with the graph before initialize() runs; the crypto pass manager, captcha logger,
     * router, registration parameters, games config and other pieces are read from it by the code
     * below.
     */
    private final AppModule appModule = new AppModule();

    /**
     * Every Provider field below is assigned once in initialize(), except
     * consultantChatFacadeProvider, which injectSupportLibrary sets; all but userInfoProvider are
     * DoubleCheck-wrapped, so those bindings are singletons of this graph.
     */
    private Provider<SecurePreferences> securePreferencesProvider;
    private Provider<UnsecurePreferences> unsecurePreferencesProvider;
    private Provider<TestPrefsRepository> testPrefsRepositoryProvider;
    private Provider<GeoIpHolder> geoIpHolderProvider;
    private Provider<GameInfo> gameInfoProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ToggleHolder> toggleHolderProvider;
    private Provider<FlagStore> flagStoreProvider;
    private Provider<LocalConfigProvider> localConfigProvider;
    private Provider<ConfigProvider> configProvider;
    private Provider<WelmeTecView> welmeTecViewProvider;
    private Provider<ScreenFlagListener> screenFlagListenerProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ProxySettingsStorage> proxySettingsStorageProvider;
    private Provider<NetworkConnectionUtil> networkConnectionUtilProvider;
    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private Provider<ServiceGenerator> serviceGeneratorProvider;
    private Provider<RetrofitServiceFactory> retrofitServiceFactoryProvider;
    private Provider<PrefsManager> prefsManagerProvider;
    private Provider<LocaleController> localeControllerProvider;
    private Provider<ProfilingSession> profilingSessionProvider;
    private Provider<AppsFlyerLogger> appsFlyerLoggerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<LockedPaymentRouter> lockedPaymentRouterProvider;
    private Provider<PaymentRouter> paymentRouterProvider;
    private Provider<ApiEndPointRepository> apiEndPointRepositoryProvider;
    private Provider<BalanceRegistry> balanceRegistryProvider;
    private Provider<BalanceStorage> balanceStorageProvider;
    private Provider<BalanceManager> balanceManagerProvider;
    private Provider<CallbackHistoryStore> callbackStoreProvider;
    private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private Provider<GameShortcutCreator> gameShortcutCreatorProvider;
    private Provider<ShortcutGameHolder> shortcutGameHolderProvider;
    private Provider<SenderIdProvider> senderIdProvider;
    private Provider<PushTokenRepository> pushTokenRepositoryProvider;
    private Provider<CashBackService> cashBackServiceProvider;
    private Provider<DictionaryPreferences> dictionaryPreferencesProvider;
    private Provider<OnexDatabase> onexDatabaseProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<CurrencyInteractor> currencyInteractorProvider;
    private Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;
    private Provider<GamesImageLoader> gamesImageLoaderProvider;
    private Provider<BonusCache> bonusCacheProvider;
    private Provider<NavigationDataSource> navigationDataSourceProvider;
    private Provider<RouterDataStore> routerDataStoreProvider;
    private Provider<NavigationStateStore> navigationStateStoreProvider;
    private Provider<NavBarCommandProvider> navBarCommandProvider;
    private Provider<NavigationRouter> navigationRouterProvider;
    private Provider<ProfileNetworkApi> profileNetworkApiProvider;
    private Provider<CurrencyService> currencyServiceProvider;
    private Provider<ItemHolder> itemHolderProvider;
    private Provider<MessageDataStore> messageDataStoreProvider;
    private Provider<BannerLocalDataSource> bannerLocalDataSourceProvider;
    private Provider<BonusRepository> bonusRepositoryProvider;
    private Provider<FakeCountry> fakeCountryProvider;
    private Provider<TestRepository> testRepositoryProvider;
    private Provider<DomainResolver> domainResolverProvider;
    private Provider<BannerRemoteRepository> bannerRemoteRepositoryProvider;
    private Provider<BannersRepository> bannersRepositoryProvider;
    private Provider<HistoryFilter> historyFilterProvider;
    private Provider<SipPreferences> sipPreferencesProvider;
    private Provider<SipConfigDataStore> sipConfigDataStoreProvider;
    private Provider<AppSession> appSessionProvider;
    private Provider<BonusModelMapper> bonusModelMapperProvider;
    private Provider<GameStorage> gameStorageProvider;
    private Provider<PendingTaskHolder> pendingTaskHolderProvider;
    private Provider<CaptchaSession> captchaSessionProvider;
    private Provider<ProviderHolder> providerHolderProvider;
    private Provider<DomainRecoverRepository> domainRecoverRepositoryProvider;
    private Provider<GeoInfoCache> geoInfoCacheProvider;
    private Provider<DateFormatter> dateFormatterProvider;
    private Provider<BalanceNetworkApi> balanceNetworkApiProvider;
    private Provider<BalanceCache> balanceCacheProvider;
    private Provider<ItemsCache> itemsCacheProvider;
    private Provider<ChatStateHolder> chatStateHolderProvider;
    private Provider<UserNameSource> userNameSourceProvider;
    private Provider<LuckyWheelBonusState> luckyWheelBonusStateProvider;
    private Provider<RouterHolder<AuthGuardRouter>> routerHolderProvider;
    private Provider<org.melvorix.ui_common.router.NavigationRouter> authGuardNavigationRouterProvider;
    private Provider<RouterApi> routerApiProvider;
    private Provider<BonusResultProvider> bonusResultProvider;
    private Provider<DispatcherProvider> dispatcherProvider;
    private Provider<GameTypeDataSource> gameTypeDataSourceProvider;
    private Provider<ConnectionObserver> connectionObserverProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<RootRouterHolder> rootRouterHolderProvider;
    private Provider<ProfileCache> profileCacheProvider;
    private Provider<FirebaseHelper> firebaseHelperProvider;
    private Provider<FavoriteAnalytics> favoriteAnalyticsProvider;
    private Provider<FirebaseEvents> firebaseEventsProvider;
    private Provider<LoginAnalytics> loginAnalyticsProvider;
    private Provider<SysLogReporter> sysLogReporterProvider;
    private Provider<RegistrationFieldsDataStore> registrationFieldsDataStoreProvider;
    private Provider<ImageUtilities> imageUtilitiesProvider;
    private Provider<com.melvorix.onexcore.domain.AppSettingsManager> appSettingsManagerProvider;
    private Provider<com.melvorix.onexcore.data.network.ServiceGenerator> onexServiceGeneratorProvider;
    private Provider<login2.LoginStateManager> loginStateManagerProvider;
    private Provider<com.melvorix.onexuser.domain.repositories.UserRepository> onexUserRepositoryProvider;
    private Provider<repository.UserRepository> userRepositoryProvider;
    private Provider<com.melvorix.onexcore.utils.ILogManager> logManagerProvider;
    private Provider<com.melvorix.onexuser.utils.ITMXRepository> tmxRepositoryProvider;
    private Provider<RegistrationDataSource> registrationDataSourceProvider;
    private Provider<RegistrationRepository> registrationRepositoryProvider;
    private Provider<com.melvorix.onexuser.domain.UserCurrencyManager> currencyManagerProvider;
    private Provider<FeatureGamesManager> gamesManagerProvider;
    private Provider<org.melvorix.slots.feature.domainResolve.DomainResolver> siteDomainResolverProvider;
    private Provider<app.gamesapi.GamesServiceProvider> gamesServiceProvider;
    private Provider<JackpotRepository> pairSourceProvider;
    private Provider<FavoritesRepository> favoritesRepositoryProvider;
    private Provider<BingoService> bingoServiceProvider;
    private Provider<config.ConfigMapper> configMapperProvider;
    private Provider<GamesRepository> gamesRepositoryProvider;
    private Provider<org.melvorix.core.data.GameState> gameSessionStateProvider;
    private Provider<org.melvorix.core.data.GamePreferences> gamePreferencesProvider;
    private Provider<GameStateReader> gameStateReaderProvider;
    private Provider<GameState> gameStateProvider;
    private Provider<RequestService> requestServiceProvider;
    private Provider<GameLastActionsInteractor> gameLastActionsInteractorProvider;
    private Provider<support.chat.ConsultantChatFacade> consultantChatFacadeProvider;
    private Provider<SipPresenter> sipPresenterProvider;
    private Provider<com.melvorix.onexuser.domain.repositories.TokenAuthRepository> tokenAuthRepositoryProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<com.melvorix.onexuser.domain.user.UserInteractor> userInteractorProvider;
    private Provider<imageloader.ImageLoader> apiImageLoaderProvider;
    private Provider<org.melvorix.slots.domain.GlideImageLoader> glideImageLoaderProvider;
    private Provider<app.image.ImageLoader> supportImageLoaderProvider;
    private Provider<app.images.ImageLoader> rulesImageLoaderProvider;
    private Provider<app.balance3.BalanceRepository> balanceRepositoryProvider;
    private Provider<app.balance.BalanceInteractor> balanceInteractorProvider;
    private Provider<org.melvorix.slots.data.AuthenticatorConfigRepository> authenticatorConfigRepositoryProvider;
    private Provider<authenticator.AuthenticatorConfigInteractorProvider> authenticatorConfigInteractorProvider;
    private Provider<FileHelper> fileHelperProvider;
    private Provider<CashierRepository> cashierRepositoryProvider;
    private Provider<ExtrasRepository> extrasRepositoryProvider;
    private Provider<GeoLocation> geoLocationProvider;
    private Provider<CommonRouter> commonRouterProvider;
    private Provider<SessionDataHolder> sessionDataHolderProvider;
    private Provider<StateRepository> stateRepositoryProvider;
    private Provider<DataStorage> dataStorageProvider;
    private Provider<PictureLoader> pictureLoaderProvider;
    private Provider<app.coefs.repository.CoefsRepository> coefsRepositoryProvider;
    private Provider<app.countries.PhoneMaskRepository> phoneMaskRepositoryProvider;
    private Provider<app.countries.ItemsCache> countriesItemsCacheProvider;
    private Provider<GeoRepository> geoRepositoryProvider;
    private Provider<CurrencyRepository> currencyRepositoryProvider;
    private Provider<game_config.RegistrationChoiceMapper> registrationChoiceMapperProvider;
    private Provider<app.country.choice.CalsaRoInteractor> calsaRoInteractorProvider;
    private Provider<GeoInteractorProvider> geoInteractorProviderProvider;
    private Provider<config.ConfigHolder> configHolderProvider;
    private Provider<com.garretia.domain.info.banners.CurrencyRateService> currencyRateServiceProvider;
    private Provider<BannersApiService> bannersApiServiceProvider;
    private Provider<Logger2> loggerProvider;
    private Provider<UserInfo> userInfoProvider;
    private Provider<TotpSettings> totpSettingsProvider;
    private Provider<app.inject.presenters.PushTokenInteractor> supportPushTokenInteractorProvider;
    private Provider<PushTokenInteractor> pushTokenInteractorProvider;
    private Provider<StringCallback> stringCallbackProvider;
    private Provider<profile.interactor.ProfileInteractor> profileInteractorProvider;
    private Provider<rules2.RulesInteractor> rulesInteractorProvider;

    private AppComponentImpl(Context contextParam, ForegroundTracker flagsParam) {
      this.context = contextParam;
      this.flags = flagsParam;
      // Field initializers (appModule, the registration stores, the temporary token source,
      // recoveryData) run before this call, so they already exist while providers are wired.
      initialize(contextParam, flagsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final ForegroundTracker flagsParam) {
      // Assignment order here does not matter: each SwitchingProvider branch reads the fields
      // through appComponentImpl only when get() runs, after all are set. DoubleCheck.provider
      // stores the first result under a lock and drops its delegate, so each id's branch runs at
      // most once per graph, even with concurrent callers.
      this.securePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SecurePreferences>(appComponentImpl, 0));
      this.unsecurePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UnsecurePreferences>(appComponentImpl, 1));
      this.testPrefsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TestPrefsRepository>(appComponentImpl, 2));
      this.geoIpHolderProvider = DoubleCheck.provider(new SwitchingProvider<GeoIpHolder>(appComponentImpl, 3));
      this.gameInfoProvider = DoubleCheck.provider(new SwitchingProvider<GameInfo>(appComponentImpl, 4));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 5));
      this.toggleHolderProvider = DoubleCheck.provider(new SwitchingProvider<ToggleHolder>(appComponentImpl, 6));
      this.flagStoreProvider = DoubleCheck.provider(new SwitchingProvider<FlagStore>(appComponentImpl, 7));
      this.localConfigProvider = DoubleCheck.provider(new SwitchingProvider<LocalConfigProvider>(appComponentImpl, 8));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider<ConfigProvider>(appComponentImpl, 9));
      this.welmeTecViewProvider = DoubleCheck.provider(new SwitchingProvider<WelmeTecView>(appComponentImpl, 10));
      this.screenFlagListenerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFlagListener>(appComponentImpl, 11));
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandler>(appComponentImpl, 12));
      this.proxySettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<ProxySettingsStorage>(appComponentImpl, 13));
      this.networkConnectionUtilProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectionUtil>(appComponentImpl, 14));
      this.okHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClientFactory>(appComponentImpl, 15));
      this.serviceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGenerator>(appComponentImpl, 16));
      this.retrofitServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceFactory>(appComponentImpl, 17));
      this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(appComponentImpl, 18));
      this.localeControllerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleController>(appComponentImpl, 19));
      this.profilingSessionProvider = DoubleCheck.provider(new SwitchingProvider<ProfilingSession>(appComponentImpl, 20));
      this.appsFlyerLoggerProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerLogger>(appComponentImpl, 21));
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(appComponentImpl, 22));
      this.lockedPaymentRouterProvider = DoubleCheck.provider(new SwitchingProvider<LockedPaymentRouter>(appComponentImpl, 23));
      this.paymentRouterProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRouter>(appComponentImpl, 24));
      this.apiEndPointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiEndPointRepository>(appComponentImpl, 25));
      this.balanceRegistryProvider = DoubleCheck.provider(new SwitchingProvider<BalanceRegistry>(appComponentImpl, 26));
      this.balanceStorageProvider = DoubleCheck.provider(new SwitchingProvider<BalanceStorage>(appComponentImpl, 27));
      // The BalanceManager branch needs balanceInteractorProvider, which is assigned further down;
      // this is harmless because the field is read only when BalanceManager is first requested.
      this.balanceManagerProvider = DoubleCheck.provider(new SwitchingProvider<BalanceManager>(appComponentImpl, 28));
      this.callbackStoreProvider = DoubleCheck.provider(new SwitchingProvider<CallbackHistoryStore>(appComponentImpl, 29));
      this.casinoUrlDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CasinoUrlDataSource>(appComponentImpl, 30));
      this.gameShortcutCreatorProvider = DoubleCheck.provider(new SwitchingProvider<GameShortcutCreator>(appComponentImpl, 31));
      this.shortcutGameHolderProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutGameHolder>(appComponentImpl, 32));
      this.senderIdProvider = DoubleCheck.provider(new SwitchingProvider<SenderIdProvider>(appComponentImpl, 33));
      this.pushTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenRepository>(appComponentImpl, 34));
      this.cashBackServiceProvider = DoubleCheck.provider(new SwitchingProvider<CashBackService>(appComponentImpl, 35));
      this.dictionaryPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DictionaryPreferences>(appComponentImpl, 36));
      this.onexDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<OnexDatabase>(appComponentImpl, 37));
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(appComponentImpl, 38));
      this.currencyInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyInteractor>(appComponentImpl, 39));
      this.torsaRiaAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TorsaRiaAnalytics>(appComponentImpl, 40));
      this.gamesImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<GamesImageLoader>(appComponentImpl, 41));
      this.bonusCacheProvider = DoubleCheck.provider(new SwitchingProvider<BonusCache>(appComponentImpl, 42));
      this.navigationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NavigationDataSource>(appComponentImpl, 43));
      this.routerDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RouterDataStore>(appComponentImpl, 44));
      this.navigationStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<NavigationStateStore>(appComponentImpl, 45));
      this.navBarCommandProvider = DoubleCheck.provider(new SwitchingProvider<NavBarCommandProvider>(appComponentImpl, 46));
      this.navigationRouterProvider = DoubleCheck.provider(new SwitchingProvider<NavigationRouter>(appComponentImpl, 47));
      this.profileNetworkApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileNetworkApi>(appComponentImpl, 48));
      this.currencyServiceProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyService>(appComponentImpl, 49));
      this.itemHolderProvider = DoubleCheck.provider(new SwitchingProvider<ItemHolder>(appComponentImpl, 50));
      this.messageDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<MessageDataStore>(appComponentImpl, 51));
      this.bannerLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BannerLocalDataSource>(appComponentImpl, 52));
      this.bonusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusRepository>(appComponentImpl, 53));
      this.fakeCountryProvider = DoubleCheck.provider(new SwitchingProvider<FakeCountry>(appComponentImpl, 54));
      this.testRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TestRepository>(appComponentImpl, 55));
      this.domainResolverProvider = DoubleCheck.provider(new SwitchingProvider<DomainResolver>(appComponentImpl, 56));
      this.bannerRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BannerRemoteRepository>(appComponentImpl, 57));
      this.bannersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BannersRepository>(appComponentImpl, 58));
      this.historyFilterProvider = DoubleCheck.provider(new SwitchingProvider<HistoryFilter>(appComponentImpl, 59));
      this.sipPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SipPreferences>(appComponentImpl, 60));
      this.sipConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<SipConfigDataStore>(appComponentImpl, 61));
      this.appSessionProvider = DoubleCheck.provider(new SwitchingProvider<AppSession>(appComponentImpl, 62));
      this.bonusModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<BonusModelMapper>(appComponentImpl, 63));
      this.gameStorageProvider = DoubleCheck.provider(new SwitchingProvider<GameStorage>(appComponentImpl, 64));
      this.pendingTaskHolderProvider = DoubleCheck.provider(new SwitchingProvider<PendingTaskHolder>(appComponentImpl, 65));
      this.captchaSessionProvider = DoubleCheck.provider(new SwitchingProvider<CaptchaSession>(appComponentImpl, 66));
      this.providerHolderProvider = DoubleCheck.provider(new SwitchingProvider<ProviderHolder>(appComponentImpl, 67));
      this.domainRecoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DomainRecoverRepository>(appComponentImpl, 68));
      this.geoInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<GeoInfoCache>(appComponentImpl, 69));
      this.dateFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DateFormatter>(appComponentImpl, 70));
      this.balanceNetworkApiProvider = DoubleCheck.provider(new SwitchingProvider<BalanceNetworkApi>(appComponentImpl, 71));
      this.balanceCacheProvider = DoubleCheck.provider(new SwitchingProvider<BalanceCache>(appComponentImpl, 72));
      this.itemsCacheProvider = DoubleCheck.provider(new SwitchingProvider<ItemsCache>(appComponentImpl, 73));
      this.chatStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<ChatStateHolder>(appComponentImpl, 74));
      this.userNameSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserNameSource>(appComponentImpl, 75));
      this.luckyWheelBonusStateProvider = DoubleCheck.provider(new SwitchingProvider<LuckyWheelBonusState>(appComponentImpl, 76));
      this.routerHolderProvider = DoubleCheck.provider(new SwitchingProvider<RouterHolder<AuthGuardRouter>>(appComponentImpl, 77));
      this.authGuardNavigationRouterProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.ui_common.router.NavigationRouter>(appComponentImpl, 78));
      this.routerApiProvider = DoubleCheck.provider(new SwitchingProvider<RouterApi>(appComponentImpl, 79));
      this.bonusResultProvider = DoubleCheck.provider(new SwitchingProvider<BonusResultProvider>(appComponentImpl, 80));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(appComponentImpl, 81));
      this.gameTypeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GameTypeDataSource>(appComponentImpl, 82));
      this.connectionObserverProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionObserver>(appComponentImpl, 83));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(appComponentImpl, 84));
      this.rootRouterHolderProvider = DoubleCheck.provider(new SwitchingProvider<RootRouterHolder>(appComponentImpl, 85));
      this.profileCacheProvider = DoubleCheck.provider(new SwitchingProvider<ProfileCache>(appComponentImpl, 86));
      this.firebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHelper>(appComponentImpl, 87));
      this.favoriteAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteAnalytics>(appComponentImpl, 88));
      this.firebaseEventsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseEvents>(appComponentImpl, 89));
      this.loginAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<LoginAnalytics>(appComponentImpl, 90));
      this.sysLogReporterProvider = DoubleCheck.provider(new SwitchingProvider<SysLogReporter>(appComponentImpl, 91));
      this.registrationFieldsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationFieldsDataStore>(appComponentImpl, 92));
      this.imageUtilitiesProvider = DoubleCheck.provider(new SwitchingProvider<ImageUtilities>(appComponentImpl, 93));
      this.appSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexcore.domain.AppSettingsManager>(appComponentImpl, 94));
      this.onexServiceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexcore.data.network.ServiceGenerator>(appComponentImpl, 95));
      this.loginStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<login2.LoginStateManager>(appComponentImpl, 96));
      this.onexUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexuser.domain.repositories.UserRepository>(appComponentImpl, 97));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<repository.UserRepository>(appComponentImpl, 98));
      this.logManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexcore.utils.ILogManager>(appComponentImpl, 99));
      this.tmxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexuser.utils.ITMXRepository>(appComponentImpl, 100));
      this.tokenAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexuser.domain.repositories.TokenAuthRepository>(appComponentImpl, 101));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(appComponentImpl, 102));
      this.userInteractorProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexuser.domain.user.UserInteractor>(appComponentImpl, 103));
      this.apiImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<imageloader.ImageLoader>(appComponentImpl, 104));
      this.glideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.slots.domain.GlideImageLoader>(appComponentImpl, 105));
      this.supportImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.image.ImageLoader>(appComponentImpl, 106));
      this.rulesImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.images.ImageLoader>(appComponentImpl, 107));
      this.balanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.balance3.BalanceRepository>(appComponentImpl, 108));
      this.balanceInteractorProvider = DoubleCheck.provider(new SwitchingProvider<app.balance.BalanceInteractor>(appComponentImpl, 109));
      this.authenticatorConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.slots.data.AuthenticatorConfigRepository>(appComponentImpl, 110));
      this.authenticatorConfigInteractorProvider = DoubleCheck.provider(new SwitchingProvider<authenticator.AuthenticatorConfigInteractorProvider>(appComponentImpl, 111));
      this.fileHelperProvider = DoubleCheck.provider(new SwitchingProvider<FileHelper>(appComponentImpl, 112));
      this.cashierRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashierRepository>(appComponentImpl, 113));
      this.extrasRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExtrasRepository>(appComponentImpl, 114));
      this.geoLocationProvider = DoubleCheck.provider(new SwitchingProvider<GeoLocation>(appComponentImpl, 115));
      this.commonRouterProvider = DoubleCheck.provider(new SwitchingProvider<CommonRouter>(appComponentImpl, 116));
      this.sessionDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<SessionDataHolder>(appComponentImpl, 117));
      this.stateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StateRepository>(appComponentImpl, 118));
      this.dataStorageProvider = DoubleCheck.provider(new SwitchingProvider<DataStorage>(appComponentImpl, 119));
      this.pictureLoaderProvider = DoubleCheck.provider(new SwitchingProvider<PictureLoader>(appComponentImpl, 120));
      this.coefsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.coefs.repository.CoefsRepository>(appComponentImpl, 121));
      this.phoneMaskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.countries.PhoneMaskRepository>(appComponentImpl, 122));
      this.countriesItemsCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.countries.ItemsCache>(appComponentImpl, 123));
      this.geoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeoRepository>(appComponentImpl, 124));
      this.currencyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyRepository>(appComponentImpl, 125));
      this.registrationChoiceMapperProvider = DoubleCheck.provider(new SwitchingProvider<game_config.RegistrationChoiceMapper>(appComponentImpl, 126));
      this.calsaRoInteractorProvider = DoubleCheck.provider(new SwitchingProvider<app.country.choice.CalsaRoInteractor>(appComponentImpl, 127));
      this.geoInteractorProviderProvider = DoubleCheck.provider(new SwitchingProvider<GeoInteractorProvider>(appComponentImpl, 128));
      this.configHolderProvider = DoubleCheck.provider(new SwitchingProvider<config.ConfigHolder>(appComponentImpl, 129));
      this.currencyRateServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.garretia.domain.info.banners.CurrencyRateService>(appComponentImpl, 130));
      this.bannersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BannersApiService>(appComponentImpl, 131));
      this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger2>(appComponentImpl, 132));
      // The only binding left without DoubleCheck: id 133 runs on every getUserInfo(), reading the
      // stored user again instead of keeping the first answer.
      this.userInfoProvider = new SwitchingProvider<UserInfo>(appComponentImpl, 133);
      this.totpSettingsProvider = DoubleCheck.provider(new SwitchingProvider<TotpSettings>(appComponentImpl, 134));
      this.supportPushTokenInteractorProvider = DoubleCheck.provider(new SwitchingProvider<app.inject.presenters.PushTokenInteractor>(appComponentImpl, 135));
      this.pushTokenInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenInteractor>(appComponentImpl, 136));
      this.stringCallbackProvider = DoubleCheck.provider(new SwitchingProvider<StringCallback>(appComponentImpl, 137));
      this.profileInteractorProvider = DoubleCheck.provider(new SwitchingProvider<profile.interactor.ProfileInteractor>(appComponentImpl, 138));
      this.rulesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<rules2.RulesInteractor>(appComponentImpl, 139));
      // Ids 140 onward are assigned after 139 even though their fields are declared earlier; only
      // the match between each id and its switch branch counts.
      this.registrationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationDataSource>(appComponentImpl, 140));
      this.registrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepository>(appComponentImpl, 141));
      this.currencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.melvorix.onexuser.domain.UserCurrencyManager>(appComponentImpl, 142));
      this.gamesManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureGamesManager>(appComponentImpl, 143));
      this.siteDomainResolverProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.slots.feature.domainResolve.DomainResolver>(appComponentImpl, 144));
      this.gamesServiceProvider = DoubleCheck.provider(new SwitchingProvider<app.gamesapi.GamesServiceProvider>(appComponentImpl, 145));
      this.pairSourceProvider = DoubleCheck.provider(new SwitchingProvider<JackpotRepository>(appComponentImpl, 146));
      this.favoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(appComponentImpl, 147));
      this.bingoServiceProvider = DoubleCheck.provider(new SwitchingProvider<BingoService>(appComponentImpl, 148));
      this.configMapperProvider = DoubleCheck.provider(new SwitchingProvider<config.ConfigMapper>(appComponentImpl, 149));
      this.gamesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GamesRepository>(appComponentImpl, 150));
      this.gameSessionStateProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.core.data.GameState>(appComponentImpl, 151));
      this.gamePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<org.melvorix.core.data.GamePreferences>(appComponentImpl, 152));
      this.gameStateReaderProvider = DoubleCheck.provider(new SwitchingProvider<GameStateReader>(appComponentImpl, 153));
      this.gameStateProvider = DoubleCheck.provider(new SwitchingProvider<GameState>(appComponentImpl, 154));
      this.requestServiceProvider = DoubleCheck.provider(new SwitchingProvider<RequestService>(appComponentImpl, 155));
      this.gameLastActionsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GameLastActionsInteractor>(appComponentImpl, 156));
      // The last field wired here; consultantChatFacadeProvider stays null until
      // injectSupportLibrary runs.
      this.sipPresenterProvider = DoubleCheck.provider(new SwitchingProvider<SipPresenter>(appComponentImpl, 157));
    }

    @Override
    public RegistrationRepository getRegistrationRepository() {
      // Id 141: a RegistrationRepository over the registration data source (id 140), the shared
      // fields store, the module's advertising store and the TMX profiler.
      return registrationRepositoryProvider.get();
    }

    @Override
    public ScreenFlagListener getScreenFlagListener() {
      return screenFlagListenerProvider.get();
    }

    @Override
    public CallbackHistoryStore getCallbackStore() {
      return callbackStoreProvider.get();
    }

    @Override
    public CasinoUrlDataSource getCasinoUrlDataSource() {
      // Id 30: built from the ConfigProvider, and read by every GlideImageLoader and by
      // getImageManager().
      return casinoUrlDataSourceProvider.get();
    }

    @Override
    public GameShortcutCreator getGameShortcutCreator() {
      return gameShortcutCreatorProvider.get();
    }

    @Override
    public ShortcutGameHolder getShortcutGameHolder() {
      return shortcutGameHolderProvider.get();
    }

    @Override
    public Gson getGson() {
      return gsonProvider.get();
    }

    @Override
    public PushTokenRepository getPushTokenRepository() {
      return pushTokenRepositoryProvider.get();
    }

    @Override
    public CashBackService getCashBackService() {
      return cashBackServiceProvider.get();
    }

    @Override
    public AppsFlyerLogger getAppsFlyerLogger() {
      return appsFlyerLoggerProvider.get();
    }

    @Override
    public GamesImageLoader getGamesImageLoader() {
      return gamesImageLoaderProvider.get();
    }

    @Override
    public BonusCache getBonusCache() {
      return bonusCacheProvider.get();
    }

    @Override
    public NavigationRouter getNavigationRouter() {
      // Id 47: combines the navigation data source, state store and nav bar commands, so building
      // it builds all three.
      return navigationRouterProvider.get();
    }

    @Override
    public PrefsManager getPrefsManager() {
      return prefsManagerProvider.get();
    }

    @Override
    public repository.UserRepository getUserRepository() {
      // The app's repository.UserRepository (id 98), which itself wraps the onex UserRepository
      // (id 97); the two are separate singletons.
      return userRepositoryProvider.get();
    }

    @Override
    public com.melvorix.onexcore.domain.AppSettingsManager getAppSettingsManager() {
      return appSettingsManagerProvider.get();
    }

    @Override
    public AccountRepository getAccountRepository() {
      // Id 38 returns the CurrencyRepository singleton under the AccountRepository type, so this
      // and appCurrencyRepository() give the same object.
      return accountRepositoryProvider.get();
    }

    @Override
    public BingoService getBingoService() {
      return bingoServiceProvider.get();
    }

    @Override
    public FeatureGamesManager getGamesManager() {
      return gamesManagerProvider.get();
    }

    @Override
    public imageloader.ImageLoader getImageLoader() {
      // Id 104 forwards to the shared GlideImageLoader (id 105), a different object from the
      // CommonUtils loader getIconLoader() returns.
      return apiImageLoaderProvider.get();
    }

    @Override
    public ProfileNetworkApi getProfileNetworkApi() {
      return profileNetworkApiProvider.get();
    }

    @Override
    public ProfileCache getProfileCache() {
      // One ProfileCache for the graph; every ProfileRepository made by getProfileRepository() and
      // ids 135 and 138 reads this same cache.
      return profileCacheProvider.get();
    }

    @Override
    public CurrencyService getCurrencyService() {
      return currencyServiceProvider.get();
    }

    @Override
    public DataStorage getDataStorage() {
      return dataStorageProvider.get();
    }

    @Override
    public LocaleController getLocaleRegistrationUseCase() {
      return localeControllerProvider.get();
    }

    @Override
    public GeoLocation getGeoLocation() {
      return geoLocationProvider.get();
    }

    @Override
    public Analytics getAnalyticsTracker() {
      // getAnalyticsTracker() and getAnalytics() return the same FirebaseAnalyticsTracker (id 84).
      return analyticsProvider.get();
    }

    @Override
    public ProfilingSession getProfilingSession() {
      return profilingSessionProvider.get();
    }

    @Override
    public ItemHolder getItemHolder() {
      return itemHolderProvider.get();
    }

    @Override
    public SecurePreferences getSecurePreferences() {
      return securePreferencesProvider.get();
    }

    @Override
    public StateRepository getStateRepository() {
      return stateRepositoryProvider.get();
    }

    @Override
    public RootRouterHolder getRootRouterHolder() {
      return rootRouterHolderProvider.get();
    }

    @Override
    public FavoriteAnalytics getFavoriteAnalytics() {
      return favoriteAnalyticsProvider.get();
    }

    @Override
    public FlagStore getFlagStore() {
      return flagStoreProvider.get();
    }

    @Override
    public FirebaseHelper getFirebaseHelper() {
      return firebaseHelperProvider.get();
    }

    @Override
    public NavigationStateStore getNavigationStateStore() {
      return navigationStateStoreProvider.get();
    }

    @Override
    public ExtrasRepository getExtrasRepository() {
      return extrasRepositoryProvider.get();
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return okHttpClientFactoryProvider.get();
    }

    @Override
    public GamesRepository getGamesRepository() {
      return gamesRepositoryProvider.get();
    }

    @Override
    public UserManager getTokenManager() {
      // getTokenManager() and getUserManager() return the same UserManager singleton (id 102).
      return userManagerProvider.get();
    }

    @Override
    public MessageDataStore getMessageDataStore() {
      return messageDataStoreProvider.get();
    }

    @Override
    public RegistrationFieldsDataStore getRegistrationFieldsDataStore() {
      return registrationFieldsDataStoreProvider.get();
    }

    @Override
    public SessionDataHolder getSessionDataHolder() {
      return sessionDataHolderProvider.get();
    }

    @Override
    public DictionaryPreferences getDictionaryRepository() {
      return dictionaryPreferencesProvider.get();
    }

    @Override
    public UnsecurePreferences getUnsecurePreferences() {
      return unsecurePreferencesProvider.get();
    }

    @Override
    public FirebaseEvents getFirebaseEvents() {
      return firebaseEventsProvider.get();
    }

    @Override
    public BannerLocalDataSource getBannersRepository() {
      // Returns the BannerLocalDataSource (id 52), the same object getBannerDataSource() returns
      // and logoutInteractor() receives.
      return bannerLocalDataSourceProvider.get();
    }

    @Override
    public BonusRepository getBonusRepository() {
      return bonusRepositoryProvider.get();
    }

    @Override
    public ConfigProvider getConfigProvider() {
      return configProvider.get();
    }

    @Override
    public ErrorHandler getErrorHandler() {
      return errorHandlerProvider.get();
    }

    @Override
    public LoginAnalytics getLoginAnalytics() {
      return loginAnalyticsProvider.get();
    }

    @Override
    public TestRepository getTestRepository() {
      return testRepositoryProvider.get();
    }

    @Override
    public DomainResolver getDomainResolver() {
      return domainResolverProvider.get();
    }

    @Override
    public BannersRepository getBannersDomainRepository() {
      // Id 58; getBannerRepository() returns the same instance.
      return bannersRepositoryProvider.get();
    }

    @Override
    public org.melvorix.slots.data.settings.AppInfoSource getAppInfoSource() {
      // Casts the GameInfo singleton (id 4) to AppInfoSource; this holds only if GameInfoFactory's
      // object implements it, else every call throws ClassCastException. Several factory methods
      // below make the same cast.
      return (org.melvorix.slots.data.settings.AppInfoSource) gameInfoProvider.get();
    }

    @Override
    public HistoryFilter getHistoryFilter() {
      return historyFilterProvider.get();
    }

    @Override
    public RegistrationDataSource getRegistrationDataSource() {
      return registrationDataSourceProvider.get();
    }

    @Override
    public RequestService getRequestService() {
      return requestServiceProvider.get();
    }

    @Override
    public CoefsRepository getCoefsRepository() {
      return coefsRepositoryProvider.get();
    }

    @Override
    public JackpotRepository getPairSource() {
      // Id 146: jackpot data over the onex ServiceGenerator and the app settings manager.
      return pairSourceProvider.get();
    }

    @Override
    public ServiceGenerator getServiceGenerator() {
      // Worked example of a first call: id 16 needs id 15, which builds ProxySettingsStorage (13),
      // GameInfo (4, which first builds 2 and 3), SysLogReporter (91), NetworkConnectionUtil (14),
      // FlagStore (7, needing 1 and 6) and Gson (5); later calls return the stored generator
      // without running any branch.
      return serviceGeneratorProvider.get();
    }

    @Override
    public PictureLoader getPictureLoader() {
      return pictureLoaderProvider.get();
    }

    @Override
    public SipPreferences getSipPreferences() {
      return sipPreferencesProvider.get();
    }

    @Override
    public SipConfigDataStore getSipConfigDataStore() {
      return sipConfigDataStoreProvider.get();
    }

    @Override
    public AppSession getAppSession() {
      return appSessionProvider.get();
    }

    @Override
    public BonusModelMapper getBonusModelMapper() {
      return bonusModelMapperProvider.get();
    }

    @Override
    public GameStorage getGameStorage() {
      return gameStorageProvider.get();
    }

    @Override
    public FileHelper getFileHelper() {
      return fileHelperProvider.get();
    }

    @Override
    public PendingTaskHolder getPendingTaskHolder() {
      return pendingTaskHolderProvider.get();
    }

    @Override
    public SipPresenter getSipPresenter() {
      // Id 157 builds the SIP presenter with its own PendingIntent on first request only.
      return sipPresenterProvider.get();
    }

    @Override
    public CaptchaSession getCaptchaSession() {
      return captchaSessionProvider.get();
    }

    @Override
    public ProviderHolder getProviderHolder() {
      return providerHolderProvider.get();
    }

    @Override
    public Context getContext() {
      // Returned directly, not through a provider, since it was handed in at creation.
      return context;
    }

    @Override
    public ToggleHolder getToggleHolder() {
      return toggleHolderProvider.get();
    }

    @Override
    public GeoRepository getGeoRepository() {
      return geoRepositoryProvider.get();
    }

    @Override
    public UserInfo getUserInfo() {
      // Not memoized, so each call may return a different object: the stored user, or a new empty
      // one.
      return userInfoProvider.get();
    }

    @Override
    public DomainRecoverRepository getDomainRecoverRepository() {
      return domainRecoverRepositoryProvider.get();
    }

    @Override
    public GeoInfoCache getGeoInfoCache() {
      return geoInfoCacheProvider.get();
    }

    @Override
    public CurrencyInteractor getCurrencyInteractor() {
      return currencyInteractorProvider.get();
    }

    @Override
    public ImageLoader getIconLoader() {
      // Id 22, the CommonUtils loader, distinct from the GlideImageLoader returned by
      // getImageLoader().
      return imageLoaderProvider.get();
    }

    @Override
    public CashierRepository getCashierRepository() {
      return cashierRepositoryProvider.get();
    }

    @Override
    public DateFormatter getDateFormatter() {
      return dateFormatterProvider.get();
    }

    @Override
    public ApiServiceProvider getApiServiceProvider() {
      // getApiServiceProvider() and gamesServiceGenerator() both return the one
      // GamesServiceProvider (id 145) through different interfaces.
      return gamesServiceProvider.get();
    }

    @Override
    public SysLogReporter getSysLogReporter() {
      return sysLogReporterProvider.get();
    }

    @Override
    public BalanceNetworkApi getBalanceNetworkApi() {
      return balanceNetworkApiProvider.get();
    }

    @Override
    public StringCallback getStringCallback() {
      return stringCallbackProvider.get();
    }

    @Override
    public BalanceCache getBalanceCache() {
      return balanceCacheProvider.get();
    }

    @Override
    public Logger2 getLogger() {
      // Id 132 hands out the LogManager of id 99, so this and onexLogManager() are the same
      // object.
      return loggerProvider.get();
    }

    @Override
    public ItemsCache getItemsCache() {
      return itemsCacheProvider.get();
    }

    @Override
    public GameLastActionsInteractor getGameLastActionsInteractor() {
      return gameLastActionsInteractorProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      // Same instance as getAnalyticsTracker().
      return analyticsProvider.get();
    }

    @Override
    public CommonRouter getCommonRouter() {
      return commonRouterProvider.get();
    }

    @Override
    public ChatStateHolder getChatStateHolder() {
      return chatStateHolderProvider.get();
    }

    @Override
    public ImageUtilities getImageUtilities() {
      return imageUtilitiesProvider.get();
    }

    @Override
    public OnexDatabase getOnexDatabase() {
      return onexDatabaseProvider.get();
    }

    @Override
    public TotpSettings getTotpSettings() {
      return totpSettingsProvider.get();
    }

    @Override
    public UserNameSource getUserNameSource() {
      return userNameSourceProvider.get();
    }

    @Override
    public BannersApiService getBannersApiService() {
      return bannersApiServiceProvider.get();
    }

    @Override
    public PushTokenInteractor getPushTokenInteractor() {
      return pushTokenInteractorProvider.get();
    }

    @Override
    public LuckyWheelBonusState getLuckyWheelBonusState() {
      return luckyWheelBonusStateProvider.get();
    }

    @Override
    public GeoInteractorProvider getGeoInteractorProvider() {
      return geoInteractorProviderProvider.get();
    }

    @Override
    public GeoIpHolder getGeoIpHolder() {
      return geoIpHolderProvider.get();
    }

    @Override
    public FavoritesRepository getFavoritesRepository() {
      return favoritesRepositoryProvider.get();
    }

    @Override
    public BalanceRegistry getBalanceRegistry() {
      return balanceRegistryProvider.get();
    }

    @Override
    public UserManager getUserManager() {
      return userManagerProvider.get();
    }

    @Override
    public GameInfo getPrefs() {
      // getPrefs(), getAppSettings() and getAppInfoSource() all expose the one GameInfo singleton.
      return gameInfoProvider.get();
    }

    @Override
    public RouterApi getRouter() {
      // getRouter() and getAppRouter() return the same RouterApi (id 79).
      return routerApiProvider.get();
    }

    @Override
    public PaymentRouter getPaymentRouter() {
      return paymentRouterProvider.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return dispatcherProvider.get();
    }

    @Override
    public GameStateReader getGameStateReader() {
      return gameStateReaderProvider.get();
    }

    @Override
    public GameState getGameState() {
      return gameStateProvider.get();
    }

    @Override
    public BalanceManager getBalanceManager() {
      return balanceManagerProvider.get();
    }

    @Override
    public ConnectionObserver getConnectionObserver() {
      return connectionObserverProvider.get();
    }

    @Override
    public GameTypeDataSource getGameTypeDataSource() {
      return gameTypeDataSourceProvider.get();
    }

    @Override
    public BonusResultProvider getBonusResult() {
      return bonusResultProvider.get();
    }

    /*
     * What the game screens take from provide() (app.games.di3.AppDependencies = torsaria
     * GamesDependencies): the getters that GameParams and AppDependencies do not already give.
     */
    @Override
    public GameInfo getAppSettings() {
      // The same GameInfo singleton that getPrefs() returns.
      return gameInfoProvider.get();
    }

    @Override
    public org.melvorix.core.data.GamesInfoDataSource getGamesInfoDataSource() {
      // A new GamesInfoDataSource per call, separate from the one the GameStateReader of id 153
      // makes for itself.
      return new org.melvorix.core.data.GamesInfoDataSource();
    }

    /**
     * Each call builds a new LocaleProvider with its own TwentyOneGameHolder; nothing is kept
     * between calls.
     */
    @Override
    public app.di.locale.LocaleProvider getLocaleProvider() {
      // as the twenty-one screen builds it
      return new app.di.locale.LocaleProvider(new app.di.locale.TwentyOneGameHolder());
    }

    @Override
    public BannersRepository getBannerRepository() {
      // Same BannersRepository singleton as getBannersDomainRepository().
      return bannersRepositoryProvider.get();
    }

    /**
     * Throws on every call, so no caller reaching this graph through AppDependencies may request a
     * GameRepository.
     */
    @Override
    public repository.GameRepository getGameRepository() {
      // each step-by-step game (muffins, resident) builds its own repository in the games graph
      throw new UnsupportedOperationException("the application graph holds no game repository");
    }

    @Override
    public analytics.OneXGamesAnalytics getTorsaRiaAnalytics() {
      // A new OneXGamesAnalytics per call, each over the shared FirebaseHelper.
      return new analytics.OneXGamesAnalytics(firebaseHelperProvider.get());
    }

    @Override
    public networkstatus.NetworkStatusChecker getNetworkStatusChecker() {
      // Answers with a new NoOpDialogCallback as the NetworkStatusChecker on every call.
      return new org.melvorix.slots.feature.dialogs.presentation.NoOpDialogCallback();
    }

    @Override
    public settings.SettingsRepository getSettingsRepository() {
      // A new empty anonymous subclass per call, so its behaviour is whatever SettingsRepository
      // itself defines.
      return new settings.SettingsRepository() {
      };
    }

    @Override
    public RouterApi getAppRouter() {
      return routerApiProvider.get();
    }

    @Override
    public BannerLocalDataSource getBannerDataSource() {
      return bannerLocalDataSourceProvider.get();
    }

    @Override
    public com.melvorix.onexuser.domain.managers.ProfileSettingsManager getAccountManager() {
      // A new BalanceListManager per call over the shared BalanceManager, with a new analytics
      // object from getTorsaRiaAnalytics().
      return new org.melvorix.slots.domain.BalanceListManager(balanceManagerProvider.get(), getTorsaRiaAnalytics());
    }

    @Override
    public com.melvorix.onexuser.domain.user.UserInteractor getUserInteractor() {
      return userInteractorProvider.get();
    }

    @Override
    public org.melvorix.slots.util.analytics.OneXLog getCrashLogger() {
      // Taken from the AppModule, not from a provider field of this graph.
      return appModule.getLogger();
    }

    @Override
    public app.profile.repository.ProfileRepository getProfileRepository() {
      // A new ProfileRepository per call, built like those in ids 135 and 138, but over the shared
      // ProfileCache, so every copy reads one cache.
      return new app.profile.repository.ProfileRepository(new datasource.ProfileLocalSource(profileNetworkApiProvider.get(), appSettingsManagerProvider.get()), profileCacheProvider.get());
    }

    @Override
    public org.melvorix.core.data.GamesActionsDataSource getGamesActionsDataSource() {
      return new org.melvorix.core.data.GamesActionsDataSource();
    }

    @Override
    public org.melvorix.slots.configs.store.MainConfigDataStore getRemoteConfigSource() {
      // A new MainConfigDataStore per call over the context and the shared Gson.
      return new org.melvorix.slots.configs.store.MainConfigDataStore(context, gsonProvider.get());
    }

    @Override
    public app.luckywheel.model.LuckyWheelBonusModel getLuckyWheelBonusModel() {
      // The empty model from the companion, with no lookup of stored state.
      return app.luckywheel.model.LuckyWheelBonusModel.Companion.getEmpty();
    }

    @Override
    public org.melvorix.ui_common.router.NavigationRouter authGuardNavigationRouter() {
      // Id 78, the NavigationRouter held through the auth-guard RouterHolder (id 77).
      return authGuardNavigationRouterProvider.get();
    }

    @Override
    public app.country.choice.CalsaRoInteractor calsaRoInteractor() {
      return calsaRoInteractorProvider.get();
    }

    /**
     * The login screens' interactor: log-on, captcha, profit, push subscription, analytics and
     * log-out over this graph's services and stores.
     */
    @Override
    public app.auth.logon.SocialLoginInteractor socialLoginInteractor() {
      // Rebuilt on every call, with its own LogonRepository, CaptchaLoader, ProfitRepository and
      // log-out chain; UserManager, push token, balance and CalsaRo interactors and analytics are
      // shared singletons.
      return new app.auth.logon.SocialLoginInteractor(gameInfoProvider.get(), userManagerProvider.get(),
          userInteractorProvider.get(), profileInteractorProvider.get(), prefsManagerProvider.get(),
          new app.auth.LogonRepository(serviceGeneratorProvider.get(), tmxRepositoryProvider.get(), new mappers.ApplicantTokenMapper()),
          new app.auth.CaptchaLoader(gameInfoProvider.get(), appModule.getProofOfWorkManager(), appModule.getCaptchaLogger(), serviceGeneratorProvider.get()),
          new app.profit.ProfitRepository(serviceGeneratorProvider.get(), (org.melvorix.slots.data.settings.AppInfoSource) gameInfoProvider.get()),
          calsaRoInteractorProvider.get(), loggerProvider.get(), pushTokenInteractorProvider.get(),
          new org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics(appsFlyerLoggerProvider.get(), firebaseHelperProvider.get()),
          loginAnalyticsProvider.get(), registrationChoiceMapperProvider.get(), logoutInteractor(),
          balanceInteractorProvider.get(), appModule.getCryptoPassManager());
    }

    @Override
    public feature.profile.factories.LogoutInteractor profileLogoutInteractor() {
      // Another new log-out chain per call, wrapped with the balance, profile, user and analytics
      // singletons.
      return new feature.profile.factories.LogoutInteractor(logoutInteractor(), balanceInteractorProvider.get(),
          balanceManagerProvider.get(), userInteractorProvider.get(), profileInteractorProvider.get(),
          userManagerProvider.get(), prefsManagerProvider.get(), analyticsProvider.get());
    }

    @Override
    public PrefsManager collapserAuthPrefsRepository() {
      // The same PrefsManager singleton (id 18) that getPrefsManager() returns.
      return prefsManagerProvider.get();
    }

    private app.auth.CaptchaLoader captchaLoader() {
      // A new CaptchaLoader per call; profile change, e-mail change, SMS activation and
      // registration each get their own.
      return new app.auth.CaptchaLoader(gameInfoProvider.get(), appModule.getProofOfWorkManager(), appModule.getCaptchaLogger(), serviceGeneratorProvider.get());
    }

    @Override
    public app.auth.ProfileChangeRepository profileChangeRepository() {
      // New per call; the ItemsCache (id 73) and AppSession (id 62) it receives are shared.
      return new app.auth.ProfileChangeRepository(serviceGeneratorProvider.get(), captchaLoader(), userInteractorProvider.get(),
          profileInteractorProvider.get(), userManagerProvider.get(), gameInfoProvider.get(), appModule.getCryptoPassManager(),
          new app.inject.model.ProfileChangeMapper(), itemsCacheProvider.get(), appSessionProvider.get());
    }

    @Override
    public profile.email.EmailChangeRepository emailChangeRepository() {
      // New per call with its own CaptchaLoader.
      return new profile.email.EmailChangeRepository(serviceGeneratorProvider.get(), userManagerProvider.get(), captchaLoader(),
          gameInfoProvider.get(), userInteractorProvider.get());
    }

    /** The temporary token of the SMS steps, shared by every SMS request of the profile screens. */
    private final com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource temporaryTokenDataSource =
        new com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource();

    @Override
    public app.auth.SmsActivationRepository smsActivationRepository() {
      // Every SMS activation repository gets the same temporaryTokenDataSource, so a token stored
      // by one SMS step is in the object the next step's repository reads.
      return new app.auth.SmsActivationRepository(serviceGeneratorProvider.get(), captchaLoader(), userManagerProvider.get(),
          userInteractorProvider.get(), temporaryTokenDataSource);
    }

    /** The registration forms' field config and e-mail state, shared by every registration screen. */
    private final stores.RegistrationFieldsDataStore registrationFormsFieldsDataStore = new stores.RegistrationFieldsDataStore();
    /**
     * Created with the graph, before initialize(); every registrationFormsRepository() and both
     * registration interactors receive these same two objects.
     */
    private final stores.RegEmailFilledDataStore regEmailFilledDataStore = new stores.RegEmailFilledDataStore();

    /** Registration requests (session repository) with the tmx session and advertising id. */
    private registration.RegistrationRepository registrationFormsRepository() {
      // New per call, but the field and e-mail stores passed in are the graph's single instances.
      return new registration.RegistrationRepository(
          new app.inject.session.RegistrationRepository(gameInfoProvider.get(), totpSettingsProvider.get(),
              geoInteractorProviderProvider.get(), serviceGeneratorProvider.get()),
          registrationFormsFieldsDataStore, regEmailFilledDataStore, appModule.getAdvertisingDataStore(),
          profilingSessionProvider.get());
    }

    @Override
    public app.registration2.SimpleRegistrationInteractor simpleRegistrationInteractor() {
      // Each call also builds a new SMS activation and profile change repository, and a new
      // FieldsValidationInteractor.
      return new app.registration2.SimpleRegistrationInteractor(totpSettingsProvider.get(), registrationFormsRepository(),
          registrationFormsFieldsDataStore, new app.registration2.FieldsValidationInteractor(), captchaLoader(),
          smsActivationRepository(), profileChangeRepository());
    }

    @Override
    public app.registration2.FullRegistrationInteractor fullRegistrationInteractor() {
      // Built the same way as the simple interactor, so the two flows share the field and e-mail
      // stores.
      return new app.registration2.FullRegistrationInteractor(totpSettingsProvider.get(), registrationFormsRepository(),
          registrationFormsFieldsDataStore, new app.registration2.FieldsValidationInteractor(), captchaLoader(),
          smsActivationRepository(), profileChangeRepository());
    }

    @Override
    public app.data.bonus.BonusInteractor registrationBonusInteractor() {
      // A new BonusesRepository per call over the shared BonusCache (id 42).
      return new app.data.bonus.BonusInteractor(bonusCacheProvider.get(),
          new app.bonuses.BonusesRepository(gameInfoProvider.get(), serviceGeneratorProvider.get()), gameInfoProvider.get());
    }

    @Override
    public TestPrefsRepository appTestPrefsRepository() {
      return testPrefsRepositoryProvider.get();
    }

    @Override
    public app.data.bonus.GeoDataLoader registrationGeoDataLoader() {
      // A new GeoDataLoader per call over the geo cache, CalsaRo interactor, config and choice
      // mapper singletons.
      return new app.data.bonus.GeoDataLoader(geoInfoCacheProvider.get(), calsaRoInteractorProvider.get(), configProvider.get(),
          registrationChoiceMapperProvider.get());
    }

    /**
     * Created once with the graph; recoveryData() returns this same object on every call.
     */
    private final noarg.RecoveryData recoveryData = noarg.NoArgProvider.newInstance();

    @Override
    public noarg.RecoveryData recoveryData() {
      return recoveryData;
    }

    @Override
    public app.models.di.SocialsInteractor socialsInteractor() {
      // Each call builds a new simple registration interactor for the socials flow.
      return new app.models.di.SocialsInteractor(userInteractorProvider.get(), simpleRegistrationInteractor());
    }

    /** Log-out: clears the user's stores and preferences and unsubscribes the pushes. */
    private user.logout.LogoutInteractor logoutInteractor() {
      // New per call; receives many shared stores (dictionary, pending tasks, messages, items,
      // banners, SIP config, secure and game preferences) plus the module's two-factor store.
      return new user.logout.LogoutInteractor(dictionaryPreferencesProvider.get(), pendingTaskHolderProvider.get(),
          userInteractorProvider.get(), messageDataStoreProvider.get(), itemHolderProvider.get(), appModule.getTwoFaDataStore(),
          supportPushTokenInteractorProvider.get(), appsFlyerLoggerProvider.get(), firebaseHelperProvider.get(),
          geoIpHolderProvider.get(), bannerLocalDataSourceProvider.get(), sipConfigDataStoreProvider.get(),
          securePreferencesProvider.get(), gamePreferencesProvider.get(), serviceGeneratorProvider.get());
    }

    @Override
    public RulesView getV4Service(RuleParams ruleParams) {
      // A null RuleParams throws NullPointerException before the child graph is made.
      Preconditions.checkNotNull(ruleParams);
      // A new child graph per call, bound to this graph and the given parameters.
      return new RulesViewImpl(appComponentImpl, ruleParams);
    }

    @Override
    public void injectApplicationLoader(ApplicationLoader applicationLoader) {
      // Hands off to the private helper, which fills the loader's fields eagerly.
      injectApplicationLoader2(applicationLoader);
    }

    @Override
    public void injectViewComponent(SupportLibrary supportLibrary) {
      injectSupportLibrary(supportLibrary);
    }

    @Override
    public void injectScreen(app.dependencies.AppDependencies dependencies) {
      injectAppDependencies(dependencies);
    }

    @Override
    public void injectFeature(DependencyHolder dependencyHolder) {
      injectDependencyHolder(dependencyHolder);
    }

    @Override
    public AppModule appModule() {
      // The graph's one AppModule, the object the field initializer made.
      return appModule;
    }

    @Override
    public com.melvorix.onexcore.domain.AppSettingsManager onexAppSettingsManager() {
      return appSettingsManagerProvider.get();
    }

    @Override
    public com.melvorix.onexcore.data.network.ServiceGenerator onexServiceGenerator() {
      return onexServiceGeneratorProvider.get();
    }

    @Override
    public com.melvorix.onexcore.utils.ILogManager onexLogManager() {
      return logManagerProvider.get();
    }

    @Override
    public com.melvorix.onexuser.utils.ITMXRepository tmxRepository() {
      return tmxRepositoryProvider.get();
    }

    @Override
    public com.melvorix.onexuser.domain.UserCurrencyManager currencyManager() {
      return currencyManagerProvider.get();
    }

    @Override
    public org.melvorix.slots.feature.domainResolve.DomainResolver siteDomainResolver() {
      return siteDomainResolverProvider.get();
    }

    @Override
    public com.melvorix.torsaria.domain.managers.GamesServiceGenerator gamesServiceGenerator() {
      return gamesServiceProvider.get();
    }

    @Override
    public ForegroundTracker foregroundTracker() {
      // The tracker handed to create(), returned as is.
      return flags;
    }

    @Override
    public profile.interactor.ProfileInteractor profileInteractor() {
      return profileInteractorProvider.get();
    }

    @Override
    public com.melvorix.onexuser.domain.user.UserInteractor appUserInteractor() {
      // Same UserInteractor singleton as getUserInteractor().
      return userInteractorProvider.get();
    }

    @Override
    public app.balance.BalanceInteractor appBalanceInteractor() {
      return balanceInteractorProvider.get();
    }

    @Override
    public profile.interactor.ProfileInteractor appProfileInteractor() {
      // Same ProfileInteractor as profileInteractor().
      return profileInteractorProvider.get();
    }

    @Override
    public rules2.RulesInteractor appRulesInteractor() {
      return rulesInteractorProvider.get();
    }

    @Override
    public app.bonuses.BonusesInteractor appBonusesInteractor() {
      // Taken from the AppModule on each call.
      return appModule.getBonusesInteractor();
    }

    @Override
    public app.currency.repository.CurrencyRepository appCurrencyRepository() {
      return currencyRepositoryProvider.get();
    }

    @Override
    public user.reaction.UserReactionRepository appUserReactionRepository() {
      return appModule.getUserReactionRepository();
    }

    @Override
    public LockedPaymentRouter getLockedPaymentRouter() {
      return lockedPaymentRouterProvider.get();
    }

    @Override
    public app.bet2.StringFormatter getStringFormatter() {
      // Goes to AppBindingsModule's static providers on each call; no provider field holds it.
      return AppBindingsModule.providers.provideStringFormatter();
    }

    /** The app config holder (AppConfigProvider) answers whether the game shop is available. */
    @Override
    public app.bet2.Availability getAvailability() {
      // The cast holds because id 67 always builds an AppConfigProvider for ProviderHolder.
      return (AppConfigProvider) providerHolderProvider.get();
    }

    @Override
    public images.ImageManager getImageManager() {
      // A new ImageManagerImpl per call over the shared CasinoUrlDataSource.
      return new org.melvorix.slots.util.ImageManagerImpl(casinoUrlDataSourceProvider.get());
    }

    /**
     * The launcher presenter's dependencies: the dictionaries (translations, currencies, countries)
     * over this graph's services and stores, the app-update and profit checks, the user reaction
     * statistics and the banners interactor; the rest are this graph's singletons.
     */
    @Override
    public org.melvorix.slots.presentation.main.MainPresenterFactory mainPresenterFactory() {
      // Memoized singletons are passed as their DoubleCheck providers, so they stay lazy; the
      // lambdas build a new dictionary, profit, update checker, target stats and banners object
      // each time the factory asks.
      return new org.melvorix.slots.presentation.main.MainPresenterFactory(
          siteDomainResolverProvider,
          () -> new org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository(serviceGeneratorProvider.get(), context, appSettingsManagerProvider.get(), currencyRepositoryProvider.get(), dictionaryPreferencesProvider.get(), appModule.getAppStringsRepository(), new app.currency.mapping.CurrencyMapper(), new app.currency.CurrencyRepository(currencyServiceProvider.get(), appSettingsManagerProvider.get()), coefsRepositoryProvider.get(), new org.melvorix.slots.feature.geo.data.GeoRepository(new org.melvorix.slots.feature.geo.data.GeoCountryMapper(), new org.melvorix.slots.feature.geo.data.GeoRegionCityMapper(), gsonProvider.get())),
          loggerProvider,
          userManagerProvider,
          profileInteractorProvider,
          () -> new app.profit.ProfitRepository(serviceGeneratorProvider.get(), (org.melvorix.slots.data.settings.AppInfoSource) gameInfoProvider.get()),
          () -> new app.security.di.UpdateChecker(serviceGeneratorProvider.get(), gameInfoProvider.get(), new org.melvorix.slots.util.Security()),
          pendingTaskHolderProvider,
          testPrefsRepositoryProvider,
          geoRepositoryProvider,
          shortcutGameHolderProvider,
          calsaRoInteractorProvider,
          () -> new targetstats.TargetStatsInteractor(userManagerProvider.get(), appModule.getUserReactionRepository()),
          appsFlyerLoggerProvider,
          firebaseHelperProvider,
          sysLogReporterProvider,
          configProvider,
          navigationRouterProvider,
          () -> com.garretia.domain.info.banners.BannersInteractorFactory.newInstance(geoInteractorProviderProvider.get(), bannersRepositoryProvider.get(), profileInteractorProvider.get()),
          pushTokenInteractorProvider,
          errorHandlerProvider);
    }

    /**
     * The settings presenter's dependencies: the profile activation use case over a profile change
     * repository (captcha loader, crypto and proof-of-work from the AppModule) and the module's
     * bonuses interactor.
     */
    @Override
    public app.settings.injection.SettingsPresenterFactory settingsPresenterFactory() {
      // The ProfileActivationUseCase lambda builds a new ProfileChangeRepository with its own
      // CaptchaLoader each time the factory asks; the bonuses interactor is read from the
      // AppModule through the method reference.
      return app.settings.injection.SettingsPresenterFactory.create(
          profileInteractorProvider,
          () -> new app.di.model.ProfileActivationUseCase(new app.auth.ProfileChangeRepository(serviceGeneratorProvider.get(), new app.auth.CaptchaLoader(gameInfoProvider.get(), appModule.getProofOfWorkManager(), appModule.getCaptchaLogger(), serviceGeneratorProvider.get()), userInteractorProvider.get(), profileInteractorProvider.get(), userManagerProvider.get(), gameInfoProvider.get(), appModule.getCryptoPassManager(), new app.inject.model.ProfileChangeMapper(), itemsCacheProvider.get(), appSessionProvider.get()), profileInteractorProvider.get()),
          appModule::getBonusesInteractor,
          errorHandlerProvider);
    }

    /**
     * The daily tournament presenter's dependencies: a tournament repository over this graph's
     * services and chat state, and the banners interactor over the graph's banners repository.
     */
    @Override
    public org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory dailyPresenterFactory() {
      // Each repository request builds a new DailyTournamentRepository with new prize and winner
      // mappers and its own ChatItemsHolder, over the shared ChatStateHolder and ServiceGenerator.
      return org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory.create(
          () -> new daily.tournament.data.DailyTournamentRepository(gameInfoProvider.get(), new app.prize.mapper.DailyPrizeMapper(new app.prize.mapper.PrizeMapper()), new app.prize.mapper.DailyWinnerMapper(new app.prize.mapper.WinnerModelMapper()), new app.prize.mapper.UserPlaceMapper(), new chat.state.ChatItemsHolder(), chatStateHolderProvider.get(), serviceGeneratorProvider.get()),
          () -> com.garretia.domain.info.banners.BannersInteractorFactory.newInstance(geoInteractorProviderProvider.get(), bannersRepositoryProvider.get(), profileInteractorProvider.get()),
          userManagerProvider, gameInfoProvider, balanceInteractorProvider, rulesInteractorProvider, errorHandlerProvider);
    }

    private ApplicationLoader injectApplicationLoader2(ApplicationLoader instance) {
      // Every get() here runs eagerly during application injection, so these ten singletons and
      // their dependencies (e.g. the ConfigProvider needs LocalConfigProvider and Gson) are built
      // at start.
      ApplicationLoaderMembersInjector.injectImageLoader(instance, welmeTecViewProvider.get());
      ApplicationLoaderMembersInjector.injectPushNotifier(instance, securePreferencesProvider.get());
      ApplicationLoaderMembersInjector.injectPushHandler(instance, unsecurePreferencesProvider.get());
      ApplicationLoaderMembersInjector.injectLocaleInteractor(instance, localeControllerProvider.get());
      ApplicationLoaderMembersInjector.injectSocketClient(instance, profilingSessionProvider.get());
      ApplicationLoaderMembersInjector.injectSettingsStore(instance, retrofitServiceFactoryProvider.get());
      ApplicationLoaderMembersInjector.injectAppSettings(instance, prefsManagerProvider.get());
      ApplicationLoaderMembersInjector.injectNetworkMonitor(instance, gameInfoProvider.get());
      ApplicationLoaderMembersInjector.injectCrashLogger(instance, configProvider.get());
      ApplicationLoaderMembersInjector.injectAnalyticsInteractor(instance, appsFlyerLoggerProvider.get());
      return instance;
    }

    /**
     * SupportLibrary has no generated members injector, so its fields are set here directly.
     */
    private SupportLibrary injectSupportLibrary(SupportLibrary instance) {
      // Fields are set in this order before the chat facade is built, and several are graph
      // singletons that other screens share.
      instance.userManager = userManagerProvider.get();
      instance.userRepository = userRepositoryProvider.get();
      instance.geoRepository = geoRepositoryProvider.get();
      instance.profileLocalDataSource = profileCacheProvider.get();
      instance.networkConnectionUtil = networkConnectionUtilProvider.get();
      instance.profileNetworkApi = profileNetworkApiProvider.get();
      instance.appSettingsManager = gameInfoProvider.get();
      instance.router = authGuardNavigationRouterProvider.get();
      // the support chat of this SupportLibrary: its TechSupp and the values the start hands to it
      consultantChatFacadeProvider = DoubleCheck.provider((Provider<support.chat.ConsultantChatFacade>) () -> new support.chat.ConsultantChatFacade(profileInteractorProvider.get(), new support.SupportRepository(context, new support.SupportChatManager(instance.getTechSupp(), gameInfoProvider.get()), new app.support.SupportAppSettingsManager(instance, context, appSettingsManagerProvider.get()), new app.mapper2.RegisterRequestFactory(), new app.mapper2.RegisterResponseMapper(), new app.mapper2.TextResponseMapper(), new app.mapper2.TokenRequestFactory(), new app.mapper2.InfoResponseMapper(), new app.mapper2.LimitsResponseMapper(), configMapperProvider.get(), testRepositoryProvider.get(), prefsManagerProvider.get(), okHttpClientFactoryProvider.get(), retrofitServiceFactoryProvider.get()), gameInfoProvider.get(), userInteractorProvider.get(), supportPushTokenInteractorProvider.get()));
      // Resolving here runs the lambda at once, after the fields above are set, so getTechSupp()
      // is called on an instance that already has them.
      instance.supportInteractor = consultantChatFacadeProvider.get();
      instance.prefs = prefsManagerProvider.get();
      instance.welmeTecView = screenFlagListenerProvider.get();
      instance.pushTokenProvider = supportPushTokenInteractorProvider.get();
      instance.connectionObserver = connectionObserverProvider.get();
      instance.priveLioImageManager = supportImageLoaderProvider.get();
      instance.errorHandler = errorHandlerProvider.get();
      return instance;
    }

    private app.dependencies.AppDependencies injectAppDependencies(
        app.dependencies.AppDependencies instance) {
      // All three values are resolved now, building the prefs, banners API and GameInfo singletons
      // if not yet made.
      GeoBlockedInjector.injectRepository(instance, prefsManagerProvider.get());
      GeoBlockedInjector.injectBanners(instance, bannersApiServiceProvider.get());
      GeoBlockedInjector.injectConfig(instance, gameInfoProvider.get());
      return instance;
    }

    private DependencyHolder injectDependencyHolder(DependencyHolder instance) {
      // Payment routers, balance manager and icons helper are resolved eagerly; the BalanceManager
      // pulls in the balance and user interactor chains.
      ComponentInjector.injectApiEndPoint(instance, apiEndPointRepositoryProvider.get());
      ComponentInjector.injectBalanceInteractor(instance, balanceManagerProvider.get());
      ComponentInjector.injectBlockPaymentNavigator(instance, paymentRouterProvider.get());
      ComponentInjector.injectIconsHelper(instance, imageLoaderProvider.get());
      ComponentInjector.injectPaymentNavigator(instance, lockedPaymentRouterProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Chooses the branch of the switch in get(); each id matches one initialize() assignment.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch builds one binding and reads its dependencies through the memoized fields,
        // so the first request builds its dependency chain depth-first; a cycle among branches
        // would recurse without end.
        switch (id) {
          case 0: // SecurePreferences
          // Uses the graph's context; PrefsManager (id 18) and DomainRecoverRepository (id 68) are
          // built on top of it.
          return (T) SecurePreferencesFactory.provideInstance(appComponentImpl.context);

          case 1: // UnsecurePreferences
          return (T) UnsecurePreferencesFactory.provideInstance(appComponentImpl.context);

          case 2: // TestPrefsRepository
          return (T) SettingsStoreFactory.provideStore(appComponentImpl.context);

          case 3: // GeoIpHolder
          return (T) GeoIpHolderFactory.provideInstance();

          case 4: // GameInfo
          // Needs the test prefs and GeoIP holder first, so asking for GameInfo builds ids 2 and 3
          // if they do not exist yet.
          return (T) GameInfoFactory.provideInstance(appComponentImpl.context, appComponentImpl.testPrefsRepositoryProvider.get(), appComponentImpl.geoIpHolderProvider.get());

          case 5: // Gson
          return (T) GsonFactory.provide();

          case 6: // ToggleHolder
          return (T) PreferencesFactory.providePreferences();

          case 7: // FlagStore
          // checkNotNullFromProvides throws NullPointerException if buildConfigRepository returns
          // null.
          return (T) Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.buildConfigRepository(appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.toggleHolderProvider.get()));

          case 8: // LocalConfigProvider
          return (T) new LocalConfigProvider(appComponentImpl.context, appComponentImpl.gsonProvider.get());

          case 9: // ConfigProvider
          // Building the ConfigProvider builds LocalConfigProvider (id 8), which needs the context
          // and Gson.
          return (T) AppConfigProviderFactory.provideConfigProvider(appComponentImpl.localConfigProvider.get());

          case 10: // WelmeTecView
          return (T) DialogRouterDependencyFactory.provide(appComponentImpl.flags);

          case 11: // ScreenFlagListener
          return (T) ScreenFlagListenerFactory.provide(appComponentImpl.welmeTecViewProvider.get());

          case 12: // ErrorHandler
          // Needs WelmeTecView (id 10), itself built from the tracker, plus the tracker and
          // context directly.
          return (T) UiUtilsFactory.provideUtils(appComponentImpl.welmeTecViewProvider.get(), appComponentImpl.flags, appComponentImpl.context);

          case 13: // ProxySettingsStorage
          return (T) new ProxySettingsStorage();

          case 14: // NetworkConnectionUtil
          return (T) NetworkConnectionUtilFactory.provideService(appComponentImpl.context);

          case 15: // OkHttpClientFactory
          // Seven inputs; the first request builds ids 13, 4 (with 2 and 3), 91, 14, 7 (with 1 and
          // 6) and 5, reusing any already made.
          return (T) AppRepositoryFactory.provideRepository(appComponentImpl.proxySettingsStorageProvider.get(), appComponentImpl.gameInfoProvider.get(), appComponentImpl.sysLogReporterProvider.get(), appComponentImpl.testPrefsRepositoryProvider.get(), appComponentImpl.networkConnectionUtilProvider.get(), appComponentImpl.flagStoreProvider.get(), appComponentImpl.gsonProvider.get());

          case 16: // ServiceGenerator
          // The app ServiceGenerator wraps the OkHttpClientFactory, so every repository taking it
          // shares that client factory.
          return (T) ServiceGeneratorFactory.provideInstance(appComponentImpl.okHttpClientFactoryProvider.get());

          case 17: // RetrofitServiceFactory
          return (T) RetrofitServiceFactoryFactory.provideInstance();

          case 18: // PrefsManager
          // Built over the SecurePreferences (id 0).
          return (T) SettingsServiceFactory.provideActivity(appComponentImpl.securePreferencesProvider.get());

          case 19: // LocaleController
          return (T) new LocaleController();

          case 20: // ProfilingSession
          return (T) new TmxProfiler(appComponentImpl.context);

          case 21: // AppsFlyerLogger
          return (T) new AppsFlyerLogger(appComponentImpl.context);

          case 22: // ImageLoader
          return (T) CommonUtilsFactory.provideUtils();

          case 23: // LockedPaymentRouter
          return (T) ContextProviderFactory.provideContextProvider(appComponentImpl.context);

          case 24: // PaymentRouter
          return (T) new PaymentActivityNavigator(appComponentImpl.context);

          case 25: // ApiEndPointRepository
          return (T) new ApiEndPointRepositoryImpl();

          case 26: // BalanceRegistry
          return (T) BalanceRegistryFactory.provideInstance();

          case 27: // BalanceStorage
          return (T) new BalanceStorage(appComponentImpl.balanceRegistryProvider.get());

          case 28: // BalanceManager
          // Needs the balance interactor (id 109), user interactor (id 103) and BalanceStorage (id
          // 27, over the registry of id 26), so the first request builds the whole balance and
          // user chain.
          return (T) new BalanceManager(appComponentImpl.balanceInteractorProvider.get(), appComponentImpl.userInteractorProvider.get(), appComponentImpl.balanceStorageProvider.get());

          case 29: // CallbackHistoryStore
          return (T) CallbackStoreFactory.provide();

          case 30: // CasinoUrlDataSource
          return (T) NetworkDependencyFactory.provide(appComponentImpl.configProvider.get());

          case 31: // GameShortcutCreator
          return (T) ContextServiceFactory.provide(appComponentImpl.context, appComponentImpl.flags);

          case 32: // ShortcutGameHolder
          return (T) ShortcutGameHolderFactory.provideInstance();

          case 33: // SenderIdProvider
          return (T) new SenderIdProvider(appComponentImpl.context);

          case 34: // PushTokenRepository
          return (T) PushTokenRepositoryFactory.provideInstance(appComponentImpl.context, appComponentImpl.senderIdProvider.get());

          case 35: // CashBackService
          // A null from provideCashBackService throws NullPointerException here.
          return (T) Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCashBackService(appComponentImpl.serviceGeneratorProvider.get()));

          case 36: // DictionaryPreferences
          return (T) DictionaryRepositoryFactory.provideDictionaryRepository(appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.appSettingsManagerProvider.get());

          case 37: // OnexDatabase
          // Needs the dictionary preferences (id 36), which need UnsecurePreferences and the
          // AppSettingsManager (id 94).
          return (T) DatabaseFactory.provideDatabase(appComponentImpl.context, appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.dictionaryPreferencesProvider.get());

          case 38: // AccountRepository
          // Returns the CurrencyRepository singleton (id 125), so the account and currency
          // bindings are one object.
          return (T) appComponentImpl.currencyRepositoryProvider.get();

          case 39: // CurrencyInteractor
          // Worked chain: the first CurrencyInteractor request builds 38, which builds 125, which
          // wraps the database of id 37 in a new DatabaseProvider.
          return (T) RepositoryFactory.provideInstance(appComponentImpl.accountRepositoryProvider.get());

          case 40: // TorsaRiaAnalytics
          return (T) new TorsaRiaAnalytics(appComponentImpl.firebaseHelperProvider.get());

          case 41: // GamesImageLoader
          // Six inputs, including the balance interactor and currency chains, so this loader is
          // one of the heavier first requests.
          return (T) AnalyticsTrackerFactory.provide(appComponentImpl.balanceInteractorProvider.get(), appComponentImpl.currencyInteractorProvider.get(), appComponentImpl.accountRepositoryProvider.get(), appComponentImpl.torsaRiaAnalyticsProvider.get(), appComponentImpl.configProvider.get(), appComponentImpl.context);

          case 42: // BonusCache
          return (T) PreferencesServiceFactory.provide();

          case 43: // NavigationDataSource
          return (T) AppRouterFactory.provideAppRouter(appComponentImpl.configProvider.get());

          case 44: // RouterDataStore
          return (T) RouterFactory.provideInstance();

          case 45: // NavigationStateStore
          return (T) NavigatorFactory.provide(appComponentImpl.prefsManagerProvider.get(), appComponentImpl.routerDataStoreProvider.get());

          case 46: // NavBarCommandProvider
          return (T) NavBarCommandProviderFactory.provideNavigator();

          case 47: // NavigationRouter
          // Combines ids 43, 45 and 46; id 45 itself needs the PrefsManager and RouterDataStore.
          return (T) RouterFactory4.provideRouter(appComponentImpl.navigationDataSourceProvider.get(), appComponentImpl.navigationStateStoreProvider.get(), appComponentImpl.navBarCommandProvider.get());

          case 48: // ProfileNetworkApi
          return (T) ProfileNetworkApiFactory.provideInstance(appComponentImpl.serviceGeneratorProvider.get());

          case 49: // CurrencyService
          return (T) CurrencyServiceFactory.provideCurrencyService(appComponentImpl.serviceGeneratorProvider.get());

          case 50: // ItemHolder
          return (T) ItemHolderFactory.provideInstance();

          case 51: // MessageDataStore
          return (T) LocalizationFactory.provideLocalization();

          case 52: // BannerLocalDataSource
          return (T) BannersRepositoryFactory.provide();

          case 53: // BonusRepository
          // New currency mappers are made once here, since the result is memoized.
          return (T) BonusRepositoryFactory.provideInstance(new AddCurrencyMapper(), new app.currency.mapper.DeleteCurrencyMapper(), appComponentImpl.serviceGeneratorProvider.get());

          case 54: // FakeCountry
          return (T) FakeCountryFactory.provideInstance();

          case 55: // TestRepository
          return (T) LocalRepositoryFactory.provideRepository(appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.fakeCountryProvider.get());

          case 56: // DomainResolver
          // Needs the StringCallback of id 137, which logs lazily.
          return (T) ServiceFactory.provideService(appComponentImpl.stringCallbackProvider.get());

          case 57: // BannerRemoteRepository
          return (T) new BannerRemoteRepository(appComponentImpl.serviceGeneratorProvider.get());

          case 58: // BannersRepository
          // Pulls in the remote repository, local data source, ConfigMapper (id 149),
          // authenticator config provider (ids 111 and 110) and GameInfo.
          return (T) BannersInteractorFactory.provide(appComponentImpl.bannerRemoteRepositoryProvider.get(), appComponentImpl.bannerLocalDataSourceProvider.get(), appComponentImpl.configMapperProvider.get(), appComponentImpl.authenticatorConfigInteractorProvider.get(), appComponentImpl.gameInfoProvider.get());

          case 59: // HistoryFilter
          return (T) HistoryFilterFactory.provideInstance();

          case 60: // SipPreferences
          return (T) SipPresenterFactory.provide(appComponentImpl.context);

          case 61: // SipConfigDataStore
          return (T) SipConfigDataStoreFactory.provideInstance();

          case 62: // AppSession
          return (T) AppSessionFactory.provideInstance();

          case 63: // BonusModelMapper
          return (T) new BonusModelMapper();

          case 64: // GameStorage
          return (T) DomainServiceFactory.provideInstance();

          case 65: // PendingTaskHolder
          return (T) DataServiceFactory.provideInstance();

          case 66: // CaptchaSession
          return (T) new CaptchaSession();

          case 67: // ProviderHolder
          // Always an AppConfigProvider over a new config.provider.ConfigProvider;
          // getAvailability() depends on this type.
          return (T) new AppConfigProvider(new app.config.provider.ConfigProvider(appComponentImpl.configMapperProvider.get()));

          case 68: // DomainRecoverRepository
          return (T) ApiConfigFactory.provideApiConfig(appComponentImpl.securePreferencesProvider.get());

          case 69: // GeoInfoCache
          return (T) GeoInfoCacheFactory.provideInstance();

          case 70: // DateFormatter
          return (T) OneXUtilsFactory.provideUtils();

          case 71: // BalanceNetworkApi
          return (T) BalanceNetworkApiFactory.provide(appComponentImpl.serviceGeneratorProvider.get());

          case 72: // BalanceCache
          return (T) ArProviderFactory.provideAr();

          case 73: // ItemsCache
          // A null from AppModule.Companion.provideItemsCache throws NullPointerException here.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.Companion.provideItemsCache());

          case 74: // ChatStateHolder
          return (T) ChatStateHolderFactory.provideConfig();

          case 75: // UserNameSource
          return (T) UserNameSourceFactory.provideUserManager(appComponentImpl.accountRepositoryProvider.get());

          case 76: // LuckyWheelBonusState
          return (T) SettingsFactory.provideSettings();

          case 77: // RouterHolder<AuthGuardRouter>
          // The auth-guard holder shares the RouterDataStore (id 44) with the
          // NavigationStateStore.
          return (T) RouterHolderFactory.provide(appComponentImpl.prefsManagerProvider.get(), appComponentImpl.routerDataStoreProvider.get());

          case 78: // org.melvorix.ui_common.router.NavigationRouter
          return (T) NavigationRouterFactory.provideInstance(appComponentImpl.routerHolderProvider.get());

          case 79: // RouterApi
          // RouterApi and the BonusResultProvider of id 80 take the same tracker and the same
          // auth-guard NavigationRouter (id 78).
          return (T) RouterProviderFactory.provideInstance(appComponentImpl.flags, appComponentImpl.authGuardNavigationRouterProvider.get());

          case 80: // BonusResultProvider
          // A NavigationFactory is what the BonusResultProvider binding hands out.
          return (T) new NavigationFactory(appComponentImpl.flags, appComponentImpl.authGuardNavigationRouterProvider.get());

          case 81: // DispatcherProvider
          return (T) new CoroutineDispatchers();

          case 82: // GameTypeDataSource
          return (T) GameTypeDataSourceFactory.provide();

          case 83: // ConnectionObserver
          return (T) ContextHolderFactory.provideContext(appComponentImpl.context);

          case 84: // Analytics
          return (T) new app.analytics2.FirebaseAnalyticsTracker(appComponentImpl.context);

          case 85: // RootRouterHolder
          return (T) new RootRouterHolder();

          case 86: // ProfileCache
          return (T) new ProfileCache();

          case 87: // FirebaseHelper
          return (T) new FirebaseHelper();

          case 88: // FavoriteAnalytics
          return (T) new FavoriteAnalytics(appComponentImpl.firebaseHelperProvider.get());

          case 89: // FirebaseEvents
          return (T) new FirebaseEvents(appComponentImpl.firebaseHelperProvider.get());

          case 90: // LoginAnalytics
          return (T) new LoginAnalytics(appComponentImpl.firebaseHelperProvider.get());

          case 91: // SysLogReporter
          return (T) new SysLogReporter();

          case 92: // RegistrationFieldsDataStore
          return (T) new RegistrationFieldsDataStore();

          case 93: // ImageUtilities
          return (T) ImageUtilities.INSTANCE;

          case 94: // AppSettingsManager
          return (T) AppBindingsModule.providers.provideAppSettingsManager(appComponentImpl.context);

          case 95: // ServiceGenerator
          // The lambda reads okHttpClientFactoryProvider on each call, so the client factory is
          // built only when the onex generator first needs a client, and getMainClient() is asked
          // each time.
          return (T) new com.melvorix.onexcore.data.network.ServiceGenerator(ApiConfig.INSTANCE, () -> appComponentImpl.okHttpClientFactoryProvider.get().getMainClient(), ApiConfig.INSTANCE.getBaseUrl());

          case 96: // LoginStateManager
          return (T) new login2.LoginStateManager();

          case 97: // UserRepository
          return (T) new com.melvorix.onexuser.domain.repositories.UserRepository(appComponentImpl.appSettingsManagerProvider.get(), appComponentImpl.onexServiceGeneratorProvider.get());

          case 98: // UserRepository
          // Wraps the prefs, login state and onex UserRepository (id 97), which itself uses the
          // onex ServiceGenerator.
          return (T) new repository.UserRepository(appComponentImpl.prefsManagerProvider.get(), appComponentImpl.loginStateManagerProvider.get(), appComponentImpl.onexUserRepositoryProvider.get());

          case 99: // ILogManager
          return (T) new org.melvorix.slots.util.LogManager();

          case 100: // ITMXRepository: the profiler the start runs, so the headers carry its session
          return (T) appComponentImpl.profilingSessionProvider.get();

          case 101: // TokenAuthRepository
          return (T) new com.melvorix.onexuser.domain.repositories.TokenAuthRepository(appComponentImpl.logManagerProvider.get(), appComponentImpl.tmxRepositoryProvider.get(), appComponentImpl.onexServiceGeneratorProvider.get());

          case 102: // UserManager
          // Needs GameInfo, PrefsManager, the app UserRepository and TokenAuthRepository (id 101,
          // over ids 99, 100 and 95).
          return (T) new UserManager(appComponentImpl.gameInfoProvider.get(), appComponentImpl.prefsManagerProvider.get(), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.tokenAuthRepositoryProvider.get(), org.melvorix.slots.util.user.UserPrefsHolder.INSTANCE);

          case 103: // UserInteractor
          // Built over the UserRepository and UserManager singletons.
          return (T) new com.melvorix.onexuser.domain.user.UserInteractor(appComponentImpl.userRepositoryProvider.get(), appComponentImpl.userManagerProvider.get());

          case 104: // ImageLoader
          // Ids 104, 106 and 107 all return the one GlideImageLoader of id 105.
          return (T) appComponentImpl.glideImageLoaderProvider.get();

          case 105: // GlideImageLoader
          return (T) new org.melvorix.slots.domain.GlideImageLoader(appComponentImpl.casinoUrlDataSourceProvider.get());

          case 106: // ImageLoader
          return (T) appComponentImpl.glideImageLoaderProvider.get();

          case 107: // ImageLoader
          return (T) appComponentImpl.glideImageLoaderProvider.get();

          case 108: // BalanceRepository
          // The remote source and mapper are made once here, over the BalanceCache,
          // BalanceNetworkApi and CurrencyInteractor singletons.
          return (T) new app.balance3.BalanceRepository(appComponentImpl.balanceCacheProvider.get(), new balance.BalanceRemoteDataSource(appComponentImpl.balanceNetworkApiProvider.get(), appComponentImpl.gameInfoProvider.get()), appComponentImpl.currencyInteractorProvider.get(), new mapper.BalanceMapper());

          case 109: // BalanceInteractor
          // Wraps the balance repository with the user manager, user interactor and prefs, so
          // every screen's balance interactor is this one object.
          return (T) new app.balance.BalanceInteractor(appComponentImpl.balanceRepositoryProvider.get(), appComponentImpl.userManagerProvider.get(), appComponentImpl.userInteractorProvider.get(), appComponentImpl.prefsManagerProvider.get());

          case 110: // AuthenticatorConfigRepository
          return (T) new org.melvorix.slots.data.AuthenticatorConfigRepository(appComponentImpl.gameInfoProvider.get(), new org.melvorix.slots.data.SlotsDataMarker(), appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.serviceGeneratorProvider.get());

          case 111: // AuthenticatorConfigInteractorProvider
          return (T) new org.melvorix.slots.domain.AuthenticatorConfigProvider(appComponentImpl.authenticatorConfigRepositoryProvider.get());

          case 112: // FileHelper
          return (T) org.melvorix.slots.util.ImageFileManager.INSTANCE;

          case 113: // CashierRepository
          return (T) new CashierRepository();

          case 114: // ExtrasRepository
          return (T) new ExtrasRepository();

          case 115: // GeoLocation
          return (T) new GeoLocation();

          case 116: // CommonRouter
          return (T) new CommonRouter();

          case 117: // SessionDataHolder
          return (T) new SessionDataHolder();

          case 118: // StateRepository
          return (T) new StateRepository();

          case 119: // DataStorage
          return (T) new DataStorage();

          case 120: // PictureLoader
          return (T) new PictureLoader();

          case 121: // CoefsRepository
          return (T) CoefsRepositoryFactory.provideDatabase(appComponentImpl.onexDatabaseProvider.get());

          case 122: // PhoneMaskRepository
          return (T) NotificationFactory.provideNotification();

          case 123: // ItemsCache
          return (T) new app.countries.ItemsCache();

          case 124: // GeoRepository
          // Ten inputs; the geo mappers and inner feature GeoRepository are made once here, over
          // shared caches, coefficients, test repository and ServiceGenerator.
          return (T) new GeoRepository(appComponentImpl.geoIpHolderProvider.get(), appComponentImpl.gameInfoProvider.get(), appComponentImpl.phoneMaskRepositoryProvider.get(), appComponentImpl.fakeCountryProvider.get(), appComponentImpl.coefsRepositoryProvider.get(), appComponentImpl.countriesItemsCacheProvider.get(), new org.melvorix.slots.data.AllowedCountryMapper(), new org.melvorix.slots.feature.geo.data.GeoRepository(new org.melvorix.slots.feature.geo.data.GeoCountryMapper(), new org.melvorix.slots.feature.geo.data.GeoRegionCityMapper(), appComponentImpl.gsonProvider.get()), appComponentImpl.testRepositoryProvider.get(), appComponentImpl.serviceGeneratorProvider.get());

          case 125: // CurrencyRepository
          return (T) new CurrencyRepository(new DatabaseProvider(appComponentImpl.onexDatabaseProvider.get()));

          case 126: // RegistrationChoiceMapper
          return (T) new game_config.RegistrationChoiceMapper();

          case 127: // CalsaRoInteractor
          // Needs the currency repository, geo repository, a new CutCurrencyRepository and six
          // other singletons.
          return (T) new app.country.choice.CalsaRoInteractor(appComponentImpl.currencyRepositoryProvider.get(), appComponentImpl.geoRepositoryProvider.get(), new app.di.session3.CutCurrencyRepository(appComponentImpl.gameInfoProvider.get(), appComponentImpl.serviceGeneratorProvider.get()), appComponentImpl.testPrefsRepositoryProvider.get(), appComponentImpl.testRepositoryProvider.get(), appComponentImpl.registrationChoiceMapperProvider.get(), appComponentImpl.unsecurePreferencesProvider.get(), appComponentImpl.configProvider.get(), appComponentImpl.gameInfoProvider.get());

          case 128: // GeoInteractorProvider
          // The GeoInteractorProvider binding is a GeoRegistrationRepository over the CalsaRo
          // interactor and choice mapper.
          return (T) new app.geo.GeoRegistrationRepository(appComponentImpl.calsaRoInteractorProvider.get(), appComponentImpl.registrationChoiceMapperProvider.get());

          case 129: // ConfigHolder
          // Built from the shared Gson and a value StringContextFactory makes from the context.
          return (T) GsonConfigFactory.provideConfig(appComponentImpl.gsonProvider.get(), StringContextFactory.provide(appComponentImpl.context));

          case 130: // CurrencyRateService
          return (T) AppBindingsModule.providers.provideCurrencyRateService(appComponentImpl.bannerLocalDataSourceProvider.get(), new com.garretia.data.info.banners.repository.CurrencyRepositoryImpl(appComponentImpl.serviceGeneratorProvider.get()));

          case 131: // BannersApiService
          // The BannersApiService binding is a BannerRulesRepository over the banner sources,
          // currency rate service (id 130) and config holder.
          return (T) new com.garretia.data.info.banners.repository.BannerRulesRepository(appComponentImpl.bannerLocalDataSourceProvider.get(), appComponentImpl.bannerRemoteRepositoryProvider.get(), new banners.BannerListMapper(), appComponentImpl.currencyRateServiceProvider.get(), new banners.TranslationMapper(new banners.HrefModelMapper()), com.garretia.utilities.MoneyFormatter.INSTANCE, appComponentImpl.configHolderProvider.get(), new app.mapper3.IdentificationFlowMapper(new app.mapper3.VerificationTypeMapper()));

          case 132: // Logger2 (LogManager is both ILogManager and Logger2)
          return (T) appComponentImpl.logManagerProvider.get();

          case 133: // UserInfo: the stored signed-in user, or the empty one while signed out
          {
            UserInfo userInfo = appComponentImpl.prefsManagerProvider.get().getUserInfo();
            // Returns a new empty UserInfo whenever the store has none; since this provider is not
            // memoized, a user stored later is picked up on the next call.
            return (T) (userInfo != null ? userInfo : new UserInfo());
          }

          case 134: // TotpSettings
          return (T) new app.settings3.AppSettingsRepository(appComponentImpl.gameInfoProvider.get(), appComponentImpl.prefsManagerProvider.get(), new org.melvorix.slots.common.CryptoPassManager());

          case 135: // app.inject.presenters.PushTokenInteractor (the subscription manager over the profile and the push token)
          // Makes its own ProfileInteractor instead of using id 138, so two ProfileInteractor
          // objects exist, sharing the ProfileCache, user interactor, geo provider and
          // UserManager.
          return (T) new app.inject.presenters.PushTokenInteractor(new profile.interactor.ProfileInteractor(new app.profile.repository.ProfileRepository(new datasource.ProfileLocalSource(appComponentImpl.profileNetworkApiProvider.get(), appComponentImpl.appSettingsManagerProvider.get()), appComponentImpl.profileCacheProvider.get()), appComponentImpl.userInteractorProvider.get(), appComponentImpl.geoInteractorProviderProvider.get(), appComponentImpl.userManagerProvider.get()), appComponentImpl.userManagerProvider.get(), new app.di.pairs.SubscriptionRepository(appComponentImpl.senderIdProvider.get(), appComponentImpl.serviceGeneratorProvider.get()), appComponentImpl.pushTokenRepositoryProvider.get());

          case 136: // PushTokenInteractor
          // Needs id 135, so building this also builds the subscription interactor and its
          // ProfileInteractor.
          return (T) new PushTokenInteractor(appComponentImpl.pushTokenRepositoryProvider.get(), appComponentImpl.userManagerProvider.get(), appComponentImpl.userInteractorProvider.get(), appComponentImpl.supportPushTokenInteractorProvider.get(), AppBindingsModule.providers.provideNotificationPrefs(appComponentImpl.context));

          case 137: // StringCallback: the domain resolvers' progress lines go to the app log
          {
            // loggerProvider is read only when a message arrives, so building the callback does
            // not build the LogManager.
            StringCallback stringCallback = message -> appComponentImpl.loggerProvider.get().log(message);
            return (T) stringCallback;
          }

          case 138: // ProfileInteractor (the profile over its local source and cache)
          // The graph's main ProfileInteractor, over a new ProfileRepository on the shared cache.
          return (T) new profile.interactor.ProfileInteractor(new app.profile.repository.ProfileRepository(new datasource.ProfileLocalSource(appComponentImpl.profileNetworkApiProvider.get(), appComponentImpl.appSettingsManagerProvider.get()), appComponentImpl.profileCacheProvider.get()), appComponentImpl.userInteractorProvider.get(), appComponentImpl.geoInteractorProviderProvider.get(), appComponentImpl.userManagerProvider.get());

          case 139: // RulesInteractor (rules texts for the rules screens)
          // Eight inputs including the profile, balance and currency interactors and the
          // BannersApiService.
          return (T) new rules2.RulesInteractor(appComponentImpl.profileInteractorProvider.get(), appComponentImpl.bannersApiServiceProvider.get(), appComponentImpl.geoInteractorProviderProvider.get(), appComponentImpl.userManagerProvider.get(), appComponentImpl.userInteractorProvider.get(), appComponentImpl.gameInfoProvider.get(), appComponentImpl.balanceInteractorProvider.get(), appComponentImpl.currencyInteractorProvider.get());

          case 140: // RegistrationDataSource (registration requests, with the parameters the module's RegParamsManager builds)
          // The onex ServiceGenerator is used here, not the app one.
          return (T) new RegistrationDataSource(appComponentImpl.appSettingsManagerProvider.get(), appComponentImpl.appModule.getRegParamsManager(), appComponentImpl.onexServiceGeneratorProvider.get());

          case 141: // RegistrationRepository
          return (T) new RegistrationRepository(appComponentImpl.registrationDataSourceProvider.get(), appComponentImpl.registrationFieldsDataStoreProvider.get(), appComponentImpl.appModule.getAdvertisingDataStore(), appComponentImpl.tmxRepositoryProvider.get());

          case 142: // UserCurrencyManager (the user's currencies from the app's currency store)
          // A DefaultCurrencyManager over the shared CurrencyRepository.
          return (T) new org.melvorix.slots.common.DefaultCurrencyManager(appComponentImpl.currencyRepositoryProvider.get());

          case 143: // FeatureGamesManager (what the games feature asks of the app: wallets, currency symbols, screens)
          // Takes the router from the AppModule when first built, and the context.
          return (T) new org.melvorix.slots.di.torsaria.FeatureGamesManagerImpl(appComponentImpl.userManagerProvider.get(), appComponentImpl.currencyManagerProvider.get(), appComponentImpl.appModule.getRouter(), appComponentImpl.context);

          case 144: // feature DomainResolver (the API domain from TXT records; the GameInfo of this graph is the AppInfoSource)
          // Needs the domain resolver (id 56), the StringCallback, a new Security and the
          // DomainRecoverRepository.
          return (T) new org.melvorix.slots.feature.domainResolve.DomainResolver(appComponentImpl.domainResolverProvider.get(), appComponentImpl.stringCallbackProvider.get(), new org.melvorix.slots.util.Security(), appComponentImpl.domainRecoverRepositoryProvider.get(), (org.melvorix.slots.data.settings.AppInfoSource) appComponentImpl.gameInfoProvider.get());

          case 145: // GamesServiceProvider: the game services (ApiServiceProvider and GamesServiceGenerator) on the API domain
          // Takes the base URL from ApiConfig.INSTANCE at first build, plus shared proxy, log,
          // settings, test state, network, flags and Gson.
          return (T) new app.gamesapi.GamesServiceProvider(ApiConfig.INSTANCE.getBaseUrl(), appComponentImpl.proxySettingsStorageProvider.get(), appComponentImpl.sysLogReporterProvider.get(), appComponentImpl.gameInfoProvider.get(), AppBindingsModule.providers.provideItemState(appComponentImpl.testPrefsRepositoryProvider.get()), ApiConfig.INSTANCE, appComponentImpl.networkConnectionUtilProvider.get(), appComponentImpl.flagStoreProvider.get(), appComponentImpl.gsonProvider.get());

          case 146: // the jackpot source (jackpot sums with the account currency id, as a pair)
          return (T) new JackpotRepository(appComponentImpl.onexServiceGeneratorProvider.get(), appComponentImpl.appSettingsManagerProvider.get());

          case 147: // the games filter and favourites over the games catalogue (TorsaRiaRepository) and its data store
          // Builds its own TorsaRiaRepository; id 156 builds another, and both read the module's
          // data store and games config.
          return (T) new favorites.FavoritesRepositoryImpl(new com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository(appComponentImpl.onexServiceGeneratorProvider.get(), appComponentImpl.appModule.getTorsaRiaDataStore(), appComponentImpl.appSettingsManagerProvider.get(), appComponentImpl.appModule.getGamesMainConfig()), appComponentImpl.appModule.getTorsaRiaDataStore());

          case 148: // BingoService (the bingo card endpoints)
          return (T) AppBindingsModule.providers.provideBingoService(appComponentImpl.serviceGeneratorProvider.get());

          case 149: // ConfigMapper (the common, settings and support sections of the held config)
          // Four new section mappers are made once, over the shared ConfigHolder.
          return (T) new config.ConfigMapper(appComponentImpl.configHolderProvider.get(), new app.mapper3.BetsConfigMapper(), new app.mapper3.CommonConfigMapper(), new app.mapper3.SettingsMapper(new app.mapper3.ConfigTypeMapper()), new app.mapper3.SupportMapper());

          case 150: // GamesRepository: the promo rotations and promo balance over the promo games service
          // A promo repository over the GamesServiceProvider (id 145) and the app settings
          // manager.
          return (T) new app.bet2.PromoGamesRepository(new com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository(appComponentImpl.gamesServiceProvider.get(), appComponentImpl.appSettingsManagerProvider.get()));

          case 151: // the one game session holder, shared by the GameStateReader and the GameState
          return (T) new org.melvorix.core.data.GameState();

          case 152: // the games' stored preferences (fast bets, the not-finished dialog flag)
          return (T) new org.melvorix.core.data.GamePreferences(appComponentImpl.context);

          case 153: // GameStateReader: the games catalogue, limits and actions over the session holder
          // Eleven inputs; the session holder and game preferences are the same objects id 154
          // receives.
          return (T) new org.melvorix.core.data.GamesRepositoryImpl(appComponentImpl.gameSessionStateProvider.get(), appComponentImpl.gameInfoProvider.get(), appComponentImpl.gameTypeDataSourceProvider.get(), new org.melvorix.core.data.GamesInfoDataSource(), new games.limits.GamesRepository(appComponentImpl.serviceGeneratorProvider.get()), new games.limits.LimitsRepository(appComponentImpl.serviceGeneratorProvider.get()), appComponentImpl.appModule.getGamesMainConfig(), new org.melvorix.core.data.GamesActionsDataSource(), new org.melvorix.core.data.BetLimitsMapper(), new org.melvorix.core.data.GameActionMapper(), appComponentImpl.gamePreferencesProvider.get());

          case 154: // GameState: the game in play over the same session holder, with the lucky wheel bonuses
          // Needs the GameStateReader, so building GameState builds id 153 first.
          return (T) new gameplay.GameStateImpl(appComponentImpl.gameSessionStateProvider.get(), appComponentImpl.gamePreferencesProvider.get(), appComponentImpl.gameTypeDataSourceProvider.get(), appComponentImpl.gameStateReaderProvider.get(), new com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository(appComponentImpl.gamesServiceProvider.get(), appComponentImpl.appSettingsManagerProvider.get()), appComponentImpl.userManagerProvider.get());

          case 155: // RequestService: the payment page address over the app settings
          // A PaymentRequestService over the GameInfo singleton.
          return (T) new service.PaymentRequestService(appComponentImpl.gameInfoProvider.get());

          case 156: // GameLastActionsInteractor: the opened games kept in the local last_action table
          // Wraps the last action repository over the shared database and its own
          // TorsaRiaRepository.
          return (T) new app.torsaria.TorsaRiaLastActionRepository(new app.currency.repository.LastActionRepository(new DatabaseProvider(appComponentImpl.onexDatabaseProvider.get())), new com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository(appComponentImpl.onexServiceGeneratorProvider.get(), appComponentImpl.appModule.getTorsaRiaDataStore(), appComponentImpl.appSettingsManagerProvider.get(), appComponentImpl.appModule.getGamesMainConfig()));

          case 157: // SipPresenter: the SIP call over the SIP settings (the SipManager is the stubs/ stand-in, which has no newInstance); incoming calls are broadcast to SipCallActivity's INCOMING_CALL action
          // getBroadcast with request code 0 and an explicit package keeps the broadcast inside
          // this app; FLAG_MUTABLE is one of the two mutability flags Android 12 and later require
          // and lets the intent be filled in when sent.
          return (T) SipPresenterFactory2.providePresenter(new app.sip2.UserSipConfigInteractor(appComponentImpl.userManagerProvider.get(), appComponentImpl.userInteractorProvider.get(), appComponentImpl.gameInfoProvider.get(), new sip.SipRepository(appComponentImpl.sipConfigDataStoreProvider.get(), appComponentImpl.serviceGeneratorProvider.get(), new response.mapping.ResponseMapper(), appComponentImpl.sipPreferencesProvider.get()), appComponentImpl.geoRepositoryProvider.get(), appComponentImpl.sipPreferencesProvider.get(), appComponentImpl.testPrefsRepositoryProvider.get()), appComponentImpl.context, new android.net.sip.SipManager(), android.app.PendingIntent.getBroadcast(appComponentImpl.context, 0, new android.content.Intent("android.SipDemo.INCOMING_CALL").setPackage(appComponentImpl.context.getPackageName()), android.app.PendingIntent.FLAG_MUTABLE), new org.melvorix.slots.feature.analytics.domain.SupportAnalytics(appComponentImpl.firebaseHelperProvider.get()), appComponentImpl.errorHandlerProvider.get());

          // An id with no branch fails with AssertionError; adding a binding needs both an
          // initialize() assignment and a branch with the same id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
