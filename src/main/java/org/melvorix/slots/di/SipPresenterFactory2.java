/*
 * Builds a SipPresenter by delegating to AppModule.Companion.provideSipPresenter with six inputs:
 * a UserSipConfigInteractor, an Android Context, a SipManager, a PendingIntent, a SupportAnalytics
 * and an ErrorHandler. The constructor or create() stores one Provider per input. get() resolves
 * all six on each call and passes them to the static providePresenter, which throws
 * NullPointerException on a null result. This class keeps no built presenter between calls.
 */
package org.melvorix.slots.di;

import android.app.PendingIntent;
import android.content.Context;
import android.net.sip.SipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.slots.feature.analytics.domain.SupportAnalytics;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.sip2.UserSipConfigInteractor;

public final class SipPresenterFactory2 implements Factory<SipPresenter> {
    /**
     * The Provider fields follow the order of providePresenter's parameters, and get() reads them
     * in that order. All six types differ, so a misplaced argument fails to compile.
     */
    private final Provider<UserSipConfigInteractor> settingsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SipManager> sipManagerProvider;

    private final Provider<PendingIntent> pendingIntentProvider;

    private final Provider<SupportAnalytics> analyticsProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public SipPresenterFactory2(Provider<UserSipConfigInteractor> settingsProvider,
            Provider<Context> contextProvider,
            Provider<SipManager> sipManagerProvider,
            Provider<PendingIntent> pendingIntentProvider,
            Provider<SupportAnalytics> analyticsProvider,
            Provider<ErrorHandler> utilsProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.sipManagerProvider = sipManagerProvider;
        this.pendingIntentProvider = pendingIntentProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static SipPresenterFactory2 create(
        Provider<UserSipConfigInteractor> settingsProvider,
        Provider<Context> contextProvider,
        Provider<SipManager> sipManagerProvider,
        Provider<PendingIntent> pendingIntentProvider,
        Provider<SupportAnalytics> analyticsProvider,
        Provider<ErrorHandler> utilsProvider) {
        return new SipPresenterFactory2(settingsProvider, contextProvider, sipManagerProvider, pendingIntentProvider, analyticsProvider, utilsProvider);
    }

    /**
     * Static so a caller already holding all six objects can build the presenter directly, without
     * Providers.
     */
    public static SipPresenter providePresenter(UserSipConfigInteractor settings, Context context,
            SipManager sipManager, PendingIntent pendingIntent, SupportAnalytics analytics,
            ErrorHandler utils) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideSipPresenter(settings, context, sipManager, pendingIntent, analytics, utils));
    }

    @Override
    public SipPresenter get() {
        // Arguments are evaluated left to right. If one Provider throws, the later ones are not
        // called and no presenter is created.
        return providePresenter(settingsProvider.get(), contextProvider.get(), sipManagerProvider.get(), pendingIntentProvider.get(), analyticsProvider.get(), utilsProvider.get());
    }
}
