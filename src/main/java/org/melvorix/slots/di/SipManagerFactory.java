/*
 * Supplies Android's SipManager, built from a Context by
 * AppBindingsModule.providers.provideSipManager, through get or the static provide.
 */
package org.melvorix.slots.di;

import android.content.Context;
import android.net.sip.SipManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SipManagerFactory implements Factory<SipManager> {
    private final Provider<Context> contextProvider;

    public SipManagerFactory(Provider<Context> daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public SipManager get() {
        // Nothing is cached; each call resolves the Context and calls the module again.
        return provide(this.contextProvider.get());
    }

    public static SipManagerFactory create(Provider<Context> daggerProvider) {
        return new SipManagerFactory(daggerProvider);
    }

    public static SipManager provide(Context context) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get
        // never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSipManager(context));
    }
}
