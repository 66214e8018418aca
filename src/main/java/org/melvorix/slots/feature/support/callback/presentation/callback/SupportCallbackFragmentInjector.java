/*
 * Hands the fragment a dagger.Lazy for its SupportCallbackPresenter, so the presenter is created
 * on the first get() call and the same instance is returned afterwards.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback;

import dagger.Lazy;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter;

public final class SupportCallbackFragmentInjector {
  public static void injectPresenterProvider(SupportCallbackFragment instance,
      Lazy<SupportCallbackPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
