/*
 * Builds LogoutRepository objects from twelve dependency providers, and also offers direct
 * construction from ready instances. The constructor and create only record the providers. get()
 * resolves each once, left to right, and passes the twelve values to newInstance, which calls the
 * LogoutRepository constructor in the same order. LogoutDialogPresenter_Factory requests the
 * repository this class builds. MnsManager, UserManager, TargetStatsDataStore and Prefs are also
 * requested by other factories, and whether one instance is shared is decided by the providers
 * passed in.
 */
package org.melvorix.slots.main.logout;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexuser.data.store.BalanceDataStore;
import com.melvorix.onexuser.data.store.GeoDataStore;
import com.melvorix.onexuser.data.store.TwoFaDataStore;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import app.messages.MessageDataStore;
import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository;
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore;
import org.melvorix.slots.util.mns.MnsManager;

public final class LogoutRepository_Factory implements Provider {
  /**
   * The fields follow the parameter order used by the constructor, create, get and newInstance.
   * Adding a dependency means extending all five in the same position, because every call is
   * positional.
   */
  private final Provider<MnsManager> mnsManagerProvider;
  private final Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider;
  private final Provider<GeoDataStore> geoDataStoreProvider;
  private final Provider<BannerDataStore> bannerDataStoreProvider;
  private final Provider<BalanceDataStore> balanceDataStoreProvider;
  private final Provider<TargetStatsDataStore> targetStatsDataStoreProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<MessageDataStore> messageDataStoreProvider;
  private final Provider<AnswerTypesDataStore> answerTypesDataStoreProvider;
  private final Provider<TwoFaDataStore> twoFaDataStoreProvider;
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * No null checks are made: a null provider is stored and fails with a NullPointerException only
   * when get() reaches it.
   */
  public LogoutRepository_Factory(Provider<MnsManager> mnsManagerProvider,
      Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider,
      Provider<GeoDataStore> geoDataStoreProvider, Provider<BannerDataStore> bannerDataStoreProvider,
      Provider<BalanceDataStore> balanceDataStoreProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<UserManager> userManagerProvider, Provider<Prefs> prefsProvider,
      Provider<MessageDataStore> messageDataStoreProvider,
      Provider<AnswerTypesDataStore> answerTypesDataStoreProvider,
      Provider<TwoFaDataStore> twoFaDataStoreProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    // Only references are kept here, so creating the dependencies waits until get().
    this.mnsManagerProvider = mnsManagerProvider;
    this.dictionaryAppRepositoryProvider = dictionaryAppRepositoryProvider;
    this.geoDataStoreProvider = geoDataStoreProvider;
    this.bannerDataStoreProvider = bannerDataStoreProvider;
    this.balanceDataStoreProvider = balanceDataStoreProvider;
    this.targetStatsDataStoreProvider = targetStatsDataStoreProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefsProvider = prefsProvider;
    this.messageDataStoreProvider = messageDataStoreProvider;
    this.answerTypesDataStoreProvider = answerTypesDataStoreProvider;
    this.twoFaDataStoreProvider = twoFaDataStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public LogoutRepository get() {
    // Each repository costs twelve provider calls. If the fifth, the balance data store provider,
    // throws, the remaining seven are never called and no repository is made.
    return newInstance(mnsManagerProvider.get(), dictionaryAppRepositoryProvider.get(), geoDataStoreProvider.get(), bannerDataStoreProvider.get(), balanceDataStoreProvider.get(), targetStatsDataStoreProvider.get(), userManagerProvider.get(), prefsProvider.get(), messageDataStoreProvider.get(), answerTypesDataStoreProvider.get(), twoFaDataStoreProvider.get(), serviceGeneratorProvider.get());
  }

  /**
   * Same as the constructor; no provider is asked here.
   */
  public static LogoutRepository_Factory create(Provider<MnsManager> mnsManagerProvider,
      Provider<DictionaryAppRepository> dictionaryAppRepositoryProvider,
      Provider<GeoDataStore> geoDataStoreProvider, Provider<BannerDataStore> bannerDataStoreProvider,
      Provider<BalanceDataStore> balanceDataStoreProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<UserManager> userManagerProvider, Provider<Prefs> prefsProvider,
      Provider<MessageDataStore> messageDataStoreProvider,
      Provider<AnswerTypesDataStore> answerTypesDataStoreProvider,
      Provider<TwoFaDataStore> twoFaDataStoreProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new LogoutRepository_Factory(mnsManagerProvider, dictionaryAppRepositoryProvider, geoDataStoreProvider, bannerDataStoreProvider, balanceDataStoreProvider, targetStatsDataStoreProvider, userManagerProvider, prefsProvider, messageDataStoreProvider, answerTypesDataStoreProvider, twoFaDataStoreProvider, serviceGeneratorProvider);
  }

  /**
   * Bypasses the providers; get() goes through this method, so the constructor is called in one
   * place only.
   */
  public static LogoutRepository newInstance(MnsManager mnsManager,
      DictionaryAppRepository dictionaryAppRepository, GeoDataStore geoDataStore,
      BannerDataStore bannerDataStore, BalanceDataStore balanceDataStore,
      TargetStatsDataStore targetStatsDataStore, UserManager userManager, Prefs prefs,
      MessageDataStore messageDataStore, AnswerTypesDataStore answerTypesDataStore,
      TwoFaDataStore twoFaDataStore, ServiceGenerator serviceGenerator) {
    // Returns a new object on every call; this class keeps no cache, even when the providers
    // return the same dependencies.
    return new LogoutRepository(mnsManager, dictionaryAppRepository, geoDataStore, bannerDataStore, balanceDataStore, targetStatsDataStore, userManager, prefs, messageDataStore, answerTypesDataStore, twoFaDataStore, serviceGenerator);
  }
}
