/*
 * Gives a SupportCallbackHistoryFragment its presenter handle by storing the Lazy in the
 * fragment's presenterLazy field; the presenter itself is not built here.
 */
package app.factory.supportcallback;

import dagger.Lazy;

import org.melvorix.slots.feature.support.callback.presentation.history.SupportCallbackHistoryFragment;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter;

public final class SupportCallbackHistoryMembersInjector {
    public static void injectPresenterLazy(SupportCallbackHistoryFragment fragment, 
            Lazy<SupportCallbackHistoryPresenter> presenterLazy) {
        fragment.presenterLazy = presenterLazy;
    }
}
