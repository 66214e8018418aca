/*
 * Two static setters fill a PaymentActivity's photo-result factory and its lazily created
 * presenter. Each setter is independent of the other.
 */
package org.melvorix.slots.feature.payment.presentetion;

import dagger.Lazy;

import payment.photo.PaymentPhotoCallback;

public final class PaymentActivityInjector {
    public static void injectActivityRouter(PaymentActivity instance, PaymentPhotoCallback.PhotoResultObserverFactory activityRouter) {
        instance.photoResultFactory = activityRouter;
    }

    /**
     * Because a dagger Lazy is stored, the PaymentPresenter is created on the first get call, and
     * later calls on the same Lazy return that same instance.
     */
    public static void injectPresenter(PaymentActivity instance, Lazy<PaymentPresenter> presenterProvider) {
        instance.presenterLazy = presenterProvider;
    }
}
