/*
 * Supplies the TorsaRiaType of a FormulaOneGame to Dagger: get() and the static provideData both
 * read game.getGameType(), and checkNotNullFromProvides throws a NullPointerException if that
 * returns null, so a missing type fails at injection time rather than later.
 */
package app.games.formulaone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SlotsRepositoryFactory implements Factory<TorsaRiaType> {
  private final FormulaOneGame source;

  public SlotsRepositoryFactory(FormulaOneGame source) {
    this.source = source;
  }

  @Override
  public TorsaRiaType get() {
    return provideData(source);
  }

  public static SlotsRepositoryFactory create(FormulaOneGame source) {
    return new SlotsRepositoryFactory(source);
  }

  public static TorsaRiaType provideData(FormulaOneGame game) {
    return Preconditions.checkNotNullFromProvides(game.getGameType());
  }
}
