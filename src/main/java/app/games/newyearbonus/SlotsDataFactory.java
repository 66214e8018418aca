/*
 * Supplies the TorsaRiaType of a NewYearZenviTra to Dagger through get() or the static
 * provideData, both of which read game.getGameType() and reject a null result with
 * NullPointerException via checkNotNullFromProvides.
 */
package app.games.newyearbonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SlotsDataFactory implements Factory<TorsaRiaType> {
  private final NewYearZenviTra source;

  public SlotsDataFactory(NewYearZenviTra source) {
    this.source = source;
  }

  @Override
  public TorsaRiaType get() {
    return provideData(source);
  }

  public static SlotsDataFactory create(NewYearZenviTra source) {
    return new SlotsDataFactory(source);
  }

  public static TorsaRiaType provideData(NewYearZenviTra game) {
    return Preconditions.checkNotNullFromProvides(game.getGameType());
  }
}
