package org.melvorix.slots.di;

import android.content.Context;
import app.prefs2.UnsecurePreferences;

public final class UnsecurePreferencesFactory implements ku.c_2<UnsecurePreferences> {
    private final gv.a_2<Context> contextProvider;

    public UnsecurePreferencesFactory(gv.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UnsecurePreferences provideInstance(Context context) {
        return ku.f_2.f(AppBindingsModule.providers.provideUnsecurePreferences(context));
    }

    public static UnsecurePreferencesFactory create(gv.a_2<Context> contextProvider) {
        return new UnsecurePreferencesFactory(contextProvider);
    }

    @Override
    public UnsecurePreferences get() {
        // The Context is fetched from its provider on every get(), never in the constructor.
        // Nothing is held between calls.
        return provideInstance(contextProvider.get());
    }
}
