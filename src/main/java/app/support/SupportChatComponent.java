/*
 * Builds the support feature's injector from a single SupportLibrary. The builder must receive the
 * library through dependencies before build, which otherwise throws. build hands the library to
 * the component, whose constructor runs initialize to create, in one pass, a provider for each
 * library accessor plus the presenter factories and builder adapters that depend on those
 * providers. The four public inject methods then fill a chat fragment, FAQ fragment, FAQ answer
 * fragment or image job service from these ready-made objects. Providers made from the library
 * query its getters on every get, so values set on the library later are seen by later injections.
 */
package app.support;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserInteractorFactory;

import app.infoview.SupportFaqAnswerInjector;
import app.infoview.SupportFaqAnswerPresenterFactory;
import app.resultui.GameResultView;
import app.resultui.SendSupportImageJobServiceInjector;
import app.ui.support.SupportFaqFragmentInjector;
import app.ui.support.SupportFaqPresenterFactory;
import app.utils.NetworkConnectionUtil;

import connection.ConnectionObserver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerFragment;
import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqFragment;
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatFragmentInjector;
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatFragmentSlots;
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatPresenterFactory;
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService;
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobServicePresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.inject.presenters.PushTokenInteractor;

import support.chat.ConsultantChatFacade;

import repository.UserRepository;

public final class SupportChatComponent {
  private SupportChatComponent() {
  }

  /**
   * Returns a new builder with no library set.
   */
  public static SupportChatComponentBuilder builder() {
    return new SupportChatComponentBuilder();
  }

  public static final class SupportChatComponentBuilder {
    /**
     * Null until dependencies runs; build refuses to proceed while it is still null.
     */
    private SupportLibrary supportLibrary;

    private SupportChatComponentBuilder() {
    }

    public SupportChatComponentBuilder dependencies(SupportLibrary supportLibrary) {
      // A null argument throws here, at the call site, instead of surfacing later in build.
      this.supportLibrary = Preconditions.checkNotNull(supportLibrary);
      return this;
    }

    public SupportComponent build() {
      // Fails with IllegalStateException when dependencies was skipped, so no component exists
      // without a library.
      Preconditions.checkBuilderRequirement(supportLibrary, SupportLibrary.class);
      return new SupportChatComponentImpl(supportLibrary);
    }
  }

  private static final class SupportChatComponentImpl implements SupportComponent {
    private final SupportChatComponentImpl supportChatComponentImpl = this;

    /**
     * Held for the inject helpers, which call the static provide methods with it directly rather
     * than through stored providers.
     */
    private final SupportLibrary supportLibrary;

    private Provider<ConsultantChatFacade> consultantChatFacadeProvider;

    private Provider<PushTokenInteractor> pushTokenInteractorProvider;

    private Provider<NetworkConnectionUtil> networkConnectionUtilProvider;

    private Provider<ConnectionObserver> connectionObserverProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private PriveLioChatPresenterFactory priveLioChatPresenterFactory;

    private Provider<SupportComponent.PriveLioChatComponentBuilder> priveLioChatComponentBuilderProvider;

    private Provider<UserRepository> userInfoProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private SupportFaqPresenterFactory supportFaqPresenterFactory;

    private Provider<SupportComponent.SupportFaqComponentBuilder> supportFaqComponentBuilderProvider;

    private SupportFaqAnswerPresenterFactory supportFaqAnswerPresenterFactory;

    private Provider<SupportComponent.SupportFaqAnswerComponentBuilder> supportFaqAnswerComponentBuilderProvider;

    private SupportChatComponentImpl(SupportLibrary supportLibraryParam) {
      this.supportLibrary = supportLibraryParam;
      // Must run before any inject method, since those read the provider and factory fields it
      // assigns.
      initialize(supportLibraryParam);

    }

