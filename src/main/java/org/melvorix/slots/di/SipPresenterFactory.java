/*
 * Supplies SipPreferences that AppBindingsModule.providers.provideSipPreferences builds from an
 * Android Context; get asks the Context provider and delegates to the static provide.
 */
package org.melvorix.slots.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences;

public final class SipPresenterFactory implements Factory<SipPreferences> {
    private final Provider<Context> contextProvider;

    public SipPresenterFactory(Provider<Context> daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public SipPreferences get() {
        // The result type is SipPreferences, and each call repeats the module call.
        return provide(this.contextProvider.get());
    }

    public static SipPresenterFactory create(Provider<Context> daggerProvider) {
        return new SipPresenterFactory(daggerProvider);
    }

    public static SipPreferences provide(Context context) {
        // Null results throw NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSipPreferences(context));
    }
}
