/*
 * Returns the FileHelper from Providers.Companion each time get() is called, throwing
 * NullPointerException if that result is null.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.utils.FileHelper;

public final class UiStringsFactory implements Factory<FileHelper> {
  @Override
  public FileHelper get() {
    return provideInstance();
  }

  public static FileHelper provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideFileHelper());
  }
}
