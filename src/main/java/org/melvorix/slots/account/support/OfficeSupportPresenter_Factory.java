/*
 * Builds OfficeSupportPresenter objects for a Dagger graph from six providers kept in final
 * fields. create only stores the providers and does not call them. Each get then calls every
 * provider once, in constructor order, and hands the six values to newInstance, which calls the
 * presenter constructor. Whether two presenters share a dependency depends on what each provider
 * returns.
 */
package org.melvorix.slots.account.support;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.ui_common.router.WelmeTecViewProvider;

import javax.inject.Provider;

import org.melvorix.slots.account.support.voicechat.sip.SipPrefs;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.ui_common.router.OneXRouter;

public final class OfficeSupportPresenter_Factory implements Provider<OfficeSupportPresenter> {
  private final Provider<DomainResolver> domainResolverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SipPrefs> sipPrefsProvider;

  private final Provider<WelmeTecViewProvider> welmeTecViewProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public OfficeSupportPresenter_Factory(Provider<DomainResolver> domainResolverProvider,
      Provider<UserManager> userManagerProvider, Provider<SipPrefs> sipPrefsProvider,
      Provider<WelmeTecViewProvider> welmeTecViewProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.domainResolverProvider = domainResolverProvider;
    this.userManagerProvider = userManagerProvider;
    this.sipPrefsProvider = sipPrefsProvider;
    this.welmeTecViewProvider = welmeTecViewProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public OfficeSupportPresenter get() {
    // A new presenter is built on every call and nothing is cached. A caller that needs one shared
    // presenter must wrap this provider, as DoubleCheck.lazy does in the support component.
    return newInstance(domainResolverProvider.get(), userManagerProvider.get(), sipPrefsProvider.get(), welmeTecViewProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Static wiring entry point that returns a new factory on every call. No dependency exists until
   * get runs.
   */
  public static OfficeSupportPresenter_Factory create(
      Provider<DomainResolver> domainResolverProvider, Provider<UserManager> userManagerProvider,
      Provider<SipPrefs> sipPrefsProvider,
      Provider<WelmeTecViewProvider> welmeTecViewProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new OfficeSupportPresenter_Factory(domainResolverProvider, userManagerProvider, sipPrefsProvider, welmeTecViewProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  /**
   * Used by get, and usable by any caller that already holds the six values. Arguments pass
   * through in the same order the presenter constructor takes them.
   */
  public static OfficeSupportPresenter newInstance(DomainResolver domainResolver,
      UserManager userManager, SipPrefs sipPrefs,
      WelmeTecViewProvider welmeTecViewProvider,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new OfficeSupportPresenter(domainResolver, userManager, sipPrefs, welmeTecViewProvider, mainConfigRepository, oneXRouter);
  }
}
