package app.resources;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through AppStyleables.
 */
public final class AppStyleables {
  public static final int[] CashBackCardView = R.styleable.CashBackCardView;
  public static final int CashBackCardView_total_sum = R.styleable.CashBackCardView_total_sum;
  public static final int CashBackCardView_user_sum = R.styleable.CashBackCardView_user_sum;
  public static final int[] CasinoMiniCardView = R.styleable.CasinoMiniCardView;
  public static final int CasinoMiniCardView_image_background = R.styleable.CasinoMiniCardView_image_background;
  public static final int CasinoMiniCardView_text = R.styleable.CasinoMiniCardView_text;

  private AppStyleables() {
  }
}
