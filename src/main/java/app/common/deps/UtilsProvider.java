/*
 * Exposes a DependencyHolder's ImageLoader, read through getIconsHelper(), as a Dagger Factory.
 * Each get() or provide call reads the holder again and throws a NullPointerException if it
 * returns null.
 */
package app.common.deps;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.melvorix.ui_common.utils.ImageLoader;

public final class UtilsProvider implements Factory<ImageLoader> {
  private final DependencyHolder instance;

  public UtilsProvider(DependencyHolder instance) {
    this.instance = instance;
  }

  @Override
  public ImageLoader get() {
    return provide(instance);
  }

  public static ImageLoader provide(DependencyHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIconsHelper());
  }
}
