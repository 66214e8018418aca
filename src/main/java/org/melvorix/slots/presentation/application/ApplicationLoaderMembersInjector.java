/*
 * Static setters that write dependency objects straight into fields of ApplicationLoader, so those
 * fields must be visible from this package. No setter checks its argument or depends on another
 * one. A null is stored as given, and calling the same method again replaces the earlier value.
 */
package org.melvorix.slots.presentation.application;

import app.config6.ConfigProvider;

import app.network2.RetrofitServiceFactory;

import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;

import common.model.GameInfo;

import profiling.ProfilingSession;

import welmetec.WelmeTecView;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;

import prefs.PrefsManager;

/**
 * Each method sets exactly one ApplicationLoader field, and the body shows which one. For example,
 * injectCrashLogger stores the ConfigProvider in mainConfigRepository, and injectNetworkMonitor
 * stores the app settings (GameInfo) in appSettingsManager.
 */
public final class ApplicationLoaderMembersInjector {
  public static void injectAnalyticsInteractor(ApplicationLoader applicationLoader,
      AppsFlyerLogger appsFlyerLogger) {
    applicationLoader.appsFlyerLogger =  appsFlyerLogger;
  }

  /**
   * The LocaleController is kept in localeInteractor.
   */
  public static void injectLocaleInteractor(ApplicationLoader applicationLoader,
      LocaleController localeController) {
    applicationLoader.localeInteractor =  localeController;
  }

  public static void injectCrashLogger(ApplicationLoader applicationLoader,
      ConfigProvider configProvider) {
    applicationLoader.mainConfigRepository =  configProvider;
  }

  /**
   * PrefsManager is stored in prefsManager.
   */
  public static void injectAppSettings(ApplicationLoader applicationLoader,
      PrefsManager prefsManager) {
    applicationLoader.prefsManager =  prefsManager;
  }

  public static void injectPushNotifier(ApplicationLoader applicationLoader,
      SecurePreferences securePreferences) {
    // Secure and unsecure preferences go into two separate fields, privateDataSource and
    // publicDataSource.
    applicationLoader.privateDataSource =  securePreferences;
  }

  public static void injectPushHandler(ApplicationLoader applicationLoader,
      UnsecurePreferences unsecurePreferences) {
    applicationLoader.publicDataSource =  unsecurePreferences;
  }

  public static void injectNetworkMonitor(ApplicationLoader applicationLoader,
      GameInfo appSettingsManager) {
    applicationLoader.appSettingsManager =  appSettingsManager;
  }

  /**
   * The RetrofitServiceFactory is kept in simpleServiceGenerator.
   */
  public static void injectSettingsStore(ApplicationLoader applicationLoader,
      RetrofitServiceFactory retrofitServiceFactory) {
    applicationLoader.simpleServiceGenerator =  retrofitServiceFactory;
  }

  public static void injectSocketClient(ApplicationLoader applicationLoader, ProfilingSession tmxRepository) {
    // The fraud-profiling session lands in the field named tmxRepository.
    applicationLoader.tmxRepository =  tmxRepository;
  }

  /**
   * WelmeTecView goes into _welmeTec, the only underscore-prefixed field set here.
   */
  public static void injectImageLoader(ApplicationLoader applicationLoader,
      WelmeTecView welmeTecView) {
    applicationLoader._welmeTec = welmeTecView;
  }
}
