package callbacks;

import com.melvorix.blocking.GeoBlockedPresenter;

import dagger.Lazy;

import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog;

/**
 * Members injector of GeoBlockedDialog, as app.dependencies.GeoBlockedComponent calls it.
 */
public final class DialogInjector {
    private DialogInjector() {
    }

    public static void injectPresenter(GeoBlockedDialog instance, Lazy<GeoBlockedPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
