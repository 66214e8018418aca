/*
 * Exposes DownloadModule.getView() as a DownloadView, throwing NullPointerException with the given
 * message when it returns null.
 */
package org.melvorix.slots.di.download;

import dagger.internal.Preconditions;

import org.melvorix.slots.util.updater.DownloadView;

public final class DownloadModule_GetProvidedControllerFactory {
  public static DownloadView proxyGetProvidedController(DownloadModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
