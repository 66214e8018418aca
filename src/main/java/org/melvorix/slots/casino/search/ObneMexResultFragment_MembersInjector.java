/*
 * Stores a Lazy ObneMexResultPresenter in the fragment, so the presenter is created only on first
 * access.
 */
package org.melvorix.slots.casino.search;

import dagger.Lazy;

public final class ObneMexResultFragment_MembersInjector {
  public static void injectPresenter(ObneMexResultFragment instance,
      Lazy<ObneMexResultPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
