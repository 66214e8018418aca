/*
 * Wires SIP call objects from an AppDependencies graph. A Builder takes the graph, build() returns
 * a component, and each callback on that component fills in a presenter on the object passed to
 * it. setAppComponent must be called before build(). EndCallButtonService and SipCallActivity get
 * their presenters by different routes.
 */
package app.sip.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService_MembersInjector;
import org.melvorix.slots.di.AppModule_GetSipPresenterFactory;

import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipCallActivity;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenterSetter;
import org.melvorix.slots.di.AppDependencies;

public final class DaggerSipCallComponent {
    private DaggerSipCallComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies appComponent;

        private Builder() {
        }

        public SipCallCallbacks build() {
            // Throws IllegalStateException if setAppComponent was never called, so a component
            // never exists without its graph.
            Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
            return new ComponentImpl(appComponent);
        }

        public Builder setAppComponent(AppDependencies appComponent) {
            // A null graph is rejected here with a NullPointerException, rather than later at
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static final class ComponentImpl implements SipCallCallbacks {
        private final AppDependencies appComponent;
        private final ComponentImpl componentImpl = this;

        private ComponentImpl(AppDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @CanIgnoreReturnValue
        private EndCallButtonService injectEndCallButtonService(EndCallButtonService instance) {
            // The service's presenter comes from the app module through
            // AppModule_GetSipPresenterFactory and is looked up afresh on each call.
            EndCallButtonService_MembersInjector.injectPresenter(instance, AppModule_GetSipPresenterFactory.provideSipPresenter(appComponent.appModule()));
            return instance;
        }

        @CanIgnoreReturnValue
        private SipCallActivity injectSipCallActivity(SipCallActivity instance) {
            // The activity's presenter comes from getSipPresenter() on the graph instead. A null
            // result there throws rather than being stored.
            SipPresenterSetter.setPresenter(instance, Preconditions.checkNotNullFromComponent(appComponent.getSipPresenter()));
            return instance;
        }

        @Override
        public void onEndCallRequested(EndCallButtonService service) {
            injectEndCallButtonService(service);
        }

        @Override
        public void onCallScreenOpened(SipCallActivity activity) {
            injectSipCallActivity(activity);
        }
    }
}
