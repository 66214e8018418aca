/*
 * Assigns the given TwentyOneComponent.TwentyOneView to a TwentyOneGameFragment's viewModelFactory
 * field, without checking it for null.
 */
package org.melvorix.twentyone.presentation.game;

import app.twentyone.presentation.TwentyOneComponent;

public final class GameFragmentMembersInjector {
  public static void injectResultCallback(TwentyOneGameFragment instance,
      TwentyOneComponent.TwentyOneView presenterViewFactory) {
    instance.viewModelFactory = presenterViewFactory;
  }
}
