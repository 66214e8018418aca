package org.melvorix.slots.di;

import android.content.Context;
import app.prefs.NotificationPrefs;

public final class NotificationPrefsFactory implements ku.c_2<NotificationPrefs> {
    /**
     * Only a static builder; the caller supplies the Context, and nothing is held here.
     */
    public static NotificationPrefs provideInstance(Context context) {
        return ku.f_2.f(AppBindingsModule.providers.provideNotificationPrefs(context));
    }
}
