/*
 * Creates SyroVanPresenter instances. Providers are stored at construction, resolved only when
 * createPresenter runs, and forwarded with the caller's router to the static newPresenter, which
 * invokes the presenter constructor. The static create mirrors the constructor. Keeping all four
 * parameter lists in the same order is what keeps each dependency in its intended slot.
 */
package app.syrovan;

import app.data.bonus.BonusInteractor;

import app.country.choice.CalsaRoInteractor;

import app.factory.user.DocumentLoader;

import app.config6.ConfigProvider;

import app.currency.repository.CurrencyRepository;

import app.data.bonus.GeoDataLoader;

import app.registration2.SimpleRegistrationInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import noarg.RecoveryData;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;
import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a SyroVanPresenter from fourteen stored providers plus a router passed in per
 * call. Field and parameter names do not match their types, so wire by type, not by name.
 */
public final class SyroVanPresenterFactory {
   /**
    * sessionManager holds Logger2 and errorHandler holds ConfigProvider, while resourceManager is
    * the ErrorHandler provider.
    */
   private final Provider<SimpleRegistrationInteractor> userInteractor;
   private final Provider<GeoDataLoader> captchaInteractor;
   private final Provider<Logger2> sessionManager;
   private final Provider<BonusInteractor> tokenInteractor;
   private final Provider<AppsFlyerLogger> analyticsTracker;
   private final Provider<CurrencyRepository> geoInteractor;
   private final Provider<CalsaRoInteractor> phoneFormatter;
   private final Provider<LocaleController> localeInteractor;
   private final Provider<RecoveryData> configInteractor;
   private final Provider<DocumentLoader> gameConfig;
   private final Provider<SysLogReporter> analyticsEventTracker;
   /**
    * This is the LoginAnalytics provider, not a navigation object; routing comes only from the
    * router argument to createPresenter.
    */
   private final Provider<LoginAnalytics> navigator;
   private final Provider<ConfigProvider> errorHandler;
   private final Provider<ErrorHandler> resourceManager;

   /**
    * Only assigns fields and resolves no provider, so construction succeeds even if a binding
    * would fail later.
    */
   public SyroVanPresenterFactory(Provider<SimpleRegistrationInteractor> userInteractor, Provider<GeoDataLoader> captchaInteractor, Provider<Logger2> sessionManager, Provider<BonusInteractor> tokenInteractor, Provider<AppsFlyerLogger> analyticsTracker, Provider<CurrencyRepository> geoInteractor, Provider<CalsaRoInteractor> phoneFormatter, Provider<LocaleController> localeInteractor, Provider<RecoveryData> configInteractor, Provider<DocumentLoader> gameConfig, Provider<SysLogReporter> analyticsEventTracker, Provider<LoginAnalytics> navigator, Provider<ConfigProvider> errorHandler, Provider<ErrorHandler> resourceManager) {
      this.userInteractor = userInteractor;
      this.captchaInteractor = captchaInteractor;
      this.sessionManager = sessionManager;
      this.tokenInteractor = tokenInteractor;
      this.analyticsTracker = analyticsTracker;
      this.geoInteractor = geoInteractor;
      this.phoneFormatter = phoneFormatter;
      this.localeInteractor = localeInteractor;
      this.configInteractor = configInteractor;
      this.gameConfig = gameConfig;
      this.analyticsEventTracker = analyticsEventTracker;
      this.navigator = navigator;
      this.errorHandler = errorHandler;
      this.resourceManager = resourceManager;
   }

   /**
    * Forwards the fourteen providers to the constructor in unchanged order.
    */
   public static SyroVanPresenterFactory create(Provider<SimpleRegistrationInteractor> userInteractor, Provider<GeoDataLoader> captchaInteractor, Provider<Logger2> sessionManager, Provider<BonusInteractor> tokenInteractor, Provider<AppsFlyerLogger> analyticsTracker, Provider<CurrencyRepository> geoInteractor, Provider<CalsaRoInteractor> phoneFormatter, Provider<LocaleController> localeInteractor, Provider<RecoveryData> configInteractor, Provider<DocumentLoader> gameConfig, Provider<SysLogReporter> analyticsEventTracker, Provider<LoginAnalytics> navigator, Provider<ConfigProvider> errorHandler, Provider<ErrorHandler> resourceManager) {
      return new SyroVanPresenterFactory(userInteractor, captchaInteractor, sessionManager, tokenInteractor, analyticsTracker, geoInteractor, phoneFormatter, localeInteractor, configInteractor, gameConfig, analyticsEventTracker, navigator, errorHandler, resourceManager);
   }

   /**
    * Unlike the stored fields, the router is the sixth parameter here, right after the
    * AppsFlyerLogger value and before the CurrencyRepository value. The presenter constructor uses
    * the same order, so a dependency added to the presenter must be inserted at the matching spot
    * in this list and in createPresenter.
    */
   public static SyroVanPresenter newPresenter(SimpleRegistrationInteractor userInteractor, GeoDataLoader captchaInteractor, Logger2 sessionManager, BonusInteractor tokenInteractor, AppsFlyerLogger analyticsTracker, NavigationRouter router, CurrencyRepository geoInteractor, CalsaRoInteractor phoneFormatter, LocaleController localeInteractor, RecoveryData configInteractor, DocumentLoader gameConfig, SysLogReporter analyticsEventTracker, LoginAnalytics navigator, ConfigProvider errorHandler, ErrorHandler resourceManager) {
      return new SyroVanPresenter(userInteractor, captchaInteractor, sessionManager, tokenInteractor, analyticsTracker, router, geoInteractor, phoneFormatter, localeInteractor, configInteractor, gameConfig, analyticsEventTracker, navigator, errorHandler, resourceManager);
   }

   /**
    * Resolves all fourteen providers once per call; whether presenters share instances depends on
    * each provider's binding.
    */
   public SyroVanPresenter createPresenter(NavigationRouter router) {
      // Arguments follow newPresenter's order, with router inserted after analyticsTracker.get().
      // If it were placed after captchaInteractor instead, the NavigationRouter would land in the
      // Logger2 slot and compilation would fail.
      return newPresenter(this.userInteractor.get(), this.captchaInteractor.get(), this.sessionManager.get(), this.tokenInteractor.get(), this.analyticsTracker.get(), router, this.geoInteractor.get(), this.phoneFormatter.get(), this.localeInteractor.get(), this.configInteractor.get(), this.gameConfig.get(), this.analyticsEventTracker.get(), this.navigator.get(), this.errorHandler.get(), this.resourceManager.get());
   }
}
