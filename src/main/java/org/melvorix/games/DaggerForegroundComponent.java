/*
 * Wires a main activity, several fragments and a push messaging service to their presenters and
 * helpers through Dagger. The Builder takes one AppModule. The constructor stores that module and
 * calls initialize, which fills a chain of Provider fields; each factory there receives providers
 * that were assigned before it. Each public inject method forwards to a private helper, and that
 * helper sets the target's fields through its MembersInjector, usually wrapping a presenter
 * provider in DoubleCheck.lazy so the presenter is built on first use. No provider here is wrapped
 * for caching, so any sharing between screens comes only from what AppModule's own methods return.
 */
package org.melvorix.games;

import android.content.Context;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager_Factory;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager_Factory;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository_Factory;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.blocking.GeoCoderInteractor_Factory;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.domainresolver.providers.TxtDomainResolverProvider;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository_Factory;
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
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.games.account.AccountFragment;
import org.melvorix.games.account.AccountFragment_MembersInjector;
import org.melvorix.games.account.AccountPresenter;
import org.melvorix.games.account.AccountPresenter_Factory;
import org.melvorix.games.account.promocode.PromocodesFragment;
import org.melvorix.games.account.promocode.PromocodesFragment_MembersInjector;
import org.melvorix.games.account.promocode.PromocodesPresenter;
import org.melvorix.games.account.promocode.PromocodesPresenter_Factory;
import org.melvorix.games.account.promocode.check.PromocodeCheckFragment;
import org.melvorix.games.account.promocode.check.PromocodeCheckFragment_MembersInjector;
import org.melvorix.games.account.promocode.check.PromocodeCheckPresenter;
import org.melvorix.games.account.promocode.check.PromocodeCheckPresenter_Factory;
import org.melvorix.games.account.promocode.interactor.PromoListInteractor;
import org.melvorix.games.account.promocode.interactor.PromoListInteractor_Factory;
import org.melvorix.games.account.promocode.repository.PromoListDataStore_Factory;
import org.melvorix.games.account.promocode.repository.PromoListRepository;
import org.melvorix.games.account.promocode.repository.PromoListRepository_Factory;
import org.melvorix.games.account.transactionhistory.BradaRaInteractor;
import org.melvorix.games.account.transactionhistory.BradaRaInteractor_Factory;
import org.melvorix.games.account.transactionhistory.BradaRaPresenter;
import org.melvorix.games.account.transactionhistory.BradaRaPresenter_Factory;
import org.melvorix.games.account.transactionhistory.BradaRaRepository;
import org.melvorix.games.account.transactionhistory.BradaRaRepository_Factory;
import org.melvorix.games.account.transactionhistory.ui.TransactionHistoryFragment;
import org.melvorix.games.account.transactionhistory.ui.TransactionHistoryFragment_MembersInjector;
import org.melvorix.games.favourites.recent.RecentGamesFragment;
import org.melvorix.games.favourites.recent.RecentGamesFragment_MembersInjector;
import org.melvorix.games.favourites.recent.RecentGamesPresenter;
import org.melvorix.games.favourites.recent.RecentGamesPresenter_Factory;
import org.melvorix.games.home.HomeFragment;
import org.melvorix.games.home.HomeFragment_MembersInjector;
import org.melvorix.games.home.HomePresenter;
import org.melvorix.games.home.HomePresenter_Factory;
import org.melvorix.games.main.MainActivity;
import org.melvorix.games.main.MainActivity_MembersInjector;
import org.melvorix.games.main.MainPresenter;
import org.melvorix.games.main.MainPresenter_Factory;
import org.melvorix.games.notification.XbetFirebaseMessagingService;
import org.melvorix.games.notification.XbetFirebaseMessagingService_MembersInjector;
import org.melvorix.games.stock.promo.PromoFragment;
import org.melvorix.games.stock.promo.PromoFragment_MembersInjector;
import org.melvorix.games.stock.promo.mappers.PromoCodeConditionMapper_Factory;
import org.melvorix.games.stock.promo.mappers.PromoCodeModelMapper;
import org.melvorix.games.stock.promo.mappers.PromoCodeModelMapper_Factory;
import org.melvorix.games.stock.promo.presenter.PromoPresenter;
import org.melvorix.games.stock.promo.presenter.PromoPresenter_Factory;
import org.melvorix.games.stock.promo.repository.PromoRepository;
import org.melvorix.games.stock.promo.repository.PromoRepository_Factory;
import org.melvorix.games.stock.stocks.StocksFragment;
import org.melvorix.games.stock.stocks.StocksFragment_MembersInjector;
import org.melvorix.games.stock.stocks.StocksPresenter;
import org.melvorix.games.stock.stocks.StocksPresenter_Factory;
import org.melvorix.games.test.TestSectionFragment;
import org.melvorix.games.test.TestSectionFragment_MembersInjector;
import org.melvorix.games.test.TestSectionPresenter;
import org.melvorix.games.test.TestSectionPresenter_Factory;
import org.melvorix.onexdatabase.repository.AppStringsRepository;
import org.melvorix.onexlocalization.LocalizedStringsRepository;
import app.messages.MessageDataStore;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.di.AppModule_GetMessagesRepositoryFactory;
import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.balance.BalanceInteractor_Factory;
import org.melvorix.slots.common.AppSettingsManagerImpl;
import org.melvorix.slots.common.AppSettingsManagerImpl_Factory;
import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetAppStringsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetBannerDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetCasinoUrlDataSourceFactory;
import org.melvorix.slots.di.AppModule_GetContextFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetDictionaryAppRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGamesMainConfigFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetLocalizedStringsFactory;
import org.melvorix.slots.di.AppModule_GetLogManagerFactory;
import org.melvorix.slots.di.AppModule_GetLoggerFactory;
import org.melvorix.slots.di.AppModule_GetMainConfigRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetMessageDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetTorsaRiaDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideFeatureManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvidePrefsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetPushRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetPushSlotIntentDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetSettingsPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetSlotsPrefsManagerFactory;
import org.melvorix.slots.di.AppModule_GetTargetStatsDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetTxtDomainResolverProviderFactory;
import org.melvorix.slots.di.AppModule_GetWaitDialogManagerFactory;
import org.melvorix.slots.di.AppModule_ProvideGamesServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_ProvideGeoRepositoryFactory;
import org.melvorix.slots.dictionary.repository.DictionariesRepository;
import org.melvorix.slots.dictionary.repository.DictionariesRepository_Factory;
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.di.AppModule_GetSiteDomainResolverFactory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository_Factory;
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor_Factory;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository_Factory;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.Security_Factory;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.slots.util.analytics.OneXLog;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.mns.MnsManager_Factory;
import org.melvorix.slots.util.mns.MnsRepository;
import org.melvorix.slots.util.mns.MnsRepository_Factory;
import org.melvorix.slots.util.notification.FirebasePushInteractor;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Instances come only from builder(), since the constructor is private. Every provider field is
 * assigned once, in initialize, and nothing below reassigns it.
 */
