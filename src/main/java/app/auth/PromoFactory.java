/*
 * Builds a fresh TwoFactorRepository on each get() from an ItemHolder provider and a
 * ServiceGenerator provider, read in that order. create() wraps the two providers, while
 * newInstance() takes values that are already resolved.
 */
package app.auth;

import app.network2.ServiceGenerator;

import app.session.ItemHolder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoFactory implements Factory<TwoFactorRepository> {
    /**
     * Despite its name, promoProvider supplies the ItemHolder, which is the first constructor
     * argument of TwoFactorRepository.
     */
    private final Provider<ItemHolder> promoProvider;

    private final Provider<ServiceGenerator> userProvider;

    public PromoFactory(Provider<ItemHolder> promoProvider,
            Provider<ServiceGenerator> userProvider) {
        this.promoProvider = promoProvider;
        this.userProvider = userProvider;
    }

    @Override
    public TwoFactorRepository get() {
        return newInstance(promoProvider.get(), userProvider.get());
    }

    public static PromoFactory create(Provider<ItemHolder> promoProvider,
            Provider<ServiceGenerator> userProvider) {
        return new PromoFactory(promoProvider, userProvider);
    }

    public static TwoFactorRepository newInstance(ItemHolder promoProvider,
            ServiceGenerator userProvider) {
        return new TwoFactorRepository(promoProvider, userProvider);
    }
}
