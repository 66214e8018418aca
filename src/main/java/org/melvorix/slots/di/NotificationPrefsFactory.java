package org.melvorix.slots.di;

import android.content.Context;
import app.prefs.NotificationPrefs;

public final class NotificationPrefsFactory implements dagger.internal.Factory<NotificationPrefs> {
    /**
     * Only a static builder; the caller supplies the Context, and nothing is held here.
     */
    public static NotificationPrefs provideInstance(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNotificationPrefs(context));
    }
}
