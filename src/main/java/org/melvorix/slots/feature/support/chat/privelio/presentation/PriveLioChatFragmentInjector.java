/*
 * Dependency-injection helpers that write the presenter factory and the image loader straight into
 * package-visible fields of the chat fragment, so they must run before the fragment reads those
 * fields.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation;

import app.image.ImageLoader;
import app.support.SupportComponent;

public final class PriveLioChatFragmentInjector {
  public static void injectPresenterFactory(PriveLioChatFragmentSlots instance,
      SupportComponent.PriveLioChatComponentBuilder presenterFactory) {
    instance.priveLioChatPresenterSlotsFactory = presenterFactory;
  }

  public static void injectImageManager(PriveLioChatFragmentSlots instance, ImageLoader imageManager) {
    instance.priveLioImageManager = imageManager;
  }
}
