/*
 * Static setters that write a RouterProvider and an ImageManagerProvider into a
 * GamesBonusesFragment's fields; those fields must be visible from this package for the
 * assignments to compile.
 */
package org.melvorix.games_section.feature.bonuses.presentation.fragments;

import images.ImageManagerProvider;

import bonusescomponent.GamesBonusesComponent.RouterProvider;

// Field injection helpers for GamesBonusesFragment.
public final class GamesBonusesFragmentInjector {
  public static void injectRouter(GamesBonusesFragment instance, RouterProvider routerProvider) {
        instance.routerProvider = routerProvider;
      }
  public static void injectDelegate(GamesBonusesFragment instance,
      ImageManagerProvider imageManagerProvider) {
        instance.imageManagerProvider = imageManagerProvider;
      }
}
