package org.melvorix.slots.di;

import login2.LoginStateManager;
import login2.SocialRepository;
import tokens.TokenStore;
import user.UserInfo;
import userprefs.PrefsManager;

/**
 * Assembles UserInfo from social, login-state, token and preference sources. All four are resolved
 * only when get() runs.
 */
public final class UserInfoFactory implements ku.c_2<UserInfo> {
    private final gv.a_2<SocialRepository> socialRepositoryProvider;
    private final gv.a_2<LoginStateManager> loginStateManagerProvider;
    private final gv.a_2<TokenStore> tokenStoreProvider;
    private final gv.a_2<PrefsManager> prefsManagerProvider;

    public UserInfoFactory(gv.a_2<SocialRepository> socialRepositoryProvider, gv.a_2<LoginStateManager> loginStateManagerProvider, gv.a_2<TokenStore> tokenStoreProvider, gv.a_2<PrefsManager> prefsManagerProvider) {
        this.socialRepositoryProvider = socialRepositoryProvider;
        this.loginStateManagerProvider = loginStateManagerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    public static UserInfoFactory create(gv.a_2<SocialRepository> socialRepositoryProvider, gv.a_2<LoginStateManager> loginStateManagerProvider, gv.a_2<TokenStore> tokenStoreProvider, gv.a_2<PrefsManager> prefsManagerProvider) {
        return new UserInfoFactory(socialRepositoryProvider, loginStateManagerProvider, tokenStoreProvider, prefsManagerProvider);
    }

    public static UserInfo provideInstance(SocialRepository socialRepository, LoginStateManager loginStateManager, TokenStore tokenStore, PrefsManager prefsManager) {
        return ku.f_2.f(AppBindingsModule.providers.provideUserInfo(socialRepository, loginStateManager, tokenStore, prefsManager));
    }

    @Override
    public UserInfo get() {
        // Arguments follow provideUserInfo's parameter order, and the four types differ, so a swap
        // fails to compile. Each call resolves all four providers again and keeps no result.
        return provideInstance(socialRepositoryProvider.get(), loginStateManagerProvider.get(), tokenStoreProvider.get(), prefsManagerProvider.get());
    }
}