public final class DaggerForegroundComponent implements ForegroundComponent {
  /**
   * Kept alongside the providers because injectAccountFragment and the messaging-service helpers
   * call AppModule's proxy methods on it directly at injection time, rather than going through a
   * provider field.
   */
  private final AppModule appModule;

  /**
   * The provider fields below are assigned in initialize in dependency order. None is scoped, so
   * every get() asks its factory or AppModule method for a value again instead of reading a cached
   * one.
   */
  private Provider<TxtDomainResolverProvider> txtDomainResolverProvider;

  private Provider<OneXLog> oneXLog;

  private Provider<Context> context;

  private Provider<TestPrefsRepository> testPrefsRepository;

  private Provider<AppSettingsManagerImpl> appSettingsManagerImpl;

  private Provider<DomainResolver> domainResolver;

  private Provider<UserManager> userManager;

  private Provider<AppSettingsManager> appSettingsManager;

  /**
   * Database-layer currency repository. It has a name distinct from newsCurrencyRepository because
   * both types are called CurrencyRepository. The dictionaries repository and geoInteractor read
   * this one.
   */
  private Provider<org.melvorix.onexdatabase.repository.CurrencyRepository> databaseCurrencyRepository;

  private Provider<DictionaryAppRepository> dictionaryAppRepository;

