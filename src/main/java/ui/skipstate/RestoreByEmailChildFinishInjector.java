/*
 * Sets the finish fragment's restoreByEmailPresenterFactory to the given RestoreByEmailComponent
 * with no null check; a later call replaces it.
 */
package ui.skipstate;

import app.restore.RestoreComponent2;

import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFinishFragment;

public final class RestoreByEmailChildFinishInjector {
  public static void injectViewState(RestoreByEmailChildFinishFragment instance,
      RestoreComponent2.RestoreByEmailComponent value) {
    instance.restoreByEmailPresenterFactory = value;
  }
}
