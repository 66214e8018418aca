/*
 * Builds an ActivationBySmsPresenter from nine stored providers and a NavigationRouter supplied on
 * each call. create wraps the constructor. createPresenter pulls one value from each provider and
 * passes them, with the router, to the static newPresenter, which calls the presenter constructor
 * directly. The providers are read only inside createPresenter, so nothing is resolved until a
 * presenter is requested.
 */
package app.activation;

import app.itemlist.ItemHolder;

import app.models.di.PhoneBindInteractor;

import app.sms.SmsInit;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics;
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class ActivationBySmsPresenterFactory {
   /**
    * Field names do not match their provided types: for example, profileInteractor holds a Logger2
    * provider. Match fields to constructor slots by type and position, not by name.
    */
   private final Provider<PhoneBindInteractor> userManager;
   private final Provider<Logger2> profileInteractor;
   private final Provider<ItemHolder> smsInteractor;
   private final Provider<SmsInit> captchaInteractor;
   private final Provider<ProfileInteractor> phoneInteractor;
   private final Provider<AppsFlyerLogger> analyticsTracker;
   private final Provider<LoginAnalytics> analyticsSmsTracker;
   private final Provider<ProfileAnalytics> analyticsEventTracker;
   private final Provider<ErrorHandler> resourceManager;

   /**
    * Keeps each provider unresolved, since no get call happens here.
    */
   public ActivationBySmsPresenterFactory(Provider<PhoneBindInteractor> userManager, Provider<Logger2> profileInteractor, Provider<ItemHolder> smsInteractor, Provider<SmsInit> captchaInteractor, Provider<ProfileInteractor> phoneInteractor, Provider<AppsFlyerLogger> analyticsTracker, Provider<LoginAnalytics> analyticsSmsTracker, Provider<ProfileAnalytics> analyticsEventTracker, Provider<ErrorHandler> resourceManager) {
      this.userManager = userManager;
      this.profileInteractor = profileInteractor;
      this.smsInteractor = smsInteractor;
      this.captchaInteractor = captchaInteractor;
      this.phoneInteractor = phoneInteractor;
      this.analyticsTracker = analyticsTracker;
      this.analyticsSmsTracker = analyticsSmsTracker;
      this.analyticsEventTracker = analyticsEventTracker;
      this.resourceManager = resourceManager;
   }

   /**
    * Static entry point that forwards its nine providers to the constructor in the same order.
    */
   public static ActivationBySmsPresenterFactory create(Provider<PhoneBindInteractor> userManager, Provider<Logger2> profileInteractor, Provider<ItemHolder> smsInteractor, Provider<SmsInit> captchaInteractor, Provider<ProfileInteractor> phoneInteractor, Provider<AppsFlyerLogger> analyticsTracker, Provider<LoginAnalytics> analyticsSmsTracker, Provider<ProfileAnalytics> analyticsEventTracker, Provider<ErrorHandler> resourceManager) {
      return new ActivationBySmsPresenterFactory(userManager, profileInteractor, smsInteractor, captchaInteractor, phoneInteractor, analyticsTracker, analyticsSmsTracker, analyticsEventTracker, resourceManager);
   }

   /**
    * Static path for callers that already hold the resolved values. The router is the ninth
    * argument, between the ProfileAnalytics and ErrorHandler values, which matches the presenter
    * constructor's order.
    */
   public static ActivationBySmsPresenter newPresenter(PhoneBindInteractor userManager, Logger2 profileInteractor, ItemHolder smsInteractor, SmsInit captchaInteractor, ProfileInteractor phoneInteractor, AppsFlyerLogger analyticsTracker, LoginAnalytics analyticsSmsTracker, ProfileAnalytics analyticsEventTracker, NavigationRouter router, ErrorHandler resourceManager) {
      return new ActivationBySmsPresenter(userManager, profileInteractor, smsInteractor, captchaInteractor, phoneInteractor, analyticsTracker, analyticsSmsTracker, analyticsEventTracker, router, resourceManager);
   }

   public ActivationBySmsPresenter createPresenter(NavigationRouter router) {
      // Calls get on each provider once per presenter. Whether two presenters share an instance
      // therefore depends on how each provider is bound. The router is passed through unchanged.
      return newPresenter(this.userManager.get(), this.profileInteractor.get(), this.smsInteractor.get(), this.captchaInteractor.get(), this.phoneInteractor.get(), this.analyticsTracker.get(), this.analyticsSmsTracker.get(), this.analyticsEventTracker.get(), router, this.resourceManager.get());
   }
}