  private Provider<LocalizedStringsRepository> localizedStringsRepository;

  private Provider<AppStringsRepository> appStringsRepository;

  private Provider<DictionariesRepository> dictionariesRepository;

  private Provider<ServiceGenerator> serviceGenerator;

  private Provider<AppUpdaterRepository> appUpdaterRepository;

  private Provider<ILogManager> logManager;

  private Provider<ProofOfWorkManager> proofOfWorkManager;

  private Provider<CaptchaLogger> captchaLogger;

  private Provider<CaptchaRepository> captchaRepository;

  private Provider<GeoRepository> geoRepository;

  private Provider<CutCurrencyRepository> cutCurrencyRepository;

  private Provider<Prefs> prefs;

  private Provider<GeoInteractor> geoInteractor;

  private Provider<MnsRepository> mnsRepository;

  private Provider<MnsManager> mnsManager;

  private Provider<TargetStatsDataStore> targetStatsDataStore;

  private Provider<PushSlotIntentDataStore> pushSlotIntentDataStore;

  private Provider<SettingsPrefsRepository> settingsPrefsRepository;

  private Provider<OneXRouter> router;

  private Provider<MainPresenter> mainPresenter;

  /**
   * Interface-typed geo repository, from a different module method than geoRepository. Only the
   * banners repository reads it, while geoInteractor takes the concrete GeoRepository.
   */
  private Provider<IGeoRepository> iGeoRepository;

  private Provider<BannersRepository> bannersRepository;

  private Provider<BannerDataStore> bannerDataStore;

  /**
   * News-package currency repository, built from serviceGenerator alone and passed only to
   * bannersManager.
   */
  private Provider<CurrencyRepository> newsCurrencyRepository;

  private Provider<BannersManager> bannersManager;

  private Provider<WaitDialogManager> waitDialogManager;

  private Provider<TorsaRiaDataStore> torsaRiaDataStore;

  private Provider<GamesMainConfig> gamesMainConfig;

  private Provider<TorsaRiaRepository> torsaRiaRepository;

  private Provider<TorsaRiaManager> torsaRiaManager;

  private Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManager;

  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<FeatureGamesManager> featureGamesManager;

  private Provider<SlotsPrefsManager> slotsPrefsManager;

  private Provider<MainConfigRepository> mainConfigRepository;

  private Provider<HomePresenter> homePresenter;

  private Provider<PromoRepository> promoRepository;

  /**
   * A service generator separate from serviceGenerator. The lucky-wheel and promo TorsaRia
   * repositories are built on this one; the other network-backed repositories here use
   * serviceGenerator.
   */
  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<LuckyWheelRepository> luckyWheelRepository;

  private Provider<LuckyWheelInteractor> luckyWheelInteractor;

  private Provider<PromoTorsaRiaRepository> promoTorsaRiaRepository;

  private Provider<BalanceInteractor> balanceInteractor;

  private Provider<PromoPresenter> promoPresenter;

  private Provider<RecentGamesPresenter> recentGamesPresenter;

  private Provider<PrefsManager> prefsManager;

  private Provider<MessageDataStore> messageDataStore;

  /**
   * Named messageManager but typed MessagesRepository. It comes straight from AppModule and
   * reaches only accountPresenter.
   */
  private Provider<MessagesRepository> messageManager;

  private Provider<PdfRuleRepository> pdfRuleRepository;

  private Provider<PdfRuleInteractor> pdfRuleInteractor;

  private Provider<AccountPresenter> accountPresenter;

  private Provider<PromoListRepository> promoListRepository;

  private Provider<PromoCodeModelMapper> promoCodeModelMapper;

