package balance;

import app.balance.BalanceInteractor;
import app.balance3.BalanceRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsManager;

/**
 * Dagger-style factory of app.balance.BalanceInteractor: each get() builds a new interactor over
 * the provided balance repository, token manager, user interactor and prefs.
 */
public final class BalanceInteractorFactory implements Factory<BalanceInteractor> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public BalanceInteractorFactory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BalanceInteractor get() {
    return newInstance(balanceRepositoryProvider.get(), userManagerProvider.get(),
        userInteractorProvider.get(), prefsManagerProvider.get());
  }

  public static BalanceInteractorFactory create(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new BalanceInteractorFactory(balanceRepositoryProvider, userManagerProvider,
        userInteractorProvider, prefsManagerProvider);
  }

  public static BalanceInteractor newInstance(BalanceRepository balanceRepository,
      UserManager userManager, UserInteractor userInteractor, PrefsManager prefsManager) {
    return new BalanceInteractor(balanceRepository, userManager, userInteractor, prefsManager);
  }
}
