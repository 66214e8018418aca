package org.melvorix.slots.prophylaxis;

import dagger.Lazy;

/**
 * Dagger members injector for [ProphylaxisActivity],
 * which injects the requested members.
 */
public final class ProphylaxisActivity_MembersInjector {
  /**
   * Injects the presenter.
   */
  public static void injectPresenter(ProphylaxisActivity instance,
      Lazy<ProphylaxisPresenter> presenter) {
    // The field is assigned directly, so it must not be private. The Lazy defers presenter
    // construction until its first get().
    instance.presenter = presenter;
  }
}
