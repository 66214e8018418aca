package org.melvorix.slots.feature.notification.presentation;

import app.prophylaxis.ProphylaxisStatusRepository;

import app.prefs.NotificationPrefs;

import app.push2.PushTokenInteractor;

/**
 * Field names differ from parameter names: notifier receives the ProphylaxisStatusRepository and
 * pushManager the NotificationPrefs. Each setter is independent.
 */
public final class XbetFirebaseMessagingServiceInjector {
    public static void injectDelegate(XbetFirebaseMessagingService instance, PushTokenInteractor delegate) {
        instance.interactor = delegate;
    }

    public static void injectNotifier(XbetFirebaseMessagingService instance, ProphylaxisStatusRepository prophylaxisRepository2) {
        instance.prophylaxisRepository = prophylaxisRepository2;
    }

    public static void injectPushManager(XbetFirebaseMessagingService instance, NotificationPrefs pushPrefsRepository) {
        instance.settingsPrefsRepository = pushPrefsRepository;
    }
}
