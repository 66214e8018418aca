/*
 * Supplies a SlotToolbox built by a FormulaOneGame from a FormulaOneSlotsView. get() takes a view
 * from viewProvider on every call and passes it with the held game to provideView, which asks
 * game.createToolbox(view) for the toolbox.
 */
package app.games.formulaone;

import app.slots.formulaone.FormulaOneSlotsView;
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlotsViewFactory implements Factory<SlotToolbox> {
  private final FormulaOneGame module;
  private final javax.inject.Provider<FormulaOneSlotsView> viewProvider;

  public SlotsViewFactory(FormulaOneGame module, javax.inject.Provider<FormulaOneSlotsView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static SlotsViewFactory create(FormulaOneGame module, javax.inject.Provider<FormulaOneSlotsView> viewProvider) {
    return new SlotsViewFactory(module, viewProvider);
  }

  @Override
  public SlotToolbox get() {
    return provideView(module, viewProvider.get());
  }

  public static SlotToolbox provideView(FormulaOneGame game, FormulaOneSlotsView view) {
    // A null toolbox from createToolbox throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(game.createToolbox(view));
  }
}
