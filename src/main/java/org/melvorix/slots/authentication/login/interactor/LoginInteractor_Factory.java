/*
 * Builds LoginInteractor objects from ten providers covering settings, user, preferences, logon,
 * captcha, starter, geo, logging and push dependencies. The factory is built once with all
 * providers, and each get() pulls one value from every provider and passes the ten values to
 * newInstance, which runs the LoginInteractor constructor. The constructor, create and newInstance
 * all take their arguments in the same order, and all ten types differ, so a value passed in the
 * wrong position fails to compile instead of silently swapping two dependencies.
 */
package org.melvorix.slots.authentication.login.interactor;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.LogonRepository;
import com.melvorix.onexuser.domain.repositories.UserRepository;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.main.video.StarterRepository;
import org.melvorix.slots.util.notification.service.PushRepository;

public final class LoginInteractor_Factory implements Provider<LoginInteractor> {
  /**
   * Providers rather than values are stored, so building the factory creates nothing; values are
   * fetched only inside get().
   */
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<LogonRepository> logonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<StarterRepository> starterRepositoryProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Stores the ten providers without null checks, so a null provider surfaces as a
   * NullPointerException only when get() is called.
   */
  public LoginInteractor_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<LogonRepository> logonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<StarterRepository> starterRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<ILogManager> logManagerProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.logonRepositoryProvider = logonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.starterRepositoryProvider = starterRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.logManagerProvider = logManagerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    // Each call reads all ten providers once, left to right in parameter order, before the
    // constructor runs. If one throws, the providers before it have already been read and no
    // LoginInteractor is built. Repeated calls build a new LoginInteractor each time.
    return newInstance(appSettingsManagerProvider.get(), userManagerProvider.get(), prefsManagerProvider.get(), logonRepositoryProvider.get(), userRepositoryProvider.get(), captchaRepositoryProvider.get(), starterRepositoryProvider.get(), geoInteractorProvider.get(), logManagerProvider.get(), pushRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static LoginInteractor_Factory create(
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<LogonRepository> logonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<StarterRepository> starterRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<ILogManager> logManagerProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new LoginInteractor_Factory(appSettingsManagerProvider, userManagerProvider, prefsManagerProvider, logonRepositoryProvider, userRepositoryProvider, captchaRepositoryProvider, starterRepositoryProvider, geoInteractorProvider, logManagerProvider, pushRepositoryProvider);
  }

  /**
   * Calls the LoginInteractor constructor directly for callers that already hold every dependency,
   * without going through providers.
   */
  public static LoginInteractor newInstance(AppSettingsManager appSettingsManager,
      UserManager userManager, PrefsManager prefsManager, LogonRepository logonRepository,
      UserRepository userRepository, CaptchaRepository captchaRepository,
      StarterRepository starterRepository, GeoInteractor geoInteractor, ILogManager logManager,
      PushRepository pushRepository) {
    return new LoginInteractor(appSettingsManager, userManager, prefsManager, logonRepository, userRepository, captchaRepository, starterRepository, geoInteractor, logManager, pushRepository);
  }
}
