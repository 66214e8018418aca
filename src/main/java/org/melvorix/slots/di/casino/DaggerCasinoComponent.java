/*
 * Builds and holds the dependency graph for the casino screens, the wallet dialogs and the SMS
 * dialog, and fills their presenter and router fields on request. The Builder takes an AppModule
 * and a CasinoTypeModule, and the private constructor passes both to initialize, which wires one
 * Provider per field in dependency order. After that, each public inject method hands the target a
 * Lazy presenter over the matching provider; some targets also get a router.
 * casinoByProductPresenter instead resolves its dependencies at once and mixes them with
 * caller-supplied data. No provider is wrapped in a cache, so each get() builds anew.
 */
package org.melvorix.slots.di.casino;

import com.google.gson.Gson;
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager_Factory;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository_Factory;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexnews.interactor.BannersManager_Factory;
import com.melvorix.onexnews.mapper.BannerMapper_Factory;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexnews.repository.BannersRepository_Factory;
import com.melvorix.onexnews.repository.CurrencyRepository;
import com.melvorix.onexnews.repository.CurrencyRepository_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.IGeoRepository;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.SmsInteractorOld;
import com.melvorix.onexuser.domain.managers.SmsInteractorOld_Factory;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.onexuser.domain.repositories.SmsRepositoryOld;
import com.melvorix.onexuser.domain.repositories.SmsRepositoryOld_Factory;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.account.favorite.casino.CasinoFavoriteFragment;
import org.melvorix.slots.account.favorite.casino.CasinoFavoriteFragment_MembersInjector;
import org.melvorix.slots.account.favorite.casino.CasinoFavoritePresenter;
import org.melvorix.slots.account.favorite.casino.CasinoFavoritePresenter_Factory;
import org.melvorix.slots.account.gifts.repository.BonusesRepository;
import org.melvorix.slots.account.main.AccountInteractor;
import org.melvorix.slots.account.main.AccountInteractor_Factory;
import org.melvorix.slots.account.main.AccountRepository;
import org.melvorix.slots.account.main.AccountRepository_Factory;
import org.melvorix.slots.account.main.mappers.AppLinkModelMapper_Factory;
import app.messages.MessageDataStore;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.di.AppModule_GetMessagesRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetBonusesInteractorFactory;
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper;
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper_Factory;
import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyActivity;
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyActivity_MembersInjector;
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyPresenter;
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyPresenter_Factory;
import org.melvorix.slots.di.AppModule_GetProfileInteractorFactory;
import org.melvorix.slots.casino.casinowallet.getsendmoney.SmsSendDialogOld;
import org.melvorix.slots.casino.casinowallet.getsendmoney.SmsSendDialogOld_MembersInjector;
import org.melvorix.slots.casino.casinowallet.getsendmoney.WalletMoneyDialog;
import org.melvorix.slots.casino.casinowallet.getsendmoney.WalletMoneyDialog_MembersInjector;
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.SmsPresenterOld;
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.SmsPresenterOld_Factory;
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.WalletMoneyPresenter;
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.WalletMoneyPresenter_Factory;
import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyInteractor;
import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyInteractor_Factory;
import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyRepository;
import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyRepository_Factory;
import org.melvorix.slots.casino.filter.CasinoFilterFragment;
import org.melvorix.slots.casino.filter.CasinoFilterFragment_MembersInjector;
import org.melvorix.slots.casino.filter.CasinoFilterPresenter;
import org.melvorix.slots.casino.filter.CasinoFilterPresenter_Factory;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.filter.CasinoFilterRepository_Factory;
import org.melvorix.slots.casino.filter.products.CasinoProductsFragment;
import org.melvorix.slots.casino.filter.products.CasinoProductsFragment_MembersInjector;
import org.melvorix.slots.casino.filter.products.CasinoProductsPresenter;
import org.melvorix.slots.casino.filter.products.CasinoProductsPresenter_Factory;
import org.melvorix.slots.casino.jackpot.JackpotCasinoFragment;
import org.melvorix.slots.casino.jackpot.JackpotCasinoFragment_MembersInjector;
import org.melvorix.slots.casino.jackpot.JackpotCasinoPresenter;
import org.melvorix.slots.casino.jackpot.JackpotCasinoPresenter_Factory;
import org.melvorix.slots.casino.maincasino.CasinoPresenter;
import org.melvorix.slots.casino.maincasino.CasinoPresenter_Factory;
import org.melvorix.slots.casino.maincasino.MainCasinoFragment;
import org.melvorix.slots.casino.maincasino.MainCasinoFragment_MembersInjector;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository_Factory;
import org.melvorix.slots.casino.search.ObneMexResultFragment;
import org.melvorix.slots.casino.search.ObneMexResultFragment_MembersInjector;
import org.melvorix.slots.casino.search.ObneMexResultPresenter;
import org.melvorix.slots.casino.search.ObneMexResultPresenter_Factory;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetCurrencyManagerFactory;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetBannerDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGamesMainConfigFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGsonFactory;
import org.melvorix.slots.di.AppModule_GetMainConfigRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetMessageDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetTorsaRiaDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvidePrefsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetPushSlotIntentDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetRouterForTorsaRiaFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetWaitDialogManagerFactory;
import org.melvorix.slots.di.AppModule_ProvideGeoRepositoryFactory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import app.bonuses.BonusesInteractor;
import org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository_Factory;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor_Factory;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository_Factory;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Implements CasinoComponent by keeping one Provider field per dependency. Every field is assigned
 * once, inside initialize, before the constructor returns, and is never reassigned, so all inject
 * calls see the same wiring.
 */
