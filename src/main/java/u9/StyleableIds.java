package u9;

import org.melvorix.games.R;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableIds.
 */
public final class StyleableIds {
  public static final int[] MoreLessLampView = R.styleable.MoreLessLampView;
  public static final int MoreLessLampView_lampViewMaxHeight = R.styleable.MoreLessLampView_lampViewMaxHeight;
  public static final int MoreLessLampView_lampViewMaxWidth = R.styleable.MoreLessLampView_lampViewMaxWidth;

  private StyleableIds() {
  }
}
