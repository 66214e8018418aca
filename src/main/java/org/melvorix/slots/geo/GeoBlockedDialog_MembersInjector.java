/*
 * Gives a GeoBlockedDialog a Lazy for its GeoBlockedPresenter by setting the field directly;
 * DaggerGeoBlockedComponent calls it on inject.
 */
package org.melvorix.slots.geo;

import com.melvorix.blocking.GeoBlockedPresenter;

import dagger.Lazy;

public final class GeoBlockedDialog_MembersInjector {
  public static void injectPresenter(GeoBlockedDialog instance,
      Lazy<GeoBlockedPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
