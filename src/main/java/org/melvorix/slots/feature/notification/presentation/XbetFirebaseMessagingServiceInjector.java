package org.melvorix.slots.feature.notification.presentation;

import app.prophylaxis.ProphylaxisRepository2;

import app.prefs.NotificationPrefs;

import app.push2.PushTokenInteractor;

/**
 * Field names differ from parameter names: notifier receives the ProphylaxisRepository2 and
 * pushManager the NotificationPrefs. Each setter is independent.
 */
public final class XbetFirebaseMessagingServiceInjector {
    public static void injectDelegate(XbetFirebaseMessagingService instance, PushTokenInteractor delegate) {
        instance.interactor = delegate;
    }

    public static void injectNotifier(XbetFirebaseMessagingService instance, ProphylaxisRepository2 prophylaxisRepository2) {
        instance.prophylaxisRepository = prophylaxisRepository2;
    }

    public static void injectPushManager(XbetFirebaseMessagingService instance, NotificationPrefs pushPrefsRepository) {
        instance.settingsPrefsRepository = pushPrefsRepository;
    }
}