  private Provider<PromoListInteractor> promoListInteractor;

  private Provider<PromocodesPresenter> promocodesPresenter;

  private Provider<PromocodeCheckPresenter> promocodeCheckPresenter;

  private Provider<StocksPresenter> stocksPresenter;

  private Provider<TestSectionPresenter> testSectionPresenter;

  private Provider<BradaRaRepository> bradaRaRepository;

  private Provider<BradaRaInteractor> bradaRaInteractor;

  private Provider<BradaRaPresenter> bradaRaPresenter;

  /**
   * initialize reads its parameter rather than the field, so the field matters only for the direct
   * proxy calls made later during injection. Every provider is built before the constructor
   * returns.
   */
  private DaggerForegroundComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  /**
   * The only way to obtain a component. The returned builder needs setAppModule before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it is given at create time, so a field must be
   * assigned before it is passed on. For example, moving the appSettingsManager line below
   * dictionariesRepository would hand that factory a null provider, which fails on first get().
   * Providers created inline, such as GeoCoderInteractor_Factory.create(), are not kept in fields
   * and reach only their single consumer.
   */
  private void initialize(final AppModule appModuleParam) {
    this.txtDomainResolverProvider = AppModule_GetTxtDomainResolverProviderFactory.create(appModuleParam);
    this.oneXLog = AppModule_GetLoggerFactory.create(appModuleParam);
    this.context = AppModule_GetContextFactory.create(appModuleParam);
    this.testPrefsRepository = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    // Built from context and testPrefsRepository, which is why those two are assigned just above.
    // The factories later in this method that need app settings receive the appSettingsManager
    // provider from AppModule instead.
    this.appSettingsManagerImpl = AppSettingsManagerImpl_Factory.create(context, testPrefsRepository);
    // The application graph's resolver (feature DomainResolver over the TXT-record provider).
    this.domainResolver = AppModule_GetSiteDomainResolverFactory.create(appModuleParam);
    this.userManager = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.appSettingsManager = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.databaseCurrencyRepository = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.dictionaryAppRepository = AppModule_GetDictionaryAppRepositoryFactory.create(appModuleParam);
    this.localizedStringsRepository = AppModule_GetLocalizedStringsFactory.create(appModuleParam);
    this.appStringsRepository = AppModule_GetAppStringsRepositoryFactory.create(appModuleParam);
    // Seven providers feed this factory, and every one of them is assigned on the lines above.
    this.dictionariesRepository = DictionariesRepository_Factory.create(context, userManager, appSettingsManager, databaseCurrencyRepository, dictionaryAppRepository, localizedStringsRepository, appStringsRepository);
    // Passed to eleven repository factories below, so a change in what AppModule returns here
    // reaches nearly every network-backed repository in this component.
    this.serviceGenerator = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.appUpdaterRepository = AppUpdaterRepository_Factory.create(serviceGenerator, appSettingsManager);
    this.logManager = AppModule_GetLogManagerFactory.create(appModuleParam);
    this.proofOfWorkManager = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.captchaLogger = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    this.captchaRepository = CaptchaRepository_Factory.create(appSettingsManager, proofOfWorkManager, captchaLogger, serviceGenerator);
    this.geoRepository = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepository = CutCurrencyRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.prefs = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // Combines the database currency repository, captcha, the concrete geo repository, cut
    // currency, test prefs and app prefs. captchaRepository and cutCurrencyRepository are
    // themselves built from appSettingsManager and serviceGenerator above.
    this.geoInteractor = GeoInteractor_Factory.create(databaseCurrencyRepository, captchaRepository, geoRepository, cutCurrencyRepository, testPrefsRepository, prefs);
    this.mnsRepository = MnsRepository_Factory.create(appSettingsManager, serviceGenerator);
    // Pairs mnsRepository with userManager; only mainPresenter receives it.
    this.mnsManager = MnsManager_Factory.create(mnsRepository, userManager);
    this.targetStatsDataStore = AppModule_GetTargetStatsDataStoreFactory.create(appModuleParam);
    this.pushSlotIntentDataStore = AppModule_GetPushSlotIntentDataStoreFactory.create(appModuleParam);
    this.settingsPrefsRepository = AppModule_GetSettingsPrefsRepositoryFactory.create(appModuleParam);
    this.router = AppModule_GetRouterFactory.create(appModuleParam);
    // Takes thirteen providers, including a GeoCoderInteractor provider created inline with no
    // inputs. Every other argument is a field assigned earlier in this method.
    this.mainPresenter = MainPresenter_Factory.create(domainResolver, dictionariesRepository, appUpdaterRepository, logManager, userManager, geoInteractor, GeoCoderInteractor_Factory.create(), testPrefsRepository, mnsManager, targetStatsDataStore, pushSlotIntentDataStore, settingsPrefsRepository, router);
    this.iGeoRepository = AppModule_ProvideGeoRepositoryFactory.create(appModuleParam);
    this.bannersRepository = BannersRepository_Factory.create(iGeoRepository, userManager, serviceGenerator);
    this.bannerDataStore = AppModule_GetBannerDataStoreFactory.create(appModuleParam);
    this.newsCurrencyRepository = CurrencyRepository_Factory.create(serviceGenerator);
    // BannerMapper_Factory.create() has no inputs and is passed inline. bannersManager is then
    // given as a provider to the home, promo and stocks presenters.
    this.bannersManager = BannersManager_Factory.create(bannersRepository, bannerDataStore, BannerMapper_Factory.create(), userManager, newsCurrencyRepository, appSettingsManager);
    this.waitDialogManager = AppModule_GetWaitDialogManagerFactory.create(appModuleParam);
    this.torsaRiaDataStore = AppModule_GetTorsaRiaDataStoreFactory.create(appModuleParam);
    this.gamesMainConfig = AppModule_GetGamesMainConfigFactory.create(appModuleParam);
    this.torsaRiaRepository = TorsaRiaRepository_Factory.create(serviceGenerator, torsaRiaDataStore, appSettingsManager, gamesMainConfig);
    this.torsaRiaManager = TorsaRiaManager_Factory.create(torsaRiaRepository);
    // The favourites manager is built on both the repository provider and the manager provider,
    // and the manager is itself built on that same repository provider. So torsaRiaRepository must
    // be assigned before either of them.
    this.torsaRiaFavoritesManager = TorsaRiaFavoritesManager_Factory.create(torsaRiaRepository, torsaRiaManager);
    this.casinoUrlDataSource = AppModule_GetCasinoUrlDataSourceFactory.create(appModuleParam);
    this.featureGamesManager = AppModule_GetProvideFeatureManagerFactory.create(appModuleParam);
    this.slotsPrefsManager = AppModule_GetSlotsPrefsManagerFactory.create(appModuleParam);
    this.mainConfigRepository = AppModule_GetMainConfigRepositoryFactory.create(appModuleParam);
    // Takes thirteen providers. recentGamesPresenter and stocksPresenter below take most of the
    // same games-related set, so changing one of those shared providers affects all three screens.
    this.homePresenter = HomePresenter_Factory.create(bannersManager, pushSlotIntentDataStore, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, mainConfigRepository, router);
    this.promoRepository = PromoRepository_Factory.create(appSettingsManager, casinoUrlDataSource, serviceGenerator);
    this.gamesServiceGenerator = AppModule_ProvideGamesServiceGeneratorFactory.create(appModuleParam);
    this.luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
    this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
    this.promoTorsaRiaRepository = PromoTorsaRiaRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
    // Depends only on userManager and is reused by the promo and stocks presenters.
    this.balanceInteractor = BalanceInteractor_Factory.create(userManager);
    // Takes fifteen providers, the most of any presenter here. It mixes promo, lucky-wheel and
    // balance sources with the games set the home presenter uses.
    this.promoPresenter = PromoPresenter_Factory.create(promoRepository, luckyWheelInteractor, promoTorsaRiaRepository, bannersManager, balanceInteractor, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, casinoUrlDataSource, testPrefsRepository, featureGamesManager, slotsPrefsManager, router);
    this.recentGamesPresenter = RecentGamesPresenter_Factory.create(waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, mainConfigRepository, router);
    this.prefsManager = AppModule_GetProvidePrefsManagerFactory.create(appModuleParam);
    this.messageDataStore = AppModule_GetMessageDataStoreFactory.create(appModuleParam);
    this.messageManager = AppModule_GetMessagesRepositoryFactory.create(appModuleParam);
    this.pdfRuleRepository = PdfRuleRepository_Factory.create(serviceGenerator, appSettingsManager);
    this.pdfRuleInteractor = PdfRuleInteractor_Factory.create(userManager, pdfRuleRepository);
    this.accountPresenter = AccountPresenter_Factory.create(userManager, prefsManager, messageManager, waitDialogManager, pdfRuleInteractor, router);
    this.promoListRepository = PromoListRepository_Factory.create(serviceGenerator);
    // The condition mapper has no inputs and is created inline, so only promoCodeModelMapper
    // receives it.
    this.promoCodeModelMapper = PromoCodeModelMapper_Factory.create(PromoCodeConditionMapper_Factory.create());
    // The data store factory is passed inline, not kept in a field. Because this provider is
    // unscoped, each get() on it builds a new interactor, so the promocode list and check
    // presenters do not share one through this component.
    this.promoListInteractor = PromoListInteractor_Factory.create(promoListRepository, PromoListDataStore_Factory.create(), promoCodeModelMapper, userManager);
    this.promocodesPresenter = PromocodesPresenter_Factory.create(promoListInteractor, waitDialogManager, router);
    this.promocodeCheckPresenter = PromocodeCheckPresenter_Factory.create(promoListInteractor, waitDialogManager, router);
    this.stocksPresenter = StocksPresenter_Factory.create(bannersManager, balanceInteractor, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, router);
    // The test section needs only test prefs and the router.
    this.testSectionPresenter = TestSectionPresenter_Factory.create(testPrefsRepository, router);
    this.bradaRaRepository = BradaRaRepository_Factory.create(userManager, appSettingsManager, serviceGenerator);
    // The currency manager provider is created inline from AppModule and not kept as a field, so
    // only bradaRaInteractor receives it.
    this.bradaRaInteractor = BradaRaInteractor_Factory.create(bradaRaRepository, userManager, org.melvorix.slots.di.AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.bradaRaPresenter = BradaRaPresenter_Factory.create(bradaRaInteractor, router);
  }

  /**
   * Each public inject method forwards to a private helper of matching name and ignores the
   * returned instance. Call it on an already constructed target before that target reads its
   * injected fields.
   */
  @Override
  public void injectTestSection(TestSectionFragment testSectionFragment) {
    injectTestSectionFragment(testSectionFragment);
  }

  @Override
  public void injectPromocodes(PromocodesFragment promocodesFragment) {
    injectPromocodesFragment(promocodesFragment);
  }

  @Override
  public void injectPromo(PromoFragment promoFragment) {
    injectPromoFragment(promoFragment);
  }

  @Override
  public void injectAccount(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  /**
   * Unlike the screen injectors, this one sets three fields and none is lazy: the repository and
   * the interactor are built immediately during injection.
   */
  @Override
  public void injectMessagingService(
      XbetFirebaseMessagingService xbetFirebaseMessagingService) {
    injectXbetFirebaseMessagingService(xbetFirebaseMessagingService);
  }

  @Override
  public void injectTransactionHistory(TransactionHistoryFragment transactionHistoryFragment) {
    injectTransactionHistoryFragment(transactionHistoryFragment);
  }

  @Override
  public void injectStocks(StocksFragment stocksFragment) {
    injectStocksFragment(stocksFragment);
  }

  @Override
  public void injectMain(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void injectPromocodeCheck(PromocodeCheckFragment promocodeCheckFragment) {
    injectPromocodeCheckFragment(promocodeCheckFragment);
  }

  @Override
  public void injectHome(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void injectRecentGames(RecentGamesFragment recentGamesFragment) {
    injectRecentGamesFragment(recentGamesFragment);
  }

  /**
   * DoubleCheck.lazy wraps the provider in a new Lazy on every call. The presenter is built on the
   * first get(), and later reads from this fragment return that same object. For example,
   * injecting two TestSectionFragment instances gives two Lazy objects, and each builds its own
   * presenter when first read.
   */
  private TestSectionFragment injectTestSectionFragment(TestSectionFragment instance) {
    TestSectionFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(testSectionPresenter));
    return instance;
  }

  private PromocodesFragment injectPromocodesFragment(PromocodesFragment instance) {
    PromocodesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(promocodesPresenter));
    return instance;
  }

  private PromoFragment injectPromoFragment(PromoFragment instance) {
    PromoFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(promoPresenter));
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(accountPresenter));
    // The router comes straight from the module proxy, so it is fetched now at injection time
    // rather than lazily like the presenter. Whether it is the same router accountPresenter
    // received depends on AppModule's router method.
    AccountFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    return instance;
  }

