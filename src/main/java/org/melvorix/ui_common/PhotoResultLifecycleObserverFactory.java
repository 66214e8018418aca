/*
 * Creates PhotoResultLifecycleObserver objects by pairing an ActivityResultRegistry supplied on
 * each call with a FileHelper drawn from a Provider stored at construction. createObserver calls
 * dependencyProvider.get() once per observer and delegates to the static newInstance, which can
 * also be called directly when both dependencies are at hand.
 */
package org.melvorix.ui_common;

import androidx.activity.result.ActivityResultRegistry;

import javax.inject.Provider;

import org.melvorix.ui_common.utils.FileHelper;

public final class PhotoResultLifecycleObserverFactory {
  private final Provider<FileHelper> dependencyProvider;

  public PhotoResultLifecycleObserverFactory(Provider<FileHelper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PhotoResultLifecycleObserverFactory create(Provider<FileHelper> dependencyProvider) {
    return new PhotoResultLifecycleObserverFactory(dependencyProvider);
  }

  public static PhotoResultLifecycleObserver newInstance(ActivityResultRegistry registry,
      FileHelper fileHelper) {
    return new PhotoResultLifecycleObserver(registry, fileHelper);
  }

  public PhotoResultLifecycleObserver createObserver(ActivityResultRegistry registry) {
    return newInstance(registry, dependencyProvider.get());
  }
}
