/*
 * Dagger factory that supplies the CellState array from IslandGameProvider.getCells(); a null
 * array is rejected by checkNotNullFromProvides, but its length and elements are not checked.
 */
package games.island;

import com.melvorix.torsaria.features.cell.base.views.CellState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellViewsProvider implements Factory<CellState[]> {
	private final IslandGameProvider module;

	public CellViewsProvider(IslandGameProvider module) {
		this.module = module;
	}

	@Override
	public CellState[] get() {
		return provideCellViews(module);
	}

	public static CellState[] provideCellViews(IslandGameProvider module) {
		return Preconditions.checkNotNullFromProvides(module.getCells());
	}
}
