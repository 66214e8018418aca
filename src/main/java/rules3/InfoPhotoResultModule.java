/*
 * Adapts a PhotoResultLifecycleObserverFactory to the photo-result interface of InfoWebComponent.
 * provide() wraps one adapter in a Dagger InstanceFactory, so the provider returns that same
 * object on every get(). Each createPhotoResultObserver call forwards the given registry to the
 * factory and returns the observer it builds.
 */
package rules3;

import androidx.activity.result.ActivityResultRegistry;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.PhotoResultLifecycleObserver;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;

public final class InfoPhotoResultModule implements InfoWebComponent.InfoWebPhotoResultProvider {

  private final PhotoResultLifecycleObserverFactory factory;

  InfoPhotoResultModule(PhotoResultLifecycleObserverFactory factory) {
    this.factory = factory;
  }

  public static Provider<InfoWebComponent.InfoWebPhotoResultProvider> provide(
      PhotoResultLifecycleObserverFactory factory) {
    return InstanceFactory.create(new InfoPhotoResultModule(factory));
  }

  @Override
  public PhotoResultLifecycleObserver createPhotoResultObserver(
      ActivityResultRegistry activityResultRegistry) {
    return factory.createObserver(activityResultRegistry);
  }
}
