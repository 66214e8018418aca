/*
 * Adapts a PhotoResultLifecycleObserverFactory to the SupportComponent photo observer binding. A
 * caller hands in an ActivityResultRegistry and gets back an observer created by the wrapped
 * factory.
 */
package privelio.di;

import androidx.activity.result.ActivityResultRegistry;

import org.melvorix.ui_common.PhotoResultLifecycleObserver;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;

public final class PhotoResultObserverModule implements SupportComponent.PhotoResultObserverFactory {
    private final PhotoResultLifecycleObserverFactory uiCommonDependencies;

    PhotoResultObserverModule(PhotoResultLifecycleObserverFactory uiCommonDependencies) {
        this.uiCommonDependencies = uiCommonDependencies;
    }

    /**
     * Returns an InstanceFactory around one new module, so every get yields the same binding.
     */
    public static javax.inject.Provider<SupportComponent.PhotoResultObserverFactory> provideObserver(PhotoResultLifecycleObserverFactory uiCommonDependencies) {
        return dagger.internal.InstanceFactory.create(new PhotoResultObserverModule(uiCommonDependencies));
    }

    /**
     * Delegates to the wrapped factory's createObserver with the given registry on each call.
     */
    @Override
    public PhotoResultLifecycleObserver createPhotoResultObserver(ActivityResultRegistry registry) {
        return this.uiCommonDependencies.createObserver(registry);
    }
}
