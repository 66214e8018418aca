/*
 * Puts the RestoreByEmailComponent into the fragment's restoreByEmailPresenterFactory field
 * unchecked; calling again overwrites it.
 */
package ui.skipstate;

import app.restore.RestoreComponent2;

import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFragment;

public final class RestoreByEmailChildInjector {
  public static void injectViewState(RestoreByEmailChildFragment instance,
      RestoreComponent2.RestoreByEmailComponent value) {
    instance.restoreByEmailPresenterFactory = value;
  }
}
