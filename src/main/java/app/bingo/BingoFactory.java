/*
 * Builds a BingoInteractor for Dagger from six dependencies, each held as a Provider. The
 * constructor only stores the Providers and resolves nothing. Each get() call pulls one value from
 * every Provider, in the constructor's parameter order, and hands them to newInstance. newInstance
 * can also be called directly with ready values, which skips the Providers entirely.
 */
package app.bingo;

import cashback.factory2.GamesResponseMapper;

import captcha.CaptchaSession;

import app.prefs2.UnsecurePreferences;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.games_section.feature.bingo.data.service.BingoService;

public final class BingoFactory implements Factory<BingoInteractor> {
  private final Provider<BingoService> bingoService;

  private final Provider<CaptchaSession> captchaSession;

  private final Provider<UserManager> userManager;

  private final Provider<GameInfo> gameInfo;

  private final Provider<GamesResponseMapper> gamesResponseMapper;

  private final Provider<UnsecurePreferences> prefs;

  /**
   * Keeping the Providers unresolved means building this factory never builds a dependency; a
   * Provider that fails only shows up when get() runs.
   */
  public BingoFactory(Provider<BingoService> bingoService,
      Provider<CaptchaSession> captchaSession, Provider<UserManager> userManager,
      Provider<GameInfo> gameInfo, Provider<GamesResponseMapper> gamesResponseMapper,
      Provider<UnsecurePreferences> prefs) {
    this.bingoService = bingoService;
    this.captchaSession = captchaSession;
    this.userManager = userManager;
    this.gameInfo = gameInfo;
    this.gamesResponseMapper = gamesResponseMapper;
    this.prefs = prefs;
  }

  /**
   * Same as calling the constructor; it adds no caching and no checks.
   */
  public static BingoFactory create(Provider<BingoService> bingoService,
      Provider<CaptchaSession> captchaSession, Provider<UserManager> userManager,
      Provider<GameInfo> gameInfo, Provider<GamesResponseMapper> gamesResponseMapper,
      Provider<UnsecurePreferences> prefs) {
    return new BingoFactory(bingoService, captchaSession, userManager, gameInfo, gamesResponseMapper, prefs);
  }

  public static BingoInteractor newInstance(BingoService bingoService, CaptchaSession captchaSession,
      UserManager userManager, GameInfo gameInfo, GamesResponseMapper gamesResponseMapper,
      UnsecurePreferences prefs) {
    return new BingoInteractor(bingoService, captchaSession, userManager, gameInfo, gamesResponseMapper, prefs);
  }

  @Override
  public BingoInteractor get() {
    // Every call resolves all six Providers again and returns a new BingoInteractor, so any
    // sharing of instances depends only on what the Providers themselves return.
    return newInstance(bingoService.get(), captchaSession.get(), userManager.get(), gameInfo.get(), gamesResponseMapper.get(), prefs.get());
  }
}