public final class DaggerCasinoComponent implements CasinoComponent {
  /**
   * Kept after construction only for the router lookups in the private inject helpers, which call
   * the AppModule router method directly at injection time instead of going through a stored
   * provider.
   */
  private final AppModule appModule;

  /**
   * Feeds most managers, repositories and presenters below; it comes from the AppModule, so what
   * each get() returns is decided by that module method, not by this component.
   */
  private Provider<UserManager> userManagerProvider;

  /**
   * The most widely shared input in initialize: mappers, repositories, interactors and presenters
   * all take it.
   */
  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  /**
   * Built from the app settings and test prefs providers, then passed to both the casino
   * repository and the casino filter repository.
   */
  private Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider;

  private Provider<ServiceGenerator> serviceGeneratorProvider;

  private Provider<IGeoRepository> iGeoRepositoryProvider;

  private Provider<BannersRepository> bannersRepositoryProvider;

  private Provider<BannerDataStore> bannerDataStoreProvider;

  /**
   * The onexnews CurrencyRepository, built here from the service generator; not the same type as
   * databaseCurrencyRepositoryProvider below.
   */
  private Provider<CurrencyRepository> currencyRepositoryProvider;

  private Provider<BannersManager> bannersManagerProvider;

  /**
   * Fully qualified because its simple name clashes with the imported onexnews CurrencyRepository;
   * it comes from the AppModule and feeds only the geo interactor.
   */
  private Provider<org.melvorix.onexdatabase.repository.CurrencyRepository> databaseCurrencyRepositoryProvider;

  private Provider<ProofOfWorkManager> proofOfWorkManagerProvider;

  private Provider<CaptchaLogger> captchaLoggerProvider;

  private Provider<CaptchaRepository> captchaRepositoryProvider;

  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<GeoInteractor> geoInteractorProvider;

  private Provider<CasinoRepository> casinoRepositoryProvider;

  /**
   * The one provider drawn from the CasinoTypeModule rather than the AppModule, so the category
   * value the presenters and filter repository receive is fixed by the module the Builder got.
   */
  private Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  /**
   * Router handed to presenters; the fragments' injected routers come from a different AppModule
   * method, called in the inject helpers.
   */
  private Provider<OneXRouter> routerProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  private Provider<MessageDataStore> messageDataStoreProvider;

  /**
   * Holds a MessagesRepository provider from the AppModule and is passed to the account
   * interactor.
   */
  private Provider<MessagesRepository> messageManagerProvider;

  /**
   * Fully qualified because it is the profile bonuses repository type, distinct from the imported
   * account gifts BonusesRepository held by bonusesRepositoryProvider.
   */
  private Provider<org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository> profileBonusesRepositoryProvider;

  private Provider<BonusesInteractor> bonusesInteractorProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The account gifts BonusesRepository, whose factory also takes the bonuses interactor, Gson and
   * a currency manager provider built inline in initialize.
   */
  private Provider<BonusesRepository> bonusesRepositoryProvider;

  private Provider<PdfRuleRepository> pdfRuleRepositoryProvider;

  private Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<TorsaRiaDataStore> torsaRiaDataStoreProvider;

  private Provider<GamesMainConfig> gamesMainConfigProvider;

  private Provider<TorsaRiaRepository> torsaRiaRepositoryProvider;

  private Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider;

  private Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private Provider<WaitDialogManager> waitDialogManagerProvider;

