package res;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableRes.
 */
public final class StyleableRes {
  public static final int[] BaseViewAttrs = R.styleable.BaseViewAttrs;
  public static final int BaseViewAttrs_maxWidth = R.styleable.BaseViewAttrs_maxWidth;
  public static final int[] Cards = R.styleable.Cards;
  public static final int Cards_card_height = R.styleable.Cards_card_height;
  public static final int[] Domino = R.styleable.Domino;
  public static final int Domino_bone_height = R.styleable.Domino_bone_height;
  public static final int[] PlusMinusEditText = R.styleable.PlusMinusEditText;
  public static final int PlusMinusEditText_inRangeMessageEnabled = R.styleable.PlusMinusEditText_inRangeMessageEnabled;

  private StyleableRes() {
  }
}
