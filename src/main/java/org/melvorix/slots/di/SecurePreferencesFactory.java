package org.melvorix.slots.di;

import android.content.Context;
import app.prefs2.SecurePreferences;

public final class SecurePreferencesFactory implements ku.c_2<SecurePreferences> {
    private final gv.a_2<Context> contextProvider;

    public SecurePreferencesFactory(gv.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SecurePreferencesFactory create(gv.a_2<Context> contextProvider) {
        return new SecurePreferencesFactory(contextProvider);
    }

    public static SecurePreferences provideInstance(Context context) {
        return ku.f_2.f(AppBindingsModule.providers.provideSecurePreferences(context));
    }

    @Override
    public SecurePreferences get() {
        // The Context is read from its provider only when get() runs. The factory keeps neither
        // the Context nor the preferences.
        return provideInstance(contextProvider.get());
    }
}
