/*
 * Stores a Lazy MiteToPresenter in baseSlotsPresenterLazy, so no presenter is built before the
 * activity first calls get() on it.
 */
package com.melvorix.torsaria.features.slots.onerow.common;

import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;

import dagger.Lazy;

public final class MiteToActivity_MembersInjector {
  public static void injectPresenterLazy(MiteToActivity instance,
      Lazy<MiteToPresenter> presenterLazy) {
    instance.baseSlotsPresenterLazy = presenterLazy;
  }
}
