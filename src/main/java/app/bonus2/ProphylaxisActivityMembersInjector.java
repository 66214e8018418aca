/*
 * Stores a lazily resolved ProphylaxisPresenter handle in the activity's presenterLazy field. Both
 * static methods end in the same assignment, and neither calls get() on the handle, so the
 * presenter is not built here.
 */
package app.bonus2;

import dagger.Lazy;

import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisActivity;
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisPresenter;

public final class ProphylaxisActivityMembersInjector {
    public static void injectPresenterLazy(ProphylaxisActivity activity, 
            Lazy<ProphylaxisPresenter> presenterLazy) {
        // Only the reference is written; the Lazy is passed through as given.
        activity.presenterLazy = presenterLazy;
    }

    /**
     * The name DaggerProphylaxisComponent calls; same as injectPresenterLazy.
     */
    public static void injectPresenter(ProphylaxisActivity activity, Lazy<ProphylaxisPresenter> presenterLazy) {
        injectPresenterLazy(activity, presenterLazy);
    }
}
