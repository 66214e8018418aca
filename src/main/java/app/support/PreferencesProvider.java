/*
 * The static provide returns the ImageLoader from the library's getPriveLioImageManager and throws
 * NullPointerException when it is null.
 */
package app.support;

import app.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesProvider implements Factory<ImageLoader> {
  public static ImageLoader provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getPriveLioImageManager());
  }
}
