/*
 * Builds SupportCallbackPresenter objects from three providers: the callback interactor, a log
 * manager and the router. create stores the providers. Each get calls all three, in constructor
 * order, and hands the results to newInstance. Its interactor comes from the same interactor
 * factory type used by the history presenter, so the two presenters share an interactor only if
 * the graph makes that provider return one instance.
 */
package org.melvorix.slots.account.support.callback.presenters;

import com.melvorix.onexcore.utils.ILogManager;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class SupportCallbackPresenter_Factory implements Provider<SupportCallbackPresenter> {
  private final Provider<SupportCallbackInteractor> supportCallbackInteractorProvider;

  private final Provider<ILogManager> iLogManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public SupportCallbackPresenter_Factory(
      Provider<SupportCallbackInteractor> supportCallbackInteractorProvider,
      Provider<ILogManager> iLogManagerProvider, Provider<OneXRouter> oneXRouterProvider) {
    this.supportCallbackInteractorProvider = supportCallbackInteractorProvider;
    this.iLogManagerProvider = iLogManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public SupportCallbackPresenter get() {
    // Each call builds a new presenter. The fragments in this package receive it through a Lazy
    // handle, so a DoubleCheck wrapper limits it to one build per handle.
    return newInstance(supportCallbackInteractorProvider.get(), iLogManagerProvider.get(), oneXRouterProvider.get());
  }

  public static SupportCallbackPresenter_Factory create(
      Provider<SupportCallbackInteractor> supportCallbackInteractorProvider,
      Provider<ILogManager> iLogManagerProvider, Provider<OneXRouter> oneXRouterProvider) {
    return new SupportCallbackPresenter_Factory(supportCallbackInteractorProvider, iLogManagerProvider, oneXRouterProvider);
  }

  /**
   * The argument order is interactor, log manager, router, the same as the presenter constructor
   * and as get.
   */
  public static SupportCallbackPresenter newInstance(
      SupportCallbackInteractor supportCallbackInteractor, ILogManager iLogManager,
      OneXRouter oneXRouter) {
    return new SupportCallbackPresenter(supportCallbackInteractor, iLogManager, oneXRouter);
  }
}
