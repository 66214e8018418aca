package org.melvorix.slots.util.notification;

import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;

/**
 * Sets the push service's injected fields (the service is created by the system, so the
 * foreground component fills it in onCreate through ForegroundComponent.injectFirebaseMessaging).
 */
public final class XbetFirebaseMessagingService_MembersInjector {
  private XbetFirebaseMessagingService_MembersInjector() {
  }

  public static void injectSettingsPrefsRepository(XbetFirebaseMessagingService instance,
      SettingsPrefsRepository settingsPrefsRepository) {
    instance.settingsPrefsRepository = settingsPrefsRepository;
  }

  public static void injectProphylaxisRepository(XbetFirebaseMessagingService instance,
      ProphylaxisRepository prophylaxisRepository) {
    instance.prophylaxisRepository = prophylaxisRepository;
  }

  /** The interactor that sends a new push token to the server (the service's interactor field). */
  public static void injectFirebasePushInteractor(XbetFirebaseMessagingService instance,
      FirebasePushInteractor firebasePushInteractor) {
    instance.interactor = firebasePushInteractor;
  }
}
