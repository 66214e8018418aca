/*
 * Dagger factory that supplies the CellGameConfig by asking IslandGameProvider for its island
 * config, throwing through checkNotNullFromProvides when the module returns null.
 */
package games.island;

import app.di.cell.CellGameConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellGameConfigProvider implements Factory<CellGameConfig> {
	private final IslandGameProvider module;

	public CellGameConfigProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public CellGameConfig get() {
		return provideCellGameConfig(module);
	}

	public static CellGameConfig provideCellGameConfig(IslandGameProvider module) {
		return Preconditions.checkNotNullFromProvides(module.getIslandConfig());
	}
}
