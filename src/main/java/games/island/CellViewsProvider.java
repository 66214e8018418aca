package games.island;

import com.melvorix.torsaria.features.cell.base.views.CellState;

import ku.c_2;
import ku.f_2;

/**
 * Nothing is cached: each get() asks the module for its cells again.
 */
public final class CellViewsProvider implements c_2<CellState[]> {
	private final IslandGameProvider module;

	public CellViewsProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public CellState[] get() {
		return provideCellViews(module);
	}

	public static CellState[] provideCellViews(IslandGameProvider module) {
		return f_2.f(module.getCells());
	}
}
