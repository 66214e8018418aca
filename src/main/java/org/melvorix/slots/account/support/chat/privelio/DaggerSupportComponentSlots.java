/*
 * Dagger component that injects the chat presenter into a PriveLioChatFragmentSlots. The builder
 * takes an optional SupportModule; without one, build creates a default module. Construction runs
 * initialize, which turns five module methods into providers and feeds them to the presenter
 * factory. injectChatFragment then hands the fragment a DoubleCheck Lazy over that factory, so the
 * presenter is built on the fragment's first get. Later gets on that same handle return the same
 * object.
 */
package org.melvorix.slots.account.support.chat.privelio;

import com.ralverex.testsupplib.builder.TechSupp;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexsupport.di.SupportInteractor;
import com.melvorix.onexsupport.di.SupportModule;
import com.melvorix.onexsupport.di.SupportModule_GetAppSettingsManagerFactory;
import com.melvorix.onexsupport.di.SupportModule_GetRouterFactory;
import com.melvorix.onexsupport.di.SupportModule_GetSupportInteractorFactory;
import com.melvorix.onexsupport.di.SupportModule_GetUserManagerFactory;
import com.melvorix.onexsupport.di.SupportModule_TechSuppFactory;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots;
import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots_Factory;
import org.melvorix.slots.account.support.chat.privelio.ui.PriveLioChatFragmentSlots;
import org.melvorix.slots.account.support.chat.privelio.ui.PriveLioChatFragmentSlots_MembersInjector;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerSupportComponentSlots implements SupportComponentSlots {
  private Provider<UserManager> userManagerProvider;

  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<SupportInteractor> supportInteractorProvider;

  private Provider<TechSupp> techSuppProvider;

  private Provider<OneXRouter> routerProvider;

  private Provider<PriveLioChatPresenterSlots> priveLioChatPresenterSlotsProvider;

  /**
   * The constructor is private, so a component can only come from Builder.build, which always
   * supplies a non-null module.
   */
  private DaggerSupportComponentSlots(SupportModule supportModuleParam) {

    initialize(supportModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields must be set in this order: the five module providers are read when the
   * presenter factory is created last. Moving that line earlier would pass null providers.
   */
  private void initialize(final SupportModule supportModuleParam) {
    this.userManagerProvider = SupportModule_GetUserManagerFactory.create(supportModuleParam);
    this.appSettingsManagerProvider = SupportModule_GetAppSettingsManagerFactory.create(supportModuleParam);
    this.supportInteractorProvider = SupportModule_GetSupportInteractorFactory.create(supportModuleParam);
    this.techSuppProvider = SupportModule_TechSuppFactory.create(supportModuleParam);
    this.routerProvider = SupportModule_GetRouterFactory.create(supportModuleParam);
    this.priveLioChatPresenterSlotsProvider = PriveLioChatPresenterSlots_Factory.create(userManagerProvider, appSettingsManagerProvider, supportInteractorProvider, techSuppProvider, routerProvider);
  }

  private PriveLioChatFragmentSlots injectFragment(PriveLioChatFragmentSlots instance) {
    // A new DoubleCheck wrapper is made for each injection. Fragments injected separately each get
    // their own presenter, and two calls on one fragment replace its handle.
    PriveLioChatFragmentSlots_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(priveLioChatPresenterSlotsProvider));
    return instance;
  }

  @Override
  public void injectChatFragment(PriveLioChatFragmentSlots fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private SupportModule supportModule;

    private Builder() {
    }

    /**
     * Null is rejected here instead of later, so a missing module shows up at this call rather
     * than when the module's providers are first used.
     */
    public Builder withModule(SupportModule module) {
      Preconditions.checkNotNull(module);
      this.supportModule = module;
      return this;
    }

    public SupportComponentSlots build() {
      // If withModule was never called, a SupportModule made with its no-argument constructor is
      // used.
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      return new DaggerSupportComponentSlots(supportModule);
    }
  }
}
