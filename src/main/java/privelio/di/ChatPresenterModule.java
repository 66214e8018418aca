/*
 * Adapts a PriveLioChatPresenterFactory to the SupportComponent chat presenter binding. Callers
 * pass a NavigationRouter and get back a chat presenter built by that factory.
 */
package privelio.di;

import com.garretia.privelio.presentation.PriveLioChatPresenter;
import com.garretia.privelio.presentation.PriveLioChatPresenterFactory;

import org.melvorix.ui_common.router.NavigationRouter;

public final class ChatPresenterModule implements SupportComponent.ChatPresenterBinding {
    private final PriveLioChatPresenterFactory chatPresenterFactory;

    ChatPresenterModule(PriveLioChatPresenterFactory chatPresenterFactory) {
        this.chatPresenterFactory = chatPresenterFactory;
    }

    /**
     * Wraps one new module in an InstanceFactory, whose get returns that same instance on every
     * call.
     */
    public static javax.inject.Provider<SupportComponent.ChatPresenterBinding> provideChatPresenter(PriveLioChatPresenterFactory chatPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new ChatPresenterModule(chatPresenterFactory));
    }

    /**
     * Delegates straight to the wrapped factory, asking it for a presenter tied to the given
     * router on each call.
     */
    @Override
    public PriveLioChatPresenter createChatPresenter(NavigationRouter router) {
        return chatPresenterFactory.get(router);
    }
}
