/*
 * Sets three fields of an XbetFirebaseMessagingService, one static method per field, each a plain
 * assignment of an object that already exists. Unlike the presenter injectors, these methods wrap
 * nothing in Lazy, so each dependency is fully built before it is assigned.
 */
package org.melvorix.games.notification;

import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;
import org.melvorix.slots.util.notification.FirebasePushInteractor;

public final class XbetFirebaseMessagingService_MembersInjector {
  public static void injectPushInteractor(XbetFirebaseMessagingService instance,
      FirebasePushInteractor pushInteractor) {
    instance.interactor = pushInteractor;
  }

  public static void injectProphylaxisRepository(XbetFirebaseMessagingService instance,
      ProphylaxisRepository prophylaxisRepository) {
    instance.prophylaxisRepository = prophylaxisRepository;
  }

  public static void injectSettingsPrefsRepository(XbetFirebaseMessagingService instance,
      SettingsPrefsRepository settingsPrefsRepository) {
    instance.settingsPrefsRepository = settingsPrefsRepository;
  }
}
