/*
 * Builds UserInfo from a SocialRepository, a LoginStateManager, a TokenStore and a PrefsManager.
 * The constructor and create only store the four providers. get() resolves each one and passes the
 * values by position to provideInstance, which forwards them to the module's provideUserInfo.
 */
package org.melvorix.slots.di;

import login2.LoginStateManager;
import login2.SocialRepository;
import tokens.TokenStore;
import user.UserInfo;
import prefs.PrefsManager;

public final class UserInfoFactory implements dagger.internal.Factory<UserInfo> {
    private final javax.inject.Provider<SocialRepository> socialRepositoryProvider;
    private final javax.inject.Provider<LoginStateManager> loginStateManagerProvider;
    private final javax.inject.Provider<TokenStore> tokenStoreProvider;
    private final javax.inject.Provider<PrefsManager> prefsManagerProvider;

    /**
     * No provider is called here, so all four dependencies are created only when get() first runs.
     */
    public UserInfoFactory(javax.inject.Provider<SocialRepository> socialRepositoryProvider, javax.inject.Provider<LoginStateManager> loginStateManagerProvider, javax.inject.Provider<TokenStore> tokenStoreProvider, javax.inject.Provider<PrefsManager> prefsManagerProvider) {
        this.socialRepositoryProvider = socialRepositoryProvider;
        this.loginStateManagerProvider = loginStateManagerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    public static UserInfoFactory create(javax.inject.Provider<SocialRepository> socialRepositoryProvider, javax.inject.Provider<LoginStateManager> loginStateManagerProvider, javax.inject.Provider<TokenStore> tokenStoreProvider, javax.inject.Provider<PrefsManager> prefsManagerProvider) {
        return new UserInfoFactory(socialRepositoryProvider, loginStateManagerProvider, tokenStoreProvider, prefsManagerProvider);
    }

    public static UserInfo provideInstance(SocialRepository socialRepository, LoginStateManager loginStateManager, TokenStore tokenStore, PrefsManager prefsManager) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // callers never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideUserInfo(socialRepository, loginStateManager, tokenStore, prefsManager));
    }

    @Override
    public UserInfo get() {
        // All four providers are queried in parameter order on every call. If any of them throws,
        // the whole get() fails, and nothing is cached for later calls.
        return provideInstance(socialRepositoryProvider.get(), loginStateManagerProvider.get(), tokenStoreProvider.get(), prefsManagerProvider.get());
    }
}
