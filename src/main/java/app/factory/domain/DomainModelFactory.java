package app.factory.domain;

import app.bet2.GamesInteractor;

import app.di.core.MoreLessRepository;

import com.melvorix.onexuser.domain.managers.TokenManager;

import gv.a_2;

import ku.c_2;

/**
 * Supplies JalviNorInteractor. All three providers are resolved on every get(), so nothing is
 * cached here; any sharing comes from the providers passed in.
 */
public final class DomainModelFactory implements c_2<JalviNorInteractor> {
  private final a_2<GamesInteractor> dataProvider;

  private final a_2<TokenManager> managerProvider;

  private final a_2<MoreLessRepository> settingsProvider;

  public DomainModelFactory(a_2<GamesInteractor> dataProvider,
                            a_2<TokenManager> managerProvider,
                            a_2<MoreLessRepository> settingsProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DomainModelFactory create(a_2<GamesInteractor> dataProvider,
                                          a_2<TokenManager> managerProvider,
                                          a_2<MoreLessRepository> settingsProvider) {
    return new DomainModelFactory(dataProvider, managerProvider, settingsProvider);
  }

  /**
   * Parameter order follows the JalviNorInteractor constructor: games interactor, token
   * manager, then repository. The three types all differ, so a swapped argument fails to compile.
   */
  public static JalviNorInteractor newInstance(GamesInteractor gamesInteractor,
                                                   TokenManager tokenManager,
                                                   MoreLessRepository moreLessRepository) {
    return new JalviNorInteractor(gamesInteractor, tokenManager, moreLessRepository);
  }

  @Override
  public JalviNorInteractor get() {
    return newInstance(dataProvider.get(), managerProvider.get(), settingsProvider.get());
  }
}