    /**
     * Order matters: each factory is built from provider fields set on earlier lines, so moving a
     * line above its inputs would pass null providers into that factory.
     */
    private void initialize(final SupportLibrary supportLibraryParam) {
      // ImageLoaderProvider supplies the ConsultantChatFacade; this one provider feeds the chat,
      // FAQ and FAQ answer presenter factories below.
      this.consultantChatFacadeProvider = ImageLoaderProvider.create(supportLibraryParam);
      this.pushTokenInteractorProvider = ProfileStoreProvider.create(supportLibraryParam);
      this.networkConnectionUtilProvider = ConnectionStoreProvider.create(supportLibraryParam);
      this.connectionObserverProvider = CaptchaDependencyProvider.create(supportLibraryParam);
      this.errorHandlerProvider = ErrorHandlerProvider.create(supportLibraryParam);
      // Built once here and shared by every chat presenter made through
      // priveLioChatComponentBuilderProvider.
      this.priveLioChatPresenterFactory = PriveLioChatPresenterFactory.create(consultantChatFacadeProvider, pushTokenInteractorProvider, networkConnectionUtilProvider, connectionObserverProvider, errorHandlerProvider);
      // InstanceFactory returns this one adapter on every get, so all chat fragments share the
      // same presenter factory.
      this.priveLioChatComponentBuilderProvider = PriveLioPresenterFactory.create(priveLioChatPresenterFactory);
      this.userInfoProvider = RepositoryProvider.create(supportLibraryParam);
      this.userManagerProvider = ProfileManagerProvider.create(supportLibraryParam);
      // UserInteractor is composed here from the library's UserRepository and UserManager instead
      // of being read from the library.
      this.userInteractorProvider = UserInteractorFactory.create(userInfoProvider, userManagerProvider);
      this.supportFaqPresenterFactory = SupportFaqPresenterFactory.create(consultantChatFacadeProvider, userInteractorProvider, pushTokenInteractorProvider);
      this.supportFaqComponentBuilderProvider = SupportFaqPresenterFactoryImpl.create(supportFaqPresenterFactory);
      this.supportFaqAnswerPresenterFactory = SupportFaqAnswerPresenterFactory.create(consultantChatFacadeProvider);
      this.supportFaqAnswerComponentBuilderProvider = SupportFaqAnswerPresenterFactoryImpl.create(supportFaqAnswerPresenterFactory);
    }

    @CanIgnoreReturnValue
    private PriveLioChatFragmentSlots injectPriveLioChatFragmentSlots(
        PriveLioChatFragmentSlots instance) {
      // The fragment receives a builder, not a presenter; a presenter is made when createPresenter
      // is called with a router.
      PriveLioChatFragmentInjector.injectPresenterFactory(instance, priveLioChatComponentBuilderProvider.get());
      // Fetched from the library on each injection and null-checked, without a stored provider.
      PriveLioChatFragmentInjector.injectImageManager(instance, PreferencesProvider.provide(supportLibrary));
      return instance;
    }

    @CanIgnoreReturnValue
    private SendSupportImageJobService injectSendSupportImageJobService(
        SendSupportImageJobService instance) {
      // Injects a presenter built afresh by sendSupportImageJobServicePresenter for this service
      // instance.
      SendSupportImageJobServiceInjector.injectPresenter(instance, sendSupportImageJobServicePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportFaqAnswerFragment injectSupportFaqAnswerFragment(
        SupportFaqAnswerFragment instance) {
      SupportFaqAnswerInjector.injectCallback(instance, supportFaqAnswerComponentBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportFaqFragment injectSupportFaqFragment(SupportFaqFragment instance) {
      SupportFaqFragmentInjector.injectFaqProvider(instance, supportFaqComponentBuilderProvider.get());
      return instance;
    }

    private SendSupportImageJobServicePresenter<GameResultView> sendSupportImageJobServicePresenter(
        ) {
      // Both arguments are read from the library at call time; a null from either getter throws
      // before the presenter is constructed.
      return new SendSupportImageJobServicePresenter<GameResultView>(ImageLoaderProvider.provide(supportLibrary), ProfileStoreProvider.provide(supportLibrary));
    }

    /**
     * The public inject methods delegate to the private helpers and drop the returned instance,
     * which CanIgnoreReturnValue permits.
     */
    @Override
    public void injectImageJobService(SendSupportImageJobService dst) {
      injectSendSupportImageJobService(dst);
    }

    @Override
    public void injectFaqFragment(SupportFaqFragment dst) {
      injectSupportFaqFragment(dst);
    }

    @Override
    public void injectFaqAnswerFragment(SupportFaqAnswerFragment dst) {
      injectSupportFaqAnswerFragment(dst);
    }

    @Override
    public void injectPriveLioChatFragment(PriveLioChatFragmentSlots dst) {
      injectPriveLioChatFragmentSlots(dst);
    }
  }
}
