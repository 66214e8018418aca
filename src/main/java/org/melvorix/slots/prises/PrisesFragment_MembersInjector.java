/*
 * Sets a PrisesFragment's fields: the RulesImageManager is assigned as an instance right away,
 * while the presenter is stored as a Lazy and built on first use.
 */
package org.melvorix.slots.prises;

import com.melvorix.onexnews.RulesImageManager;

import dagger.Lazy;

public final class PrisesFragment_MembersInjector {
  public static void injectRulesImageManager(PrisesFragment instance,
      RulesImageManager rulesImageManager) {
    instance.imageManager = rulesImageManager;
  }

  public static void injectPresenter(PrisesFragment instance, Lazy<PrisesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
