/*
 * Adapts the profile feature's ProfilePresenterFactory to DiComponent.ProfilePresenterInjector:
 * createPresenter calls the wrapped factory's get(router) and returns its ProfilePresenter.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ProfilePresenterFactory implements DiComponent.ProfilePresenterInjector {
  private final org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenterFactory factory;

  ProfilePresenterFactory(org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps the single adapter created here in InstanceFactory, which returns that same adapter on
   * each get().
   */
  public static Provider<DiComponent.ProfilePresenterInjector> create(org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenterFactory factory) {
    return InstanceFactory.create(new ProfilePresenterFactory(factory));
  }

  @Override
  public ProfilePresenter createPresenter(NavigationRouter router) {
    return factory.get(router);
  }
}
