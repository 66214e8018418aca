package resources;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableRes.
 */
public final class StyleableRes {
  public static final int[] Cards = R.styleable.Cards;
  public static final int Cards_card_hand_you = R.styleable.Cards_card_hand_you;
  public static final int Cards_card_height = R.styleable.Cards_card_height;
  public static final int[] CasinoMiniCardView = R.styleable.CasinoMiniCardView;
  public static final int CasinoMiniCardView_image_background = R.styleable.CasinoMiniCardView_image_background;
  public static final int CasinoMiniCardView_text = R.styleable.CasinoMiniCardView_text;
  public static final int[] DorreTroProductView = R.styleable.DorreTroProductView;
  public static final int DorreTroProductView_fruit_blast_product_type = R.styleable.DorreTroProductView_fruit_blast_product_type;

  private StyleableRes() {
  }
}
