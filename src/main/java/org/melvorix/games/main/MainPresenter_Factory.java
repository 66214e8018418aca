/*
 * Creates MainPresenter objects from thirteen dependency providers. The providers are stored once,
 * through the constructor or create. Each get call pulls one value from every provider, in the
 * order of the MainPresenter constructor parameters, and passes them to newInstance, which calls
 * that constructor directly. Apart from the providers there is no shared state, so sharing of
 * instances between presenters is decided entirely by the providers' own bindings, and newInstance
 * lets callers skip the providers when the objects already exist.
 */
package org.melvorix.games.main;

import com.melvorix.blocking.GeoCoderInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.dictionary.repository.DictionariesRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * As a Provider of MainPresenter, this factory can itself be handed to code that needs to obtain
 * presenters on demand.
 */
public final class MainPresenter_Factory implements Provider<MainPresenter> {
  /**
   * One final Provider per MainPresenter constructor argument, from resolver down to router; none
   * is read until get runs.
   */
  private final Provider<DomainResolver> resolverProvider;

  private final Provider<DictionariesRepository> dictionariesRepositoryProvider;

  private final Provider<AppUpdaterRepository> appUpdaterRepositoryProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<GeoCoderInteractor> geoCoderInteractorProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<MnsManager> mnsManagerProvider;

  private final Provider<TargetStatsDataStore> targetStatsDataStoreProvider;

  private final Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider;

  private final Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Copies each provider into its field unchanged; a null argument is accepted silently and only
   * surfaces as a NullPointerException on the next get.
   */
  public MainPresenter_Factory(Provider<DomainResolver> resolverProvider,
      Provider<DictionariesRepository> dictionariesRepositoryProvider,
      Provider<AppUpdaterRepository> appUpdaterRepositoryProvider,
      Provider<ILogManager> logManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<GeoCoderInteractor> geoCoderInteractorProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MnsManager> mnsManagerProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.resolverProvider = resolverProvider;
    this.dictionariesRepositoryProvider = dictionariesRepositoryProvider;
    this.appUpdaterRepositoryProvider = appUpdaterRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.geoCoderInteractorProvider = geoCoderInteractorProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.mnsManagerProvider = mnsManagerProvider;
    this.targetStatsDataStoreProvider = targetStatsDataStoreProvider;
    this.pushSlotIntentDataStoreProvider = pushSlotIntentDataStoreProvider;
    this.settingsPrefsRepositoryProvider = settingsPrefsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Asks the thirteen providers for values from left to right and builds a new MainPresenter each
   * time, never reusing an earlier result. An exception from any provider aborts the call before
   * the later ones are asked; for example, a failing geoInteractorProvider means
   * geoCoderInteractorProvider through routerProvider are never queried.
   */
  @Override
  public MainPresenter get() {
    return newInstance(resolverProvider.get(), dictionariesRepositoryProvider.get(), appUpdaterRepositoryProvider.get(), logManagerProvider.get(), userManagerProvider.get(), geoInteractorProvider.get(), geoCoderInteractorProvider.get(), testPrefsRepositoryProvider.get(), mnsManagerProvider.get(), targetStatsDataStoreProvider.get(), pushSlotIntentDataStoreProvider.get(), settingsPrefsRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Returns a fresh factory over the given providers on each call, the same as calling the
   * constructor.
   */
  public static MainPresenter_Factory create(Provider<DomainResolver> resolverProvider,
      Provider<DictionariesRepository> dictionariesRepositoryProvider,
      Provider<AppUpdaterRepository> appUpdaterRepositoryProvider,
      Provider<ILogManager> logManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<GeoCoderInteractor> geoCoderInteractorProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MnsManager> mnsManagerProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<SettingsPrefsRepository> settingsPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new MainPresenter_Factory(resolverProvider, dictionariesRepositoryProvider, appUpdaterRepositoryProvider, logManagerProvider, userManagerProvider, geoInteractorProvider, geoCoderInteractorProvider, testPrefsRepositoryProvider, mnsManagerProvider, targetStatsDataStoreProvider, pushSlotIntentDataStoreProvider, settingsPrefsRepositoryProvider, routerProvider);
  }

  /**
   * Direct construction path with no providers involved: the thirteen arguments pass unchanged,
   * and in the same order, to the MainPresenter constructor, so a caller can build a presenter
   * from objects it already holds.
   */
  public static MainPresenter newInstance(DomainResolver resolver,
      DictionariesRepository dictionariesRepository, AppUpdaterRepository appUpdaterRepository,
      ILogManager logManager, UserManager userManager, GeoInteractor geoInteractor,
      GeoCoderInteractor geoCoderInteractor, TestPrefsRepository testPrefsRepository,
      MnsManager mnsManager, TargetStatsDataStore targetStatsDataStore,
      PushSlotIntentDataStore pushSlotIntentDataStore,
      SettingsPrefsRepository settingsPrefsRepository, OneXRouter router) {
    return new MainPresenter(resolver, dictionariesRepository, appUpdaterRepository, logManager, userManager, geoInteractor, geoCoderInteractor, testPrefsRepository, mnsManager, targetStatsDataStore, pushSlotIntentDataStore, settingsPrefsRepository, router);
  }
}
