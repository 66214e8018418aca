/*
 * Supplies a ui_common ImageLoader from AppModule.Companion.provideImageLoader, which takes no
 * inputs. get() and the static provideUtils do the same work, and a null result throws
 * NullPointerException.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.utils.ImageLoader;

public final class CommonUtilsFactory implements Factory<ImageLoader> {
    @Override
    public ImageLoader get() {
        return provideUtils();
    }

    public static ImageLoader provideUtils() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideImageLoader());
    }
}