  private Provider<MainConfigRepository> mainConfigRepositoryProvider;

  /**
   * Each presenter provider below builds a fresh presenter on every get(); the inject helpers wrap
   * them in a Lazy so one fragment keeps one presenter.
   */
  private Provider<CasinoPresenter> casinoPresenterProvider;

  private Provider<CasinoFilterPresenter> casinoFilterPresenterProvider;

  private Provider<CasinoProductsPresenter> casinoProductsPresenterProvider;

  private Provider<CasinoFavoritePresenter> casinoFavoritePresenterProvider;

  private Provider<ObneMexResultPresenter> obneMexResultPresenterProvider;

  private Provider<JackpotCasinoPresenter> jackpotCasinoPresenterProvider;

  private Provider<WalletAddGetMoneyPresenter> walletAddGetMoneyPresenterProvider;

  private Provider<WalletMoneyRepository> walletMoneyRepositoryProvider;

  private Provider<WalletMoneyInteractor> walletMoneyInteractorProvider;

  private Provider<WalletMoneyPresenter> walletMoneyPresenterProvider;

  private Provider<SmsRepositoryOld> smsRepositoryOldProvider;

  private Provider<SmsInteractorOld> smsInteractorOldProvider;

  private Provider<SmsPresenterOld> smsPresenterOldProvider;

