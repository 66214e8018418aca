/*
 * Builds MainPresenter objects from fourteen dependency providers, and also offers direct
 * construction from ready instances. One of those providers supplies the GeoInteractor type that
 * GeoInteractor_Factory builds. The constructor and create only record the providers; get()
 * resolves each one in field order and passes the results to newInstance, which calls the
 * MainPresenter constructor positionally. UserManager, MnsManager, TargetStatsDataStore,
 * TestPrefsRepository, OneXRouter and DomainResolver are also requested by the logout, update or
 * geo factories, and whether they share one instance depends on the providers supplied, not on
 * this class. MainActivity_MembersInjector takes this same presenter type as a Lazy.
 */
package org.melvorix.slots.main;

import com.melvorix.blocking.GeoCoderInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.dictionary.repository.DictionariesRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository;
import org.melvorix.slots.main.video.StarterRepository;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Implements the raw Provider type; get() narrows the return type to MainPresenter, which callers
 * see only when they hold this class directly.
 */
public final class MainPresenter_Factory implements Provider {
  /**
   * Each field holds a provider, not a value, so every get() call asks it again. Keep this list,
   * the constructor, create, get and newInstance in the same order, because every argument is
   * passed by position.
   */
  private final Provider<DomainResolver> domainResolverProvider;
  private final Provider<DictionariesRepository> dictionariesRepositoryProvider;
  private final Provider<ILogManager> logManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<StarterRepository> starterRepositoryProvider;
  private final Provider<AppUpdaterRepository> appUpdaterRepositoryProvider;
  private final Provider<MnsManager> mnsManagerProvider;
  private final Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider;
  private final Provider<TargetStatsDataStore> targetStatsDataStoreProvider;
  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;
  private final Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider;
  private final Provider<GeoInteractor> geoInteractorProvider;
  private final Provider<GeoCoderInteractor> geoCoderInteractorProvider;
  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * No null checks are made here; a missing provider surfaces as a NullPointerException at the
   * first get(), not at construction.
   */
  public MainPresenter_Factory(
      Provider<DomainResolver> domainResolverProvider,
      Provider<DictionariesRepository> dictionariesRepositoryProvider,
      Provider<ILogManager> logManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StarterRepository> starterRepositoryProvider,
      Provider<AppUpdaterRepository> appUpdaterRepositoryProvider,
      Provider<MnsManager> mnsManagerProvider,
      Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<GeoCoderInteractor> geoCoderInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.domainResolverProvider = domainResolverProvider;
    this.dictionariesRepositoryProvider = dictionariesRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.starterRepositoryProvider = starterRepositoryProvider;
    this.appUpdaterRepositoryProvider = appUpdaterRepositoryProvider;
    this.mnsManagerProvider = mnsManagerProvider;
    this.settingsPrefsRepositoryProvider = settingsPrefsRepositoryProvider;
    this.targetStatsDataStoreProvider = targetStatsDataStoreProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.pushSlotIntentDataStoreProvider = pushSlotIntentDataStoreProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.geoCoderInteractorProvider = geoCoderInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public MainPresenter get() {
    // Each presenter costs fourteen provider calls, evaluated left to right. If the log manager
    // provider, third in line, throws, the later eleven are never asked and no presenter is built.
    return newInstance(
        domainResolverProvider.get(),
        dictionariesRepositoryProvider.get(),
        logManagerProvider.get(),
        userManagerProvider.get(),
        starterRepositoryProvider.get(),
        appUpdaterRepositoryProvider.get(),
        mnsManagerProvider.get(),
        settingsPrefsRepositoryProvider.get(),
        targetStatsDataStoreProvider.get(),
        testPrefsRepositoryProvider.get(),
        pushSlotIntentDataStoreProvider.get(),
        geoInteractorProvider.get(),
        geoCoderInteractorProvider.get(),
        oneXRouterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does not call any provider.
   */
  public static MainPresenter_Factory create(
      Provider<DomainResolver> domainResolverProvider,
      Provider<DictionariesRepository> dictionariesRepositoryProvider,
      Provider<ILogManager> logManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StarterRepository> starterRepositoryProvider,
      Provider<AppUpdaterRepository> appUpdaterRepositoryProvider,
      Provider<MnsManager> mnsManagerProvider,
      Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<GeoCoderInteractor> geoCoderInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new MainPresenter_Factory(domainResolverProvider, dictionariesRepositoryProvider, logManagerProvider, userManagerProvider, starterRepositoryProvider, appUpdaterRepositoryProvider, mnsManagerProvider, settingsPrefsRepositoryProvider, targetStatsDataStoreProvider, testPrefsRepositoryProvider, pushSlotIntentDataStoreProvider, geoInteractorProvider, geoCoderInteractorProvider, oneXRouterProvider);
  }

  /**
   * Builds a presenter from ready instances without touching any provider. get() goes through this
   * method, so both paths share one constructor call, which creates a new MainPresenter each time.
   */
  public static MainPresenter newInstance(
      DomainResolver domainResolver,
      DictionariesRepository dictionariesRepository,
      ILogManager logManager,
      UserManager userManager,
      StarterRepository starterRepository,
      AppUpdaterRepository appUpdaterRepository,
      MnsManager mnsManager,
      SettingsPrefsRepository settingsPrefsRepository,
      TargetStatsDataStore targetStatsDataStore,
      TestPrefsRepository testPrefsRepository,
      PushSlotIntentDataStore pushSlotIntentDataStore,
      GeoInteractor geoInteractor,
      GeoCoderInteractor geoCoderInteractor,
      OneXRouter oneXRouter) {
    return new MainPresenter(domainResolver, dictionariesRepository, logManager, userManager, starterRepository, appUpdaterRepository, mnsManager, settingsPrefsRepository, targetStatsDataStore, testPrefsRepository, pushSlotIntentDataStore, geoInteractor, geoCoderInteractor, oneXRouter);
  }
}
