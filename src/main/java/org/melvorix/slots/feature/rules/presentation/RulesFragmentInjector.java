/*
 * Writes an ImageLoader into the fragment's imageManager field and, in a separate method, a
 * RulesPresenterInjector into rulesPresenterFactory. Both must run before the fragment uses those
 * fields.
 */
package org.melvorix.slots.feature.rules.presentation;

import app.factory.user.ImageLoader;

import org.melvorix.slots.di.DiComponent;

public final class RulesFragmentInjector {
  public static void injectComponent(RulesFragment instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectViewModelFactory(RulesFragment instance,
      DiComponent.RulesPresenterInjector rulesPresenterFactory) {
    instance.rulesPresenterFactory = rulesPresenterFactory;
  }
}
