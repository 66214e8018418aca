/*
 * Supplies the RetrofitServiceFactory from Providers.Companion on each get();
 * checkNotNullFromProvides turns a null result into NullPointerException.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.RetrofitServiceFactory;

public final class RetrofitServiceFactoryFactory implements Factory<RetrofitServiceFactory> {
  @Override
  public RetrofitServiceFactory get() {
    return provideInstance();
  }

  public static RetrofitServiceFactory provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideRetrofitServiceFactory());
  }
}
