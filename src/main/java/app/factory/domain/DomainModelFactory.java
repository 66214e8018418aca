package app.factory.domain;

import app.bet2.GamesInteractor;

import app.di.core.MoreLessRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies JalviNorInteractor. All three providers are resolved on every get(), so nothing is
 * cached here; any sharing comes from the providers passed in.
 */
public final class DomainModelFactory implements Factory<JalviNorInteractor> {
  private final Provider<GamesInteractor> dataProvider;

  private final Provider<UserManager> managerProvider;

  private final Provider<MoreLessRepository> settingsProvider;

  public DomainModelFactory(Provider<GamesInteractor> dataProvider,
                            Provider<UserManager> managerProvider,
                            Provider<MoreLessRepository> settingsProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DomainModelFactory create(Provider<GamesInteractor> dataProvider,
                                          Provider<UserManager> managerProvider,
                                          Provider<MoreLessRepository> settingsProvider) {
    return new DomainModelFactory(dataProvider, managerProvider, settingsProvider);
  }

  /**
   * Parameter order follows the JalviNorInteractor constructor: games interactor, token
   * manager, then repository. The three types all differ, so a swapped argument fails to compile.
   */
  public static JalviNorInteractor newInstance(GamesInteractor gamesInteractor,
                                                   UserManager tokenManager,
                                                   MoreLessRepository moreLessRepository) {
    return new JalviNorInteractor(gamesInteractor, tokenManager, moreLessRepository);
  }

  @Override
  public JalviNorInteractor get() {
    return newInstance(dataProvider.get(), managerProvider.get(), settingsProvider.get());
  }
}
