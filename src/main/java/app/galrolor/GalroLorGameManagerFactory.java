package app.galrolor;

import app.bet2.GamesInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;
import dagger.internal.Factory;
import galrolor.data.GalroLorRepository;
import javax.inject.Provider;

public final class GalroLorGameManagerFactory implements Factory<GalroLorGameManager> {
  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GalroLorRepository> galroLorRepositoryProvider;

  public GalroLorGameManagerFactory(Provider<GamesInteractor> gamesInteractorProvider, Provider<UserManager> userManagerProvider, Provider<GalroLorRepository> galroLorRepositoryProvider) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.galroLorRepositoryProvider = galroLorRepositoryProvider;
  }

  public static GalroLorGameManagerFactory create(Provider<GamesInteractor> gamesInteractorProvider, Provider<UserManager> userManagerProvider, Provider<GalroLorRepository> galroLorRepositoryProvider) {
    return new GalroLorGameManagerFactory(gamesInteractorProvider, userManagerProvider, galroLorRepositoryProvider);
  }

  public static GalroLorGameManager newInstance(GamesInteractor gamesInteractor, UserManager userManager, GalroLorRepository galroLorRepository) {
    return new GalroLorGameManager(gamesInteractor, userManager, galroLorRepository);
  }

  @Override
  public GalroLorGameManager get() {
    return newInstance(gamesInteractorProvider.get(), userManagerProvider.get(), galroLorRepositoryProvider.get());
  }
}
