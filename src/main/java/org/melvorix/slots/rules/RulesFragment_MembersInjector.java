/*
 * Sets two RulesFragment fields: imageManager directly, and presenterLazy to a dagger Lazy, which
 * defers creating the RulesPresenter until its get() is first called.
 */
package org.melvorix.slots.rules;

import com.melvorix.onexnews.RulesImageManager;

import dagger.Lazy;

public final class RulesFragment_MembersInjector {
  public static void injectImageManager(RulesFragment instance, RulesImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectPresenter(RulesFragment instance, Lazy<RulesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
