/*
 * Builds RestoreByEmailPresenter objects from four providers: a password restore repository, a
 * captcha repository, a log manager and a router. create wraps the providers in a factory. get
 * asks each provider for a value and passes the values to newInstance, which calls the presenter's
 * constructor. Callers that already hold the four objects can call the static newInstance and skip
 * the providers.
 */
package org.melvorix.slots.authentication.security.restore.email;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class RestoreByEmailPresenter_Factory implements Provider {
    private final Provider<ILogManager> logManagerProvider;
    private final Provider<OneXRouter> routerProvider;
    private final Provider<CaptchaRepository> captchaRepositoryProvider;
    private final Provider<RestorePasswordRepository> restorePasswordRepositoryProvider;

    /**
     * The fields are declared in a different order from these parameters. The order that counts is
     * this parameter list, which create and get both follow. Each parameter has its own type, so a
     * swapped argument fails to compile.
     */
    public RestoreByEmailPresenter_Factory(final Provider<RestorePasswordRepository> restorePasswordRepositoryProvider, final Provider<CaptchaRepository> captchaRepositoryProvider, final Provider<ILogManager> logManagerProvider, final Provider<OneXRouter> routerProvider) {
        this.restorePasswordRepositoryProvider = restorePasswordRepositoryProvider;
        this.captchaRepositoryProvider = captchaRepositoryProvider;
        this.logManagerProvider = logManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static RestoreByEmailPresenter_Factory create(final Provider<RestorePasswordRepository> provider, final Provider<CaptchaRepository> provider2, final Provider<ILogManager> provider3, final Provider<OneXRouter> provider4) {
        return new RestoreByEmailPresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static RestoreByEmailPresenter newInstance(final RestorePasswordRepository restorePasswordRepository, final CaptchaRepository captchaRepository, final ILogManager logManager, final OneXRouter oneXRouter) {
        return new RestoreByEmailPresenter(restorePasswordRepository, captchaRepository, logManager, oneXRouter);
    }

    @Override
    public RestoreByEmailPresenter get() {
        return newInstance(this.restorePasswordRepositoryProvider.get(), this.captchaRepositoryProvider.get(), this.logManagerProvider.get(), this.routerProvider.get());
    }
}
