/*
 * Supplies a ProfileSecurityInteractor to Dagger from five providers: UserManager,
 * SecurityRepository, ProfileChangeRepository, EmailChangeRepository and ProfileInteractor. get()
 * fetches one value from each at call time and passes them to newInstance, which calls the
 * interactor constructor with them in that same order. The field names do not describe the types
 * they hold, so follow the types when rewiring.
 */
package app.profile2;

import app.auth.ProfileChangeRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import factories.SecurityRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import profile.email.EmailChangeRepository;
import profile.interactor.ProfileInteractor;

public final class ProfilePresenterFactory implements Factory<ProfileSecurityInteractor> {
  private final Provider<UserManager> userManager;

  private final Provider<SecurityRepository> profileFactory;

  private final Provider<ProfileChangeRepository> gamesRepository;

  /**
   * errorHandler carries the EmailChangeRepository provider, the fourth constructor argument, not
   * an error handler.
   */
  private final Provider<EmailChangeRepository> errorHandler;

  /**
   * analytics carries the ProfileInteractor provider, passed last.
   */
  private final Provider<ProfileInteractor> analytics;

  public ProfilePresenterFactory(Provider<UserManager> userManager,
      Provider<SecurityRepository> profileFactory,
      Provider<ProfileChangeRepository> gamesRepository,
      Provider<EmailChangeRepository> errorHandler,
      Provider<ProfileInteractor> analytics) {
    this.userManager = userManager;
    this.profileFactory = profileFactory;
    this.gamesRepository = gamesRepository;
    this.errorHandler = errorHandler;
    this.analytics = analytics;
  }

  @Override
  public ProfileSecurityInteractor get() {
    // Provider values are read in constructor order, and this factory keeps none of them, so each
    // get() call fetches all five again.
    return newInstance(userManager.get(), profileFactory.get(), gamesRepository.get(), errorHandler.get(), analytics.get());
  }

  public static ProfilePresenterFactory create(Provider<UserManager> userManager,
      Provider<SecurityRepository> profileFactory,
      Provider<ProfileChangeRepository> gamesRepository,
      Provider<EmailChangeRepository> errorHandler,
      Provider<ProfileInteractor> analytics) {
    return new ProfilePresenterFactory(userManager, profileFactory, gamesRepository, errorHandler, analytics);
  }

  public static ProfileSecurityInteractor newInstance(UserManager userManager,
      SecurityRepository profileFactory, ProfileChangeRepository gamesRepository,
      EmailChangeRepository errorHandler, ProfileInteractor analytics) {
    return new ProfileSecurityInteractor(userManager, profileFactory, gamesRepository, errorHandler, analytics);
  }
}
