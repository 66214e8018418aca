/*
 * A Factory for SmsPresenterOld, which needs a SendSmsManager and an ErrorHandler. create()
 * captures both providers, and get() resolves them and calls newInstance(), whose argument order
 * must match the SmsPresenterOld constructor. No instance is cached, so every get() yields a
 * separate presenter.
 */
package app.di.presenters;

import com.melvorix.onexuser.domain.managers.SendSmsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SmsPresenterFactory implements Factory<SmsPresenterOld> {
    /**
     * Despite its name, this provider supplies the SendSmsManager; resourceProvider supplies the
     * ErrorHandler.
     */
    private final Provider<SendSmsManager> userManagerProvider;
    private final Provider<ErrorHandler> resourceProvider;

    public SmsPresenterFactory(Provider<SendSmsManager> userProvider, Provider<ErrorHandler> errorProvider){
        this.userManagerProvider = userProvider;
        this.resourceProvider = errorProvider;
    }

    public static SmsPresenterFactory create(Provider<SendSmsManager> userProvider, Provider<ErrorHandler> errorProvider){
        return new SmsPresenterFactory(userProvider, errorProvider);
    }

    public static SmsPresenterOld newInstance(SendSmsManager userManager, ErrorHandler errorHandler){
        return new SmsPresenterOld(userManager, errorHandler);
    }

    @Override
    public SmsPresenterOld get() {
        return newInstance(
                userManagerProvider.get(),
                resourceProvider.get()
        );
    }
}
