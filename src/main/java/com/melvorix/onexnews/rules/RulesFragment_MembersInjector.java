/*
 * Sets injectable fields on an already created RulesFragment by direct assignment, so those fields
 * must be non-private and reachable from this package.
 */
package com.melvorix.onexnews.rules;

import com.melvorix.onexnews.RulesImageManager;

import dagger.Lazy;

public final class RulesFragment_MembersInjector {
  public static void injectPresenter(RulesFragment instance, Lazy<RulesPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectImageManager(RulesFragment instance, RulesImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
