package app.bingo;

import cashback.factory2.GamesResponseMapper;

import captcha.CaptchaSession;

import app.prefs2.UnsecurePreferences;

import com.melvorix.onexuser.domain.managers.TokenManager;

import common.model.GameInfo;

import gv.DaggerProvider;

import ku.Factory;

import org.melvorix.games_section.feature.bingo.data.service.BingoService;

/**
 * Builds a new BingoInteractor on every get(). Nothing is cached, so callers that need one shared
 * interactor must scope this factory.
 */
public final class BingoFactory implements Factory<BingoInteractor> {
  private final DaggerProvider<BingoService> bingoService;

  private final DaggerProvider<CaptchaSession> captchaSession;

  private final DaggerProvider<TokenManager> userManager;

  private final DaggerProvider<GameInfo> gameInfo;

  private final DaggerProvider<GamesResponseMapper> gamesResponseMapper;

  private final DaggerProvider<UnsecurePreferences> prefs;

  public BingoFactory(DaggerProvider<BingoService> bingoService,
      DaggerProvider<CaptchaSession> captchaSession, DaggerProvider<TokenManager> userManager,
      DaggerProvider<GameInfo> gameInfo, DaggerProvider<GamesResponseMapper> gamesResponseMapper,
      DaggerProvider<UnsecurePreferences> prefs) {
    this.bingoService = bingoService;
    this.captchaSession = captchaSession;
    this.userManager = userManager;
    this.gameInfo = gameInfo;
    this.gamesResponseMapper = gamesResponseMapper;
    this.prefs = prefs;
  }

  public static BingoFactory create(DaggerProvider<BingoService> bingoService,
      DaggerProvider<CaptchaSession> captchaSession, DaggerProvider<TokenManager> userManager,
      DaggerProvider<GameInfo> gameInfo, DaggerProvider<GamesResponseMapper> gamesResponseMapper,
      DaggerProvider<UnsecurePreferences> prefs) {
    return new BingoFactory(bingoService, captchaSession, userManager, gameInfo, gamesResponseMapper, prefs);
  }

  public static BingoInteractor newInstance(BingoService bingoService, CaptchaSession captchaSession,
      TokenManager userManager, GameInfo gameInfo, GamesResponseMapper gamesResponseMapper,
      UnsecurePreferences prefs) {
    return new BingoInteractor(bingoService, captchaSession, userManager, gameInfo, gamesResponseMapper, prefs);
  }

  /**
   * The six providers are resolved on each call, left to right in constructor argument order.
   * Whether the values are shared depends on each provider.
   */
  @Override
  public BingoInteractor get() {
    return newInstance(bingoService.get(), captchaSession.get(), userManager.get(), gameInfo.get(), gamesResponseMapper.get(), prefs.get());
  }
}
