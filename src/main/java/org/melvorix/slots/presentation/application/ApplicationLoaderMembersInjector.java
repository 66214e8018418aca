package org.melvorix.slots.presentation.application;

import app.config6.ConfigProvider;

import app.network2.RetrofitServiceFactory;

import app.prefs.NotificationPrefs;

import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;

import socket.SocketClient;

import welmetec.WelmeTecView;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;

import settings.PrefsManager;

/**
 * Each method sets exactly one ApplicationLoader field, and the body shows which one. For example,
 * injectCrashLogger stores the ConfigProvider in mainConfigRepository, and injectNetworkMonitor
 * stores NotificationPrefs in mainConfigHolder.
 */
public final class ApplicationLoaderMembersInjector {
  public static void injectAnalyticsInteractor(ApplicationLoader applicationLoader,
      AppsFlyerLogger appsFlyerLogger) {
    applicationLoader.appsFlyerLogger =  appsFlyerLogger;
  }

  public static void injectLocaleInteractor(ApplicationLoader applicationLoader,
      LocaleController localeController) {
    applicationLoader.localeInteractor =  localeController;
  }

  public static void injectCrashLogger(ApplicationLoader applicationLoader,
      ConfigProvider configProvider) {
    applicationLoader.mainConfigRepository =  configProvider;
  }

  public static void injectAppSettings(ApplicationLoader applicationLoader,
      PrefsManager prefsManager) {
    applicationLoader.supportFactory =  prefsManager;
  }

  public static void injectPushNotifier(ApplicationLoader applicationLoader,
      SecurePreferences securePreferences) {
    // Secure and unsecure preferences go into two separate fields, privateDataSource and
    // privateDataSourceHolder.
    applicationLoader.privateDataSource =  securePreferences;
  }

  public static void injectPushHandler(ApplicationLoader applicationLoader,
      UnsecurePreferences unsecurePreferences) {
    applicationLoader.privateDataSourceHolder =  unsecurePreferences;
  }

  public static void injectNetworkMonitor(ApplicationLoader applicationLoader,
      NotificationPrefs notificationPrefs) {
    applicationLoader.mainConfigHolder =  notificationPrefs;
  }

  public static void injectSettingsStore(ApplicationLoader applicationLoader,
      RetrofitServiceFactory retrofitServiceFactory) {
    applicationLoader.simpleServiceGenerator =  retrofitServiceFactory;
  }

  public static void injectSocketClient(ApplicationLoader applicationLoader, SocketClient tmxRepository) {
    // The SocketClient lands in the field named tmxRepository.
    applicationLoader.tmxRepository =  tmxRepository;
  }

  public static void injectImageLoader(ApplicationLoader applicationLoader,
      WelmeTecView welmeTecView) {
    applicationLoader.welmeTec = welmeTecView;
  }
}
