/*
 * Assigns the SupportCallbackMainPresenterInjector into the fragment's
 * supportCallbackMainPresenterFactory field, which must happen before the fragment creates its
 * presenter.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback;

import org.melvorix.slots.di.DiComponent;

public final class SupportCallbackMainFragmentInjector {
  public static void injectComponent(SupportCallbackMainFragment instance,
      DiComponent.SupportCallbackMainPresenterInjector presenterFactory) {
    instance.supportCallbackMainPresenterFactory = presenterFactory;
  }
}
