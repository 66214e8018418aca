/*
 * Returns the GeoInfoCache obtained from Providers.Companion on each get(), throwing
 * NullPointerException for a null value.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.GeoInfoCache;

public final class GeoInfoCacheFactory implements Factory<GeoInfoCache> {
  @Override
  public GeoInfoCache get() {
    return provideInstance();
  }

  public static GeoInfoCache provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideGeoInfoCache());
  }
}
