/*
 * Sets two fields on a CrownAndAnchorActivity: its presenter and its image manager. Each goes
 * through its own static method that assigns the argument unchanged, and since the fields differ,
 * either may be called first.
 */
package com.melvorix.torsaria.features.crownandanchor;

import com.melvorix.torsaria.domain.managers.GamesImageManager;
import com.melvorix.torsaria.features.crownandanchor.presenters.CrownAndAnchorPresenter;

public final class CrownAndAnchorActivity_MembersInjector {
  public static void injectCrownAndAnchorPresenter(CrownAndAnchorActivity instance,
      CrownAndAnchorPresenter crownAndAnchorPresenter) {
    instance.crownAndAnchorPresenter = crownAndAnchorPresenter;
  }

  public static void injectGamesImageManager(CrownAndAnchorActivity instance,
      GamesImageManager gamesImageManager) {
    instance.gamesImageManager = gamesImageManager;
  }
}
