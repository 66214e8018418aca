package games.island;

import app.di.cell.CellGameConfig;

import ku.c_2;
import ku.f_2;

/**
 * Nothing is cached: each get() reads the island config from the module again.
 */
public final class CellGameConfigProvider implements c_2<CellGameConfig> {
	private final IslandGameProvider module;

	public CellGameConfigProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public CellGameConfig get() {
		return provideCellGameConfig(module);
	}

	public static CellGameConfig provideCellGameConfig(IslandGameProvider module) {
		return f_2.f(module.getIslandConfig());
	}
}
