/*
 * Bridges ContactsPresenter_Factory to the injector interface: createPresenter passes the router
 * through and returns whatever the wrapped factory builds.
 */
package org.melvorix.slots.di;

import contacts.ContactsPresenter_Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.account.support.contacts.ContactsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ContactsPresenterFactory implements DiComponent.ContactsPresenterInjector {
  private final ContactsPresenter_Factory factory;

  ContactsPresenterFactory(ContactsPresenter_Factory factory) {
    this.factory = factory;
  }

  /**
   * Builds one adapter and returns it inside an InstanceFactory, whose get() yields that same
   * object each time.
   */
  public static Provider<DiComponent.ContactsPresenterInjector> create(ContactsPresenter_Factory factory) {
    return InstanceFactory.create(new ContactsPresenterFactory(factory));
  }

  @Override
  public ContactsPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
