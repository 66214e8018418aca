package org.melvorix.slots.feature.support.callback.presentation.callback;

import lazy.PresenterProvider;

public final class SupportCallbackFragmentInjector {
  /**
   * Stores a provider rather than a presenter, leaving construction of the presenter to the
   * fragment.
   */
  public static void injectPresenterProvider(SupportCallbackFragment instance,
      PresenterProvider<SupportCallbackPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
