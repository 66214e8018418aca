package app.games.formulaone;

import app.slots.formulaone.FormulaOneSlotsView;
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlotsViewFactory implements Factory<SlotToolbox> {
  /**
   * The game builds the toolbox for the given view. A null toolbox throws NullPointerException.
   */
  public static SlotToolbox provideView(FormulaOneGame game, FormulaOneSlotsView view) {
    return Preconditions.checkNotNullFromProvides(game.createToolbox(view));
  }
}
