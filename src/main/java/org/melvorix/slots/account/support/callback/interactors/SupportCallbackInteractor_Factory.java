/*
 * Builds SupportCallbackInteractor objects from seven providers: captcha, SMS and support-callback
 * repositories, the geo interactor, user and app-settings managers, and storage for callback
 * history when no user is signed in. create captures the providers. Each get calls all seven, in
 * the order the interactor constructor declares them, and passes the results to newInstance.
 * Because the repository provider is called on every get, a new SupportCallbackRepository is built
 * each time unless the graph scopes it. That repository is in turn produced from its own factory's
 * mapper, Gson and ServiceGenerator providers.
 */
package org.melvorix.slots.account.support.callback.interactors;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.repositories.SupportCallbackRepository;
import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage;
import org.melvorix.slots.geo.managers.GeoInteractor;

public final class SupportCallbackInteractor_Factory implements Provider<SupportCallbackInteractor> {
  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<SupportCallbackRepository> supportCallbackRepositoryProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  /**
   * Supplies the storage used for callback history without a signed-in user. It is kept apart from
   * the repository, so the interactor receives both.
   */
  private final Provider<SupportCallbackHistoryUnauthStorage> supportCallbackHistoryUnauthStorageProvider;

  public SupportCallbackInteractor_Factory(Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<SupportCallbackRepository> supportCallbackRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<SupportCallbackHistoryUnauthStorage> supportCallbackHistoryUnauthStorageProvider) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.supportCallbackRepositoryProvider = supportCallbackRepositoryProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.supportCallbackHistoryUnauthStorageProvider = supportCallbackHistoryUnauthStorageProvider;
  }

  @Override
  public SupportCallbackInteractor get() {
    // The seven providers run in argument order. If one throws, get fails and no interactor is
    // built. Providers earlier in the list may already have created their objects.
    return newInstance(captchaRepositoryProvider.get(), geoInteractorProvider.get(), supportCallbackRepositoryProvider.get(), smsRepositoryProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), supportCallbackHistoryUnauthStorageProvider.get());
  }

  /**
   * Stores the providers without calling any of them. Callers pass them in the same order as the
   * constructor, since the types differ and a mismatch will not compile.
   */
  public static SupportCallbackInteractor_Factory create(
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<SupportCallbackRepository> supportCallbackRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<SupportCallbackHistoryUnauthStorage> supportCallbackHistoryUnauthStorageProvider) {
    return new SupportCallbackInteractor_Factory(captchaRepositoryProvider, geoInteractorProvider, supportCallbackRepositoryProvider, smsRepositoryProvider, userManagerProvider, appSettingsManagerProvider, supportCallbackHistoryUnauthStorageProvider);
  }

  /**
   * The parameter order here must match the interactor constructor. Reordering the interactor's
   * parameters means changing this method, get and create together.
   */
  public static SupportCallbackInteractor newInstance(CaptchaRepository captchaRepository,
      GeoInteractor geoInteractor, SupportCallbackRepository supportCallbackRepository,
      SmsRepository smsRepository, UserManager userManager,
      AppSettingsManager appSettingsManager,
      SupportCallbackHistoryUnauthStorage supportCallbackHistoryUnauthStorage) {
    return new SupportCallbackInteractor(captchaRepository, geoInteractor, supportCallbackRepository, smsRepository, userManager, appSettingsManager, supportCallbackHistoryUnauthStorage);
  }
}
