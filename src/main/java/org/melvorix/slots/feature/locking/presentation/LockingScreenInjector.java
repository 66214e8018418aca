/*
 * Assigns the given LockingPresenter to the view's presenter field.
 */
package org.melvorix.slots.feature.locking.presentation;

public final class LockingScreenInjector {
  public static void inject(LockingViewImpl instance, LockingPresenter presenter) {
    instance.presenter = presenter;
  }
}
