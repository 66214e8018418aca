package ixvitec;

import org.melvorix.games.R;

/**
 * Re-exports the layout resource ids that this package's callers read through LayoutIds.
 */
public final class LayoutIds {
  public static final int view_clubs_card_new = R.layout.view_clubs_card_new;
  public static final int view_killer_clubs_game = R.layout.view_killer_clubs_game;

  private LayoutIds() {
  }
}
