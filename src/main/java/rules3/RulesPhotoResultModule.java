/*
 * Bridges a PhotoResultLifecycleObserverFactory to the photo-result interface of
 * RulesWebComponent. provide() wraps one adapter in a Dagger InstanceFactory, which returns that
 * same object from every get(). createPhotoResultObserver passes each registry straight to
 * factory.createObserver and returns the resulting observer.
 */
package rules3;

import androidx.activity.result.ActivityResultRegistry;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.PhotoResultLifecycleObserver;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;

public final class RulesPhotoResultModule implements RulesWebComponent.RulesWebPhotoResultProvider {

  private final PhotoResultLifecycleObserverFactory factory;

  RulesPhotoResultModule(PhotoResultLifecycleObserverFactory factory) {
    this.factory = factory;
  }

  public static Provider<RulesWebComponent.RulesWebPhotoResultProvider> provide(
      PhotoResultLifecycleObserverFactory factory) {
    return InstanceFactory.create(new RulesPhotoResultModule(factory));
  }

  @Override
  public PhotoResultLifecycleObserver createPhotoResultObserver(
      ActivityResultRegistry activityResultRegistry) {
    return factory.createObserver(activityResultRegistry);
  }
}
