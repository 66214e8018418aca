package profile;

import app.profile.repository.ProfileRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import dagger.internal.Factory;
import geo.GeoInteractorProvider;
import javax.inject.Provider;
import profile.interactor.ProfileInteractor;

/**
 * Dagger-style factory of ProfileInteractor: each get() builds a new interactor over the provided
 * profile repository, user interactor, geo interactor and token manager.
 */
public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<GeoInteractorProvider> geoInteractorProvider;
  private final Provider<UserManager> userManagerProvider;

  public ProfileInteractorFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GeoInteractorProvider> geoInteractorProvider,
      Provider<UserManager> userManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileInteractor get() {
    return new ProfileInteractor(profileRepositoryProvider.get(), userInteractorProvider.get(),
        geoInteractorProvider.get(), userManagerProvider.get());
  }

  public static ProfileInteractorFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GeoInteractorProvider> geoInteractorProvider,
      Provider<UserManager> userManagerProvider) {
    return new ProfileInteractorFactory(profileRepositoryProvider, userInteractorProvider,
        geoInteractorProvider, userManagerProvider);
  }
}
