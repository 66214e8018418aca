/*
 * Supplies a GameRepository that a WitchGameConfig builds from an IxteTraRepository, a UserManager
 * and a BalanceInteractor. The config is held directly, while the other three come from providers
 * read on each get() call and passed to provideGameStore, which calls config.createGamePresenter
 * and rejects a null result with NullPointerException.
 */
package app.provider.cell;

import app.balance.BalanceInteractor;
import app.ixtetra.IxteTraRepository;
import fenletor.GameRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellPresenterFactory implements Factory<GameRepository> {
  private final WitchGameConfig source;

  private final Provider<IxteTraRepository> gamesProvider;

  private final Provider<UserManager> userManager;

  /**
   * Despite the name, settings carries the BalanceInteractor provider, passed third to
   * createGamePresenter.
   */
  private final Provider<BalanceInteractor> settings;

  public CellPresenterFactory(WitchGameConfig source,
      Provider<IxteTraRepository> gamesProvider, Provider<UserManager> userManager,
      Provider<BalanceInteractor> settings) {
    this.source = source;
    this.gamesProvider = gamesProvider;
    this.userManager = userManager;
    this.settings = settings;
  }

  @Override
  public GameRepository get() {
    // The config is not wrapped in a provider, so every call uses the same instance given to the
    // constructor.
    return provideGameStore(source, gamesProvider.get(), userManager.get(), settings.get());
  }

  public static CellPresenterFactory create(WitchGameConfig source,
      Provider<IxteTraRepository> gamesProvider, Provider<UserManager> userManager,
      Provider<BalanceInteractor> settings) {
    return new CellPresenterFactory(source, gamesProvider, userManager, settings);
  }

  public static GameRepository provideGameStore(WitchGameConfig config,
      IxteTraRepository gamesRepository, UserManager userManager, BalanceInteractor settings) {
    return Preconditions.checkNotNullFromProvides(config.createGamePresenter(gamesRepository, userManager, settings));
  }
}
