package org.melvorix.slots.util.updater;

import org.melvorix.slots.main.update.DownloadPresenter;

/**
 * Sets the presenter that DaggerDownloadComponent builds for the update download service.
 */
public final class DownloadService_MembersInjector {

  public static void injectPresenter(DownloadService instance, DownloadPresenter presenter) {
    instance.presenter = presenter;
  }
}