  /**
   * Constructs a new repository on each call from three module values. The component does not keep
   * it, so each injected messaging service gets its own instance.
   */
  private ProphylaxisRepository getProphylaxisRepository() {

    return new ProphylaxisRepository(AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetAppPrefsFactory.proxyGetAppPrefs(appModule));
  }

  /**
   * Same pattern as getProphylaxisRepository: five module values and a new interactor on each
   * call.
   */
  private FirebasePushInteractor getFirebasePushInteractor() {

    return new FirebasePushInteractor(AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule), AppModule_GetPushRepositoryFactory.proxyGetPushRepository(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule), AppModule_GetSettingsPrefsRepositoryFactory.proxyGetSettingsPrefsRepository(appModule));
  }

  private XbetFirebaseMessagingService injectXbetFirebaseMessagingService(
      XbetFirebaseMessagingService instance) {
    // These three setters have no order dependency among them, since each reads only from
    // appModule and not from fields the others set.
    XbetFirebaseMessagingService_MembersInjector.injectSettingsPrefsRepository(instance, AppModule_GetSettingsPrefsRepositoryFactory.proxyGetSettingsPrefsRepository(appModule));
    XbetFirebaseMessagingService_MembersInjector.injectProphylaxisRepository(instance, getProphylaxisRepository());
    XbetFirebaseMessagingService_MembersInjector.injectPushInteractor(instance, getFirebasePushInteractor());
    return instance;
  }

  private TransactionHistoryFragment injectTransactionHistoryFragment(
      TransactionHistoryFragment instance) {
    // The presenter comes from bradaRaPresenter, which chains through bradaRaInteractor to
    // bradaRaRepository, all built in initialize.
    TransactionHistoryFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(bradaRaPresenter));
    return instance;
  }

  private StocksFragment injectStocksFragment(StocksFragment instance) {
    StocksFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(stocksPresenter));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Same lazy pattern, so the main presenter and its thirteen inputs are not built until the
    // activity first reads it.
    MainActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(mainPresenter));
    return instance;
  }

  private PromocodeCheckFragment injectPromocodeCheckFragment(PromocodeCheckFragment instance) {
    PromocodeCheckFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(promocodeCheckPresenter));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(homePresenter));
    return instance;
  }

  private RecentGamesFragment injectRecentGamesFragment(RecentGamesFragment instance) {
    RecentGamesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(recentGamesPresenter));
    return instance;
  }

  /**
   * Holds the one required module. setAppModule may be called more than once, and the last
   * non-null value wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once on null, so a missing module surfaces at
      // the setter rather than inside a provider.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ForegroundComponent build() {
      // Throws IllegalStateException if setAppModule was never called, because appModule is still
      // null. On success the module goes to the private constructor, which wires every provider
      // before returning.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerForegroundComponent(appModule);
    }
  }
}
