package games.telrarel;

import games.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Each get() reads the game type from the module again; nothing is held between calls.
 */
public final class GameTypeModuleProvider implements c_2<GameType> {
	private final TelrarelGameProvider module;

	public GameTypeModuleProvider(TelrarelGameProvider module) {
		this.module = module;
	}

	@Override
	public GameType get() {
		return provideGameType(module);
	}

	public static GameTypeModuleProvider create(TelrarelGameProvider module) {
		return new GameTypeModuleProvider(module);
	}

	public static GameType provideGameType(TelrarelGameProvider module) {
		return f_2.f(module.getGameType());
	}
}
