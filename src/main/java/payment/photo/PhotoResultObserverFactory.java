/*
 * Adapts a PhotoResultLifecycleObserverFactory to the payment component's
 * PhotoResultObserverFactory interface, forwarding each registry unchanged.
 */
package payment.photo;

import androidx.activity.result.ActivityResultRegistry;

import javax.inject.Provider;

import org.melvorix.ui_common.PhotoResultLifecycleObserver;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;

public final class PhotoResultObserverFactory implements PaymentPhotoCallback.PhotoResultObserverFactory {
    private final PhotoResultLifecycleObserverFactory uiCommonComponent;

    /**
     * Package-private, so code outside payment.photo gets instances only through create.
     */
    PhotoResultObserverFactory(PhotoResultLifecycleObserverFactory uiCommonComponent) {
        this.uiCommonComponent = uiCommonComponent;
    }

    public static Provider<PaymentPhotoCallback.PhotoResultObserverFactory> create(
            PhotoResultLifecycleObserverFactory uiCommonComponent) {
        // InstanceFactory wraps the one adapter made here, so every get() on the returned provider
        // yields that same object.
        return dagger.internal.InstanceFactory.create(new PhotoResultObserverFactory(uiCommonComponent));
    }

    @Override
    public PhotoResultLifecycleObserver createPhotoObserver(ActivityResultRegistry registry) {
        return uiCommonComponent.createObserver(registry);
    }
}
