/*
 * Builds the support feature's dependency graph and injects its screens and the image-sending job
 * service. factory checks both inputs for null and builds the implementation, whose constructor
 * stores the SupportDependencies and runs initialize once to wire the providers and presenter
 * factories. Each small provider class forwards to one SupportDependencies getter on every get and
 * rejects a null result, so nothing from the dependencies is cached here. The four inject methods
 * then take values from the wired providers, or straight from the dependencies, and set members on
 * the instance passed in.
 */
package privelio.di;

import com.garretia.privelio.presentation.PriveLioChatFragment;
import com.garretia.privelio.presentation.PriveLioChatFragmentInjector;
import com.garretia.privelio.presentation.PriveLioChatPresenterFactory;
import com.garretia.privelio.presentation.SupportFaqAnswerFragment;
import com.garretia.privelio.presentation.SupportFaqAnswerFragmentInjector;
import com.garretia.privelio.presentation.SupportFaqAnswerPresenterFactory;
import com.garretia.privelio.presentation.SupportFaqFragment;
import com.garretia.privelio.presentation.SupportFaqFragmentInjector;
import com.garretia.privelio.presentation.SupportFaqPresenterFactory;
import com.garretia.privelio.presentation.service.SendSupportImageJobService;
import com.garretia.privelio.presentation.service.SendSupportImageJobServicePresenter;

import connection.ConnectionObserver;
import app.inject.presenters.PushTokenInteractor;
import app.utils.NetworkConnectionUtil;
import com.melvorix.onexuser.domain.user.UserInteractor;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.FileHelper;
import support.chat.ConsultantChatFacade;
import views.GameInfoView;
import views.SendSupportImageJobServiceInjector;

public final class PriveLioComponent {
    /**
     * Handed out by factory. A null dependencies or module argument throws a NullPointerException
     * before any wiring happens.
     */
    private static final class PriveLioComponentFactory implements SupportComponent.ComponentFactory {
        @Override
        public SupportComponent create(SupportDependencies dependencies, AnswerIdHolder module) {
            dagger.internal.Preconditions.checkNotNull(dependencies);
            dagger.internal.Preconditions.checkNotNull(module);
            return new PriveLioComponentImpl(module, dependencies);
        }
    }

    /**
     * Supplies the ErrorHandler from getUiUtils. Like each provider class below, it calls its
     * getter on every get and throws a NullPointerException on a null result.
     */
    private static final class UiCommonUtilsProvider implements javax.inject.Provider<ErrorHandler> {
        private final SupportDependencies dependencies;

        UiCommonUtilsProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUiUtils());
        }
    }

    /**
     * Supplies NetworkConnectionUtil from getAnalyticsProvider; only the chat presenter factory
     * takes it.
     */
    private static final class ApiConfigProvider implements javax.inject.Provider<NetworkConnectionUtil> {
        private final SupportDependencies dependencies;

        ApiConfigProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkConnectionUtil get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsProvider());
        }
    }

    /**
     * Supplies RouterApi from getRouterProvider to both the FAQ and the FAQ answer presenter
     * factories.
     */
    private static final class RouterProvider implements javax.inject.Provider<RouterApi> {
        private final SupportDependencies dependencies;

        RouterProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RouterApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRouterProvider());
        }
    }

    /**
     * Supplies UserInteractor from getUserProvider; only the FAQ presenter factory takes it.
     */
    private static final class UserProvider implements javax.inject.Provider<UserInteractor> {
        private final SupportDependencies dependencies;

        UserProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public UserInteractor get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUserProvider());
        }
    }

    /**
     * Supplies FileHelper from getResourceProvider, consumed by the photo result observer factory.
     */
    private static final class UiUtilsProvider implements javax.inject.Provider<FileHelper> {
        private final SupportDependencies dependencies;

        UiUtilsProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FileHelper get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getResourceProvider());
        }
    }

    /**
     * Supplies ConnectionObserver from getUiDepsProvider for the chat presenter factory.
     */
    private static final class CoroutineProvider implements javax.inject.Provider<ConnectionObserver> {
        private final SupportDependencies dependencies;

        CoroutineProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ConnectionObserver get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUiDepsProvider());
        }
    }

    /**
     * Supplies PushTokenInteractor from getSettingsProvider to the FAQ and chat presenter
     * factories.
     */
    private static final class SettingsProvider implements javax.inject.Provider<PushTokenInteractor> {
        private final SupportDependencies dependencies;

        SettingsProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PushTokenInteractor get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getSettingsProvider());
        }
    }

    /**
     * Supplies ConsultantChatFacade from getImageLoader. The FAQ, chat and FAQ answer presenter
     * factories all share this one provider instance.
     */
    private static final class GatewayProvider implements javax.inject.Provider<ConsultantChatFacade> {
        private final SupportDependencies dependencies;

        GatewayProvider(SupportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ConsultantChatFacade get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getImageLoader());
        }
    }

    /**
     * Returns a new, stateless factory on each call. Each create on it yields an independent
     * component with its own providers.
     */
    public static SupportComponent.ComponentFactory factory() {
        return new PriveLioComponentFactory();
    }

    /**
     * One graph per create call. Only initialize fills the provider fields, so none of them may be
     * read before the constructor finishes.
     */
    private static final class PriveLioComponentImpl implements SupportComponent {
        /**
         * Holds the InstanceFactory around one ChatPresenterModule, so every chat fragment
         * injected by this component gets the same binding object.
         */
        private javax.inject.Provider<ChatPresenterBinding> chatPresenter;
        private PriveLioChatPresenterFactory chatPresenterFactoryProvider;
        private javax.inject.Provider<ConsultantChatFacade> gatewayProvider;
        private SupportFaqAnswerPresenterFactory presenterFactoryProvider;
        private SupportFaqPresenterFactory presenterFactoryProvider2;
        private javax.inject.Provider<FaqAnswerPresenterBinding> presenterProvider2;
        private javax.inject.Provider<FaqPresenterBinding> presenterProvider3;
        private javax.inject.Provider<PushTokenInteractor> settingsProvider;
        private final SupportDependencies dependencies;
        private final PriveLioComponentImpl componentImpl;
        private javax.inject.Provider<ErrorHandler> uiCommonUtilsProvider;
        private javax.inject.Provider<FileHelper> uiUtilsProvider;
        private javax.inject.Provider<ConnectionObserver> uiUtilsProvider2;
        private javax.inject.Provider<UserInteractor> userProvider;
        private javax.inject.Provider<RouterApi> userProvider2;
        private javax.inject.Provider<NetworkConnectionUtil> userProvider3;
        /**
         * Supplies the answer id from the AnswerIdHolder given to create, for use by the FAQ
         * answer presenter factory.
         */
        private javax.inject.Provider<String> userProvider4;
        /**
         * Wraps one PhotoResultObserverModule; every chat fragment receives that same instance as
         * its view state.
         */
        private javax.inject.Provider<PhotoResultObserverFactory> userProvider5;
        private PhotoResultLifecycleObserverFactory userProvider6;

        /**
         * Each provider is created and stored before the first factory that takes it, and each
         * factory before the InstanceFactory binding around it. If a factory's create ran before a
         * field it reads, such as gatewayProvider, were assigned, null would be passed into that
         * factory.
         */
        private void initialize(AnswerIdHolder answerIdHolder, SupportDependencies dependencies) {
            this.gatewayProvider = new GatewayProvider(dependencies);
            this.settingsProvider = new SettingsProvider(dependencies);
            this.userProvider = new UserProvider(dependencies);
            RouterProvider routerProvider = new RouterProvider(dependencies);
            this.userProvider2 = routerProvider;
            CoroutineProvider coroutineProvider = new CoroutineProvider(dependencies);
            this.uiUtilsProvider2 = coroutineProvider;
            UiCommonUtilsProvider uiCommonUtilsProvider = new UiCommonUtilsProvider(dependencies);
            this.uiCommonUtilsProvider = uiCommonUtilsProvider;
            SupportFaqPresenterFactory create = SupportFaqPresenterFactory.create(this.gatewayProvider, this.settingsProvider, this.userProvider, routerProvider, coroutineProvider, uiCommonUtilsProvider);
            this.presenterFactoryProvider2 = create;
            this.presenterProvider3 = FaqPresenterModule.provideFaqPresenter(create);
            ApiConfigProvider apiConfigProvider = new ApiConfigProvider(dependencies);
            this.userProvider3 = apiConfigProvider;
            PriveLioChatPresenterFactory create2 = PriveLioChatPresenterFactory.create(this.gatewayProvider, this.settingsProvider, apiConfigProvider, this.uiUtilsProvider2, this.uiCommonUtilsProvider);
            this.chatPresenterFactoryProvider = create2;
            this.chatPresenter = ChatPresenterModule.provideChatPresenter(create2);
            UiUtilsProvider uiUtilsProvider = new UiUtilsProvider(dependencies);
            this.uiUtilsProvider = uiUtilsProvider;
            PhotoResultLifecycleObserverFactory create3 = PhotoResultLifecycleObserverFactory.create(uiUtilsProvider);
            this.userProvider6 = create3;
            this.userProvider5 = PhotoResultObserverModule.provideObserver(create3);
            // The only input here that comes from create's AnswerIdHolder rather than from
            // SupportDependencies.
            SupportUrlProvider create4 = SupportUrlProvider.create(answerIdHolder);
            this.userProvider4 = create4;
            SupportFaqAnswerPresenterFactory create5 = SupportFaqAnswerPresenterFactory.create(this.gatewayProvider, this.userProvider2, create4, this.uiCommonUtilsProvider);
            this.presenterFactoryProvider = create5;
            this.presenterProvider2 = FaqAnswerPresenterModule.provideFaqAnswerPresenter(create5);
        }

        /**
         * Sets four members: the shared chat presenter binding, core utils as settings, the data
         * provider as translator, and the shared photo observer binding as view state. The two
         * middle values are read from the dependencies on each injection. A null from either
         * throws a NullPointerException after the presenter has already been set.
         */
        private PriveLioChatFragment injectPriveLioChatFragment(PriveLioChatFragment instance) {
            PriveLioChatFragmentInjector.injectPresenter(instance, this.chatPresenter.get());
            PriveLioChatFragmentInjector.injectSettings(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getCoreUtils()));
            PriveLioChatFragmentInjector.injectTranslator(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getDataProvider()));
            PriveLioChatFragmentInjector.injectViewState(instance, this.userProvider5.get());
            return instance;
        }

        /**
         * Unlike the fragments, the service gets a fresh presenter from createPresenter on every
         * injection rather than a shared binding.
         */
        private SendSupportImageJobService injectSendSupportImageJobService(SendSupportImageJobService instance) {
            SendSupportImageJobServiceInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Gives the FAQ answer fragment the shared binding backed by the factory that received the
         * answer id provider.
         */
        private SupportFaqAnswerFragment injectSupportFaqAnswerFragment(SupportFaqAnswerFragment instance) {
            SupportFaqAnswerFragmentInjector.injectPresenter(instance, this.presenterProvider2.get());
            return instance;
        }

        /**
         * Gives the FAQ fragment the shared FAQ presenter binding.
         */
        private SupportFaqFragment injectSupportFaqFragment(SupportFaqFragment instance) {
            SupportFaqFragmentInjector.injectPresenter(instance, this.presenterProvider3.get());
            return instance;
        }

        /**
         * Builds the presenter by calling getImageLoader and getSettingsProvider directly. These
         * are the same getters behind GatewayProvider and SettingsProvider, but the provider
         * objects are bypassed. A null from either getter throws a NullPointerException.
         */
        private SendSupportImageJobServicePresenter<GameInfoView> createPresenter() {
            return new SendSupportImageJobServicePresenter<>(dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getImageLoader()), dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getSettingsProvider()));
        }

        /**
         * Public entry points of SupportComponent. Each forwards to the matching private inject
         * method and ignores the instance it returns.
         */
        @Override
        public void injectChatFragment(PriveLioChatFragment fragment) {
            injectPriveLioChatFragment(fragment);
        }

        @Override
        public void injectFaqFragment(SupportFaqFragment fragment) {
            injectSupportFaqFragment(fragment);
        }

        @Override
        public void injectFaqAnswerFragment(SupportFaqAnswerFragment fragment) {
            injectSupportFaqAnswerFragment(fragment);
        }

        @Override
        public void injectSendImageService(SendSupportImageJobService service) {
            injectSendSupportImageJobService(service);
        }

        /**
         * dependencies must be assigned before any inject method runs, because those methods read
         * the field directly; initialize itself uses only its parameter. componentImpl points back
         * to this same object.
         */
        private PriveLioComponentImpl(AnswerIdHolder answerIdHolder, SupportDependencies dependencies) {
            this.componentImpl = this;
            this.dependencies = dependencies;
            initialize(answerIdHolder, dependencies);
        }
    }

    /**
     * Not instantiable; components are obtained through factory.
     */
    private PriveLioComponent() {
    }
}