  /**
   * Private so the graph can only be made through Builder.build, which has already rejected a
   * missing module. The field is set first, though initialize reads the parameters, not the field.
   */
  private DaggerCasinoComponent(AppModule appModuleParam, CasinoTypeModule casinoTypeModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, casinoTypeModuleParam);
  }

  /**
   * Entry point for callers; both modules must be set on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory create call captures the Provider objects passed to it at that moment, so the
   * assignments must follow dependency order: reading a field not yet assigned would hand null to
   * the factory. For example, the casino repository at the middle needs the banners manager and
   * geo interactor already set, and the casino presenter, which takes thirteen providers, comes
   * after all of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final CasinoTypeModule casinoTypeModuleParam) {
    // Leaf providers from the AppModule come first because they have no dependencies inside this
    // component.
    this.userManagerProvider = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.appSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.testPrefsRepositoryProvider = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    // Needs both the app settings and test prefs providers, so it must sit after the two lines
    // above.
    this.aggregatorParamsMapperProvider = AggregatorParamsMapper_Factory.create(appSettingsManagerProvider, testPrefsRepositoryProvider);
    this.serviceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.iGeoRepositoryProvider = AppModule_ProvideGeoRepositoryFactory.create(appModuleParam);
    // Banners repository built from the geo repository, user manager and service generator
    // providers, all already assigned.
    this.bannersRepositoryProvider = BannersRepository_Factory.create(iGeoRepositoryProvider, userManagerProvider, serviceGeneratorProvider);
    this.bannerDataStoreProvider = AppModule_GetBannerDataStoreFactory.create(appModuleParam);
    this.currencyRepositoryProvider = CurrencyRepository_Factory.create(serviceGeneratorProvider);
    // BannerMapper_Factory.create() takes no providers, so it is created inline and not kept in a
    // field.
    this.bannersManagerProvider =
        BannersManager_Factory.create(
            bannersRepositoryProvider,
            bannerDataStoreProvider,
            BannerMapper_Factory.create(),
            userManagerProvider,
            currencyRepositoryProvider,
            appSettingsManagerProvider);
    // Supplied by the AppModule, unlike the currency repository above, which is built here from
    // the service generator.
    this.databaseCurrencyRepositoryProvider = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.proofOfWorkManagerProvider = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.captchaLoggerProvider = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    // Captcha repository combines app settings, proof of work, the captcha logger and the service
    // generator; the three providers it needs from above are assigned just before it.
    this.captchaRepositoryProvider = CaptchaRepository_Factory.create(appSettingsManagerProvider, proofOfWorkManagerProvider, captchaLoggerProvider, serviceGeneratorProvider);
    this.geoRepositoryProvider = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepositoryProvider = CutCurrencyRepository_Factory.create(appSettingsManagerProvider, serviceGeneratorProvider);
    this.prefsProvider = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // Geo interactor takes six providers, so the database currency, captcha, geo, cut currency,
    // test prefs and prefs providers all have to be assigned above it.
    this.geoInteractorProvider =
        GeoInteractor_Factory.create(
            databaseCurrencyRepositoryProvider,
            captchaRepositoryProvider,
            geoRepositoryProvider,
            cutCurrencyRepositoryProvider,
            testPrefsRepositoryProvider,
            prefsProvider);
    // Casino repository sits here because it depends on the banners manager and geo interactor,
    // the two most deeply built providers so far, and is itself needed by the filter repository
    // and every casino presenter below.
    this.casinoRepositoryProvider =
        CasinoRepository_Factory.create(
            aggregatorParamsMapperProvider,
            userManagerProvider,
            serviceGeneratorProvider,
            bannersManagerProvider,
            appSettingsManagerProvider,
            geoInteractorProvider);
    // Reads the category from the CasinoTypeModule; presenters and the filter repository use it to
    // know which casino category they serve.
    this.categoryCasinoGamesProvider = CasinoTypeModule_GetTypeFactory.create(casinoTypeModuleParam);
    this.routerProvider = AppModule_GetRouterFactory.create(appModuleParam);
    // Passed on only to the account interactor.
    this.prefsManagerProvider =
        AppModule_GetProvidePrefsManagerFactory.create(appModuleParam);
    this.messageDataStoreProvider = AppModule_GetMessageDataStoreFactory.create(appModuleParam);
    this.messageManagerProvider = AppModule_GetMessagesRepositoryFactory.create(appModuleParam);
    // Built but not passed to any other factory in initialize.
    this.profileBonusesRepositoryProvider = BonusesRepository_Factory.create(appSettingsManagerProvider, serviceGeneratorProvider);
    this.bonusesInteractorProvider = AppModule_GetBonusesInteractorFactory.create(appModuleParam);
    this.gsonProvider = AppModule_GetGsonFactory.create(appModuleParam);
    // The currency manager provider is created inline from the AppModule and used only by this
    // repository, so it is not stored in a field.
    this.bonusesRepositoryProvider = org.melvorix.slots.account.gifts.repository.BonusesRepository_Factory.create(serviceGeneratorProvider, appSettingsManagerProvider, userManagerProvider, bonusesInteractorProvider, gsonProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.pdfRuleRepositoryProvider = PdfRuleRepository_Factory.create(serviceGeneratorProvider, appSettingsManagerProvider);
    this.pdfRuleInteractorProvider = PdfRuleInteractor_Factory.create(userManagerProvider, pdfRuleRepositoryProvider);
    // The app link mapper factory takes no providers and is created inline for this repository
    // alone.
    this.accountRepositoryProvider = AccountRepository_Factory.create(serviceGeneratorProvider, appSettingsManagerProvider, AppLinkModelMapper_Factory.create());
    // Account interactor gathers eight providers, so it must follow the user manager, prefs
    // manager, messages, bonuses, PDF rule, banners, app settings and account repository lines.
    this.accountInteractorProvider =
        AccountInteractor_Factory.create(
            userManagerProvider,
            prefsManagerProvider,
            messageManagerProvider,
            bonusesRepositoryProvider,
            pdfRuleInteractorProvider,
            bannersManagerProvider,
            appSettingsManagerProvider,
            accountRepositoryProvider);
    this.torsaRiaDataStoreProvider = AppModule_GetTorsaRiaDataStoreFactory.create(appModuleParam);
    this.gamesMainConfigProvider = AppModule_GetGamesMainConfigFactory.create(appModuleParam);
    // TorsaRia repository needs the service generator, its data store, app settings and games main
    // config; the manager on the next line wraps only this repository.
    this.torsaRiaRepositoryProvider = TorsaRiaRepository_Factory.create(serviceGeneratorProvider, torsaRiaDataStoreProvider, appSettingsManagerProvider, gamesMainConfigProvider);
    this.torsaRiaManagerProvider = TorsaRiaManager_Factory.create(torsaRiaRepositoryProvider);
    this.pushSlotIntentDataStoreProvider = AppModule_GetPushSlotIntentDataStoreFactory.create(appModuleParam);
    // Placed after the casino repository because it takes that provider; as nothing caches
    // instances, each filter repository built this way gets its own casino repository.
    this.casinoFilterRepositoryProvider = CasinoFilterRepository_Factory.create(aggregatorParamsMapperProvider, serviceGeneratorProvider, categoryCasinoGamesProvider, appSettingsManagerProvider, casinoRepositoryProvider);
    this.waitDialogManagerProvider = AppModule_GetWaitDialogManagerFactory.create(appModuleParam);
    this.mainConfigRepositoryProvider = AppModule_GetMainConfigRepositoryFactory.create(appModuleParam);
    // Last of the casino chain since it takes thirteen providers, including the filter repository,
    // TorsaRia manager, wait dialog and main config providers assigned just above.
    this.casinoPresenterProvider =
        CasinoPresenter_Factory.create(
            userManagerProvider,
            casinoRepositoryProvider,
            categoryCasinoGamesProvider,
            routerProvider,
            accountInteractorProvider,
            bannersManagerProvider,
            appSettingsManagerProvider,
            torsaRiaManagerProvider,
            testPrefsRepositoryProvider,
            pushSlotIntentDataStoreProvider,
            casinoFilterRepositoryProvider,
            waitDialogManagerProvider,
            mainConfigRepositoryProvider);
    // Filter and products presenters share the filter repository provider but, with no caching,
    // each get() builds a separate repository for each presenter.
    this.casinoFilterPresenterProvider = CasinoFilterPresenter_Factory.create(categoryCasinoGamesProvider, casinoFilterRepositoryProvider, routerProvider);
    this.casinoProductsPresenterProvider = CasinoProductsPresenter_Factory.create(casinoFilterRepositoryProvider, routerProvider);
    // Favorite and ObneMex result presenters take the same four providers in the same order.
    this.casinoFavoritePresenterProvider = CasinoFavoritePresenter_Factory.create(userManagerProvider, casinoRepositoryProvider, categoryCasinoGamesProvider, routerProvider);
    this.obneMexResultPresenterProvider = ObneMexResultPresenter_Factory.create(userManagerProvider, casinoRepositoryProvider, categoryCasinoGamesProvider, routerProvider);
    // Jackpot presenter lists the category before the casino repository, unlike the two presenters
    // above, matching its own factory's parameter order.
    this.jackpotCasinoPresenterProvider = JackpotCasinoPresenter_Factory.create(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, routerProvider, casinoFilterRepositoryProvider);
    // Needs only the profile interactor and the router, so it could sit anywhere after the router is
    // assigned.
    this.walletAddGetMoneyPresenterProvider = WalletAddGetMoneyPresenter_Factory.create(AppModule_GetProfileInteractorFactory.create(appModuleParam), routerProvider);
    // Wallet money chain: repository from the service generator, interactor over it and app
    // settings, presenter over the interactor; each step needs the previous field set.
    this.walletMoneyRepositoryProvider = WalletMoneyRepository_Factory.create(serviceGeneratorProvider);
    this.walletMoneyInteractorProvider = WalletMoneyInteractor_Factory.create(walletMoneyRepositoryProvider, appSettingsManagerProvider);
    this.walletMoneyPresenterProvider = WalletMoneyPresenter_Factory.create(walletMoneyInteractorProvider, appSettingsManagerProvider, userManagerProvider, routerProvider);
    // The SMS chain follows the same repository, interactor, presenter order as the wallet chain.
    this.smsRepositoryOldProvider = SmsRepositoryOld_Factory.create(serviceGeneratorProvider);
    this.smsInteractorOldProvider = SmsInteractorOld_Factory.create(smsRepositoryOldProvider, appSettingsManagerProvider, userManagerProvider);
    this.smsPresenterOldProvider = SmsPresenterOld_Factory.create(smsInteractorOldProvider, routerProvider);
  }

  /**
   * Each public inject method forwards to a private helper that returns the same instance; the
   * return value is dropped here.
   */
  @Override
  public void injectSmsSendDialogOld(SmsSendDialogOld smsSendDialogOld) {
    injectSmsSendDialogOld2(smsSendDialogOld);
  }

  @Override
  public void injectMainCasinoFragment(MainCasinoFragment login) {
    injectMainCasinoFragment2(login);
  }

  @Override
  public void injectObneMexResultFragment(ObneMexResultFragment login) {
    injectObneMexResultFragment2(login);
  }

  @Override
  public void injectJackpotCasinoFragment(JackpotCasinoFragment login) {
    injectJackpotCasinoFragment2(login);
  }

  /**
   * The old-twin by-product screen's presenter for one category and its products, over this
   * graph's user manager, casino repository, router and filter repository (in
   * CasinoByProductPresenter_Factory's order).
   */
  public org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductPresenter casinoByProductPresenter(
      org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult categoryResult,
      java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
    // Calls get() on each provider now rather than handing providers over, so every dependency is
    // built at call time; categoryResult and products are passed through unchanged between the
    // router and the filter repository. Two calls therefore produce presenters with separate
    // casino and filter repositories.
    return org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductPresenter_Factory.newInstance(
        userManagerProvider.get(), casinoRepositoryProvider.get(), routerProvider.get(), categoryResult, products,
        casinoFilterRepositoryProvider.get());
  }

  @Override
  public void injectCasinoProductsFragment(CasinoProductsFragment login) {
    injectCasinoProductsFragment2(login);
  }

  @Override
  public void injectWalletMoneyDialog(WalletMoneyDialog login) {
    injectWalletMoneyDialog2(login);
  }

  @Override
  public void injectCasinoFavoriteFragment(CasinoFavoriteFragment login) {
    injectCasinoFavoriteFragment2(login);
  }

  @Override
  public void injectWalletAddGetMoneyActivity(WalletAddGetMoneyActivity login) {
    injectWalletAddGetMoneyActivity2(login);
  }

  @Override
  public void injectCasinoFilterFragment(CasinoFilterFragment login) {
    injectCasinoFilterFragment2(login);
  }

  /**
   * Every call wraps the provider in a new Lazy, so the fragment's presenter is built on its first
   * get() and then reused by that fragment, while another injected fragment gets its own
   * presenter.
   */
  private CasinoFavoriteFragment injectCasinoFavoriteFragment2(CasinoFavoriteFragment instance) {
    CasinoFavoriteFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(casinoFavoritePresenterProvider));
    return instance;
  }

  /**
   * The router is fetched by calling the AppModule TorsaRia router method directly once per inject
   * call, so the fragment's router and its presenter's router come from different module methods.
   */
  private CasinoFilterFragment injectCasinoFilterFragment2(CasinoFilterFragment instance) {
    CasinoFilterFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(casinoFilterPresenterProvider));
    CasinoFilterFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(appModule));
    return instance;
  }

  /**
   * Same presenter-then-router pattern as the filter fragment, with the products presenter in the
   * Lazy.
   */
  private CasinoProductsFragment injectCasinoProductsFragment2(CasinoProductsFragment instance) {
    CasinoProductsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(casinoProductsPresenterProvider));
    CasinoProductsFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(appModule));
    return instance;
  }

  /**
   * Only the presenter is filled; no router is set on this fragment by this component.
   */
  private ObneMexResultFragment injectObneMexResultFragment2(
      ObneMexResultFragment instance) {
    ObneMexResultFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(obneMexResultPresenterProvider));
    return instance;
  }

  private JackpotCasinoFragment injectJackpotCasinoFragment2(JackpotCasinoFragment instance) {
    JackpotCasinoFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(jackpotCasinoPresenterProvider));
    return instance;
  }

  /**
   * Receives a Lazy over the casino presenter, whose construction resolves the whole casino chain
   * on first use, plus a router taken from the AppModule right away.
   */
  private MainCasinoFragment injectMainCasinoFragment2(MainCasinoFragment instance) {
    MainCasinoFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(casinoPresenterProvider));
    MainCasinoFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(appModule));
    return instance;
  }

  /**
   * The SMS presenter in the Lazy comes from the SMS repository, interactor, presenter chain set
   * last in initialize.
   */
  private SmsSendDialogOld injectSmsSendDialogOld2(SmsSendDialogOld instance) {
    SmsSendDialogOld_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(smsPresenterOldProvider));
    return instance;
  }

  /**
   * The Lazy here wraps the presenter built from the profile interactor and router, per its line
   * in initialize.
   */
  private WalletAddGetMoneyActivity injectWalletAddGetMoneyActivity2(
      WalletAddGetMoneyActivity instance) {
    WalletAddGetMoneyActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(walletAddGetMoneyPresenterProvider));
    return instance;
  }

  /**
   * Each dialog gets its own wallet money presenter, and through it its own interactor and
   * repository, since no provider caches.
   */
  private WalletMoneyDialog injectWalletMoneyDialog2(WalletMoneyDialog instance) {
    WalletMoneyDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(walletMoneyPresenterProvider));
    return instance;
  }

  /**
   * Collects the two modules; both setters can be called in any order and repeated, the last value
   * wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private CasinoTypeModule casinoTypeModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * here rather than at build time.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Chooses the category the whole component serves; null is rejected with NullPointerException.
     */
    public Builder setCasinoTypeModule(CasinoTypeModule casinoTypeModule) {
      this.casinoTypeModule = Preconditions.checkNotNull(casinoTypeModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class if either
     * setter was never called, so the constructor always receives two non-null modules.
     */
    public CasinoComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(casinoTypeModule, CasinoTypeModule.class);
      return new DaggerCasinoComponent(appModule, casinoTypeModule);
    }
  }
}
