package mainconfig;

import app.inject.presenters.PushTokenInteractor;
import app.itemlist.ItemHolder;
import app.messages.MessageDataStore;
import app.network2.ServiceGenerator;
import app.prefs2.SecurePreferences;
import app.session.GeoIpHolder;

import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.melvorix.onexuser.data.store.TwoFaDataStore;
import com.melvorix.onexuser.domain.user.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.core.data.GamePreferences;
import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;

import sip.SipConfigDataStore;

import user.logout.LogoutInteractor;

/**
 * Supplies the LogoutInteractor that TwoFactorComponentFactory hands to the social login
 * interactor. get() builds a new one from the fifteen providers on every call; the arguments
 * follow the LogoutInteractor constructor order.
 */
public final class MainConfigInteractorFactory implements Factory<LogoutInteractor> {
  private final Provider<DictionaryPreferences> dictionaryAppRepositoryProvider;

  private final Provider<PendingTaskHolder> targetStatsDataStoreProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MessageDataStore> messageDataStoreProvider;

  private final Provider<ItemHolder> answerTypesDataStoreProvider;

  private final Provider<TwoFaDataStore> twoFaDataStoreProvider;

  private final Provider<PushTokenInteractor> subscriptionManagerProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<GeoIpHolder> geoLocalDataSourceProvider;

  private final Provider<BannerLocalDataSource> bannerLocalDataSourceProvider;

  private final Provider<SipConfigDataStore> sipConfigDataStoreProvider;

  private final Provider<SecurePreferences> privateDataSourceProvider;

  private final Provider<GamePreferences> gamesPreferencesProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public MainConfigInteractorFactory(Provider<DictionaryPreferences> dictionaryAppRepositoryProvider,
      Provider<PendingTaskHolder> targetStatsDataStoreProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MessageDataStore> messageDataStoreProvider,
      Provider<ItemHolder> answerTypesDataStoreProvider,
      Provider<TwoFaDataStore> twoFaDataStoreProvider,
      Provider<PushTokenInteractor> subscriptionManagerProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<GeoIpHolder> geoLocalDataSourceProvider,
      Provider<BannerLocalDataSource> bannerLocalDataSourceProvider,
      Provider<SipConfigDataStore> sipConfigDataStoreProvider,
      Provider<SecurePreferences> privateDataSourceProvider,
      Provider<GamePreferences> gamesPreferencesProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.dictionaryAppRepositoryProvider = dictionaryAppRepositoryProvider;
    this.targetStatsDataStoreProvider = targetStatsDataStoreProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.messageDataStoreProvider = messageDataStoreProvider;
    this.answerTypesDataStoreProvider = answerTypesDataStoreProvider;
    this.twoFaDataStoreProvider = twoFaDataStoreProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.geoLocalDataSourceProvider = geoLocalDataSourceProvider;
    this.bannerLocalDataSourceProvider = bannerLocalDataSourceProvider;
    this.sipConfigDataStoreProvider = sipConfigDataStoreProvider;
    this.privateDataSourceProvider = privateDataSourceProvider;
    this.gamesPreferencesProvider = gamesPreferencesProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MainConfigInteractorFactory create(
      Provider<DictionaryPreferences> dictionaryAppRepositoryProvider,
      Provider<PendingTaskHolder> targetStatsDataStoreProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MessageDataStore> messageDataStoreProvider,
      Provider<ItemHolder> answerTypesDataStoreProvider,
      Provider<TwoFaDataStore> twoFaDataStoreProvider,
      Provider<PushTokenInteractor> subscriptionManagerProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<GeoIpHolder> geoLocalDataSourceProvider,
      Provider<BannerLocalDataSource> bannerLocalDataSourceProvider,
      Provider<SipConfigDataStore> sipConfigDataStoreProvider,
      Provider<SecurePreferences> privateDataSourceProvider,
      Provider<GamePreferences> gamesPreferencesProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new MainConfigInteractorFactory(dictionaryAppRepositoryProvider,
        targetStatsDataStoreProvider, userInteractorProvider, messageDataStoreProvider,
        answerTypesDataStoreProvider, twoFaDataStoreProvider, subscriptionManagerProvider,
        appsFlyerLoggerProvider, firebaseHelperProvider, geoLocalDataSourceProvider,
        bannerLocalDataSourceProvider, sipConfigDataStoreProvider, privateDataSourceProvider,
        gamesPreferencesProvider, serviceGeneratorProvider);
  }

  public static LogoutInteractor newInstance(DictionaryPreferences dictionaryAppRepository,
      PendingTaskHolder targetStatsDataStore, UserInteractor userInteractor,
      MessageDataStore messageDataStore, ItemHolder answerTypesDataStore,
      TwoFaDataStore twoFaDataStore, PushTokenInteractor subscriptionManager,
      AppsFlyerLogger appsFlyerLogger, FirebaseHelper firebaseHelper,
      GeoIpHolder geoLocalDataSource, BannerLocalDataSource bannerLocalDataSource,
      SipConfigDataStore sipConfigDataStore, SecurePreferences privateDataSource,
      GamePreferences gamesPreferences, ServiceGenerator serviceGenerator) {
    return new LogoutInteractor(dictionaryAppRepository, targetStatsDataStore, userInteractor,
        messageDataStore, answerTypesDataStore, twoFaDataStore, subscriptionManager,
        appsFlyerLogger, firebaseHelper, geoLocalDataSource, bannerLocalDataSource,
        sipConfigDataStore, privateDataSource, gamesPreferences, serviceGenerator);
  }

  @Override
  public LogoutInteractor get() {
    return newInstance(dictionaryAppRepositoryProvider.get(), targetStatsDataStoreProvider.get(),
        userInteractorProvider.get(), messageDataStoreProvider.get(),
        answerTypesDataStoreProvider.get(), twoFaDataStoreProvider.get(),
        subscriptionManagerProvider.get(), appsFlyerLoggerProvider.get(),
        firebaseHelperProvider.get(), geoLocalDataSourceProvider.get(),
        bannerLocalDataSourceProvider.get(), sipConfigDataStoreProvider.get(),
        privateDataSourceProvider.get(), gamesPreferencesProvider.get(),
        serviceGeneratorProvider.get());
  }
}
