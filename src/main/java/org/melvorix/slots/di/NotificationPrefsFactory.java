/*
 * Builds NotificationPrefs for an Android Context. get() resolves the stored Context provider and
 * passes the value to provideInstance, which calls the module's provideNotificationPrefs and
 * throws NullPointerException on null.
 */
package org.melvorix.slots.di;

import android.content.Context;
import app.prefs.NotificationPrefs;

public final class NotificationPrefsFactory implements dagger.internal.Factory<NotificationPrefs> {
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Only the provider is kept; the Context is obtained when get() runs.
     */
    public NotificationPrefsFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationPrefs get() {
        return provideInstance(contextProvider.get());
    }

    public static NotificationPrefsFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NotificationPrefsFactory(contextProvider);
    }

    /**
     * The caller supplies the Context, and nothing is held here.
     */
    public static NotificationPrefs provideInstance(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNotificationPrefs(context));
    }
}
