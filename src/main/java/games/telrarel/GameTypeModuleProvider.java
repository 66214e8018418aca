/*
 * Dagger factory supplying the TorsaRiaType for TelrarelGameProvider by calling its getGameType()
 * and rejecting null through checkNotNullFromProvides; it has the same shape as the island
 * GameTypeProvider but is bound to a different module type.
 */
package games.telrarel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeModuleProvider implements Factory<TorsaRiaType> {
	private final TelrarelGameProvider module;

	public GameTypeModuleProvider(TelrarelGameProvider module) {
		this.module = module;
	}

	@Override
	public TorsaRiaType get() {
		return provideGameType(module);
	}

	public static GameTypeModuleProvider create(TelrarelGameProvider module) {
		return new GameTypeModuleProvider(module);
	}

	public static TorsaRiaType provideGameType(TelrarelGameProvider module) {
		return Preconditions.checkNotNullFromProvides(module.getGameType());
	}
}
