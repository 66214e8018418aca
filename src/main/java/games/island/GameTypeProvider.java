package games.island;

import games.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Each get() asks the module again, so the result follows whatever the module returns at that
 * moment.
 */
public final class GameTypeProvider implements c_2<GameType> {
	private final IslandGameProvider module;

	public GameTypeProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public GameType get() {
		return provideGameType(module);
	}

	public static GameTypeProvider create(IslandGameProvider module) {
		return new GameTypeProvider(module);
	}

	public static GameType provideGameType(IslandGameProvider module) {
		return f_2.f(module.getGameType());
	}
}
