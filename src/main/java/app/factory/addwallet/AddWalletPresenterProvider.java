/*
 * Adapts an AddWalletPresenterFactory to the AddWalletInjector.AddWalletFactory interface by
 * passing each createPresenter call, with the caller's router, straight to the wrapped factory.
 * create() wraps one new adapter in an InstanceFactory, so that provider returns the same adapter
 * on every get().
 */
package app.factory.addwallet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.wallet.presenters.AddWalletPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

import app.di.wallet.AddWalletPresenterFactory;

public final class AddWalletPresenterProvider implements AddWalletInjector.AddWalletFactory {
  private final AddWalletPresenterFactory module;

  /**
   * Package-private, so code outside this package obtains instances through create().
   */
  AddWalletPresenterProvider(AddWalletPresenterFactory module) {
    this.module = module;
  }

  @Override
  public AddWalletPresenter createPresenter(NavigationRouter router) {
    return module.createPresenter(router);
  }

  public static Provider<AddWalletInjector.AddWalletFactory> create(
      AddWalletPresenterFactory module) {
    return InstanceFactory.create(new AddWalletPresenterProvider(module));
  }
}
