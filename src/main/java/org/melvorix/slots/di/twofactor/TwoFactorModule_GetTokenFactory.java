/*
 * Exposes TwoFactorModule's token as a Provider<String> for the two-factor presenter factory; each
 * get asks the module again through provideToken, and nothing is cached here.
 */
package org.melvorix.slots.di.twofactor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorModule_GetTokenFactory implements Provider<String> {
    private final TwoFactorModule twoFactorModule;

    public TwoFactorModule_GetTokenFactory(TwoFactorModule twoFactorModule) {
        this.twoFactorModule = twoFactorModule;
    }

    public static TwoFactorModule_GetTokenFactory create(TwoFactorModule twoFactorModule) {
        return new TwoFactorModule_GetTokenFactory(twoFactorModule);
    }

    public static String provideToken(TwoFactorModule twoFactorModule) {
        String token = twoFactorModule.provideToken();
        // A null from the module fails fast here with NullPointerException, so the presenter never
        // receives a null token.
        Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideToken(this.twoFactorModule);
    }
}
