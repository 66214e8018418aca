/*
 * Dagger factory supplying the TorsaRiaType reported by IslandGameProvider.getGameType(), with
 * null rejected by checkNotNullFromProvides; create wraps a module in a factory, while the static
 * provideGameType can be called without one.
 */
package games.island;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeProvider implements Factory<TorsaRiaType> {
	private final IslandGameProvider module;

	public GameTypeProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public TorsaRiaType get() {
		return provideGameType(module);
	}

	public static GameTypeProvider create(IslandGameProvider module) {
		return new GameTypeProvider(module);
	}

	public static TorsaRiaType provideGameType(IslandGameProvider module) {
		return Preconditions.checkNotNullFromProvides(module.getGameType());
	}
}
