/*
 * Builds the payment screen's object graph from one AppModule and injects it into PaymentActivity.
 * The builder takes the module, and build checks that it was set before running the private
 * constructor. The constructor calls initialize, which chains factory providers: module-backed
 * providers feed PaymentManager and the MNS repository and manager, and all of them feed the
 * PaymentPresenter provider. inject then gives the activity a lazy handle on that presenter.
 */
package org.melvorix.slots.payment.di;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.utils.ITMXRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTargetStatsDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetTmxRepositoryFactory;
import org.melvorix.slots.payment.managers.PaymentManager;
import org.melvorix.slots.payment.managers.PaymentManager_Factory;
import org.melvorix.slots.payment.presenters.PaymentPresenter;
import org.melvorix.slots.payment.presenters.PaymentPresenter_Factory;
import org.melvorix.slots.payment.ui.PaymentActivity;
import org.melvorix.slots.payment.ui.PaymentActivity_MembersInjector;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.mns.MnsManager_Factory;
import org.melvorix.slots.util.mns.MnsRepository;
import org.melvorix.slots.util.mns.MnsRepository_Factory;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<ITMXRepository> getTmxRepositoryProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<ServiceGenerator> getServiceGeneratorProvider;

  private Provider<MnsRepository> mnsRepositoryProvider;

  private Provider<MnsManager> mnsManagerProvider;

  private Provider<TargetStatsDataStore> getTargetStatsDataStoreProvider;

  private Provider<OneXRouter> getRouterProvider;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private DaggerPaymentComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory that depends on it, because
   * factories keep the reference they receive. Moving a line below its first use would hand a null
   * provider to that factory.
   */
  private void initialize(final AppModule appModuleParam) {
    // The settings provider feeds three consumers: PaymentManager, MnsRepository and
    // PaymentPresenter.
    this.appSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);

    this.getTmxRepositoryProvider = AppModule_GetTmxRepositoryFactory.create(appModuleParam);
    this.paymentManagerProvider = PaymentManager_Factory.create(appSettingsManagerProvider,
        getTmxRepositoryProvider);
    this.provideUserManagerProvider = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.getServiceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.mnsRepositoryProvider = MnsRepository_Factory.create(appSettingsManagerProvider,
        getServiceGeneratorProvider);
    this.mnsManagerProvider = MnsManager_Factory.create(mnsRepositoryProvider,
        provideUserManagerProvider);
    this.getTargetStatsDataStoreProvider = AppModule_GetTargetStatsDataStoreFactory.create(
        appModuleParam);
    this.getRouterProvider = AppModule_GetRouterFactory.create(appModuleParam);
    // The six providers go in the presenter factory's constructor order: payment manager, user
    // manager, MNS manager, stats store, settings, router.
    this.paymentPresenterProvider = PaymentPresenter_Factory.create(paymentManagerProvider,
        provideUserManagerProvider, mnsManagerProvider, getTargetStatsDataStoreProvider,
        appSettingsManagerProvider, getRouterProvider);
  }

  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    // DoubleCheck.lazy builds the presenter, and the chain behind it, only on the first get of the
    // Lazy, then reuses it. Each inject call makes a fresh Lazy, so each activity gets its own
    // presenter.
    PaymentActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(paymentPresenterProvider));
    return instance;
  }

  @Override
  public void inject(PaymentActivity paymentActivity) {
    injectPaymentActivity(paymentActivity);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public PaymentComponent build() {
      // Throws if setModule was never called, so a component cannot exist without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerPaymentComponent(appModule);
    }

    public Builder setModule(AppModule appModule) {
      // A null module is rejected here rather than at build time.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }
  }
}
