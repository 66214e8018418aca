/*
 * Builds SMS activation presenters from six injected providers. The constructor only stores the
 * providers. Each get() call resolves all six in parameter order and passes them to newInstance,
 * which calls the presenter constructor in that same order. create is a static shortcut to the
 * constructor, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package org.melvorix.slots.profile.main.activation_dialog;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.di.sms.SmsInit;
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore;
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class ActivationBySmsPresenter_Factory implements Provider<ActivationBySmsPresenter> {
  private final Provider<ManipulateEntryInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<AnswerTypesDataStore> answerTypesDataStoreProvider;

  private final Provider<SmsInit> smsInitProvider;

  private final Provider<OneXRouter> routerProvider;

  public ActivationBySmsPresenter_Factory(
      Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<AnswerTypesDataStore> answerTypesDataStoreProvider,
      Provider<SmsInit> smsInitProvider, Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.answerTypesDataStoreProvider = answerTypesDataStoreProvider;
    this.smsInitProvider = smsInitProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivationBySmsPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. A provider
    // that throws stops construction before any later provider is called, and each call yields a
    // new presenter.
    return newInstance(interactorProvider.get(), userManagerProvider.get(), logManagerProvider.get(), answerTypesDataStoreProvider.get(), smsInitProvider.get(), routerProvider.get());
  }

  public static ActivationBySmsPresenter_Factory create(
      Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<AnswerTypesDataStore> answerTypesDataStoreProvider,
      Provider<SmsInit> smsInitProvider, Provider<OneXRouter> routerProvider) {
    // Nothing is cached here: every create call returns a separate factory that wraps the given
    // provider objects.
    return new ActivationBySmsPresenter_Factory(interactorProvider, userManagerProvider, logManagerProvider, answerTypesDataStoreProvider, smsInitProvider, routerProvider);
  }

  public static ActivationBySmsPresenter newInstance(ManipulateEntryInteractor interactor,
      UserManager userManager, ILogManager logManager, AnswerTypesDataStore answerTypesDataStore,
      SmsInit smsInit, OneXRouter router) {
    // Passes the dependencies straight through in the order received, so this list and the
    // presenter constructor must stay aligned.
    return new ActivationBySmsPresenter(interactor, userManager, logManager, answerTypesDataStore, smsInit, router);
  }
}
