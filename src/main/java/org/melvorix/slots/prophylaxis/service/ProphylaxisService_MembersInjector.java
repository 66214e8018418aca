/*
 * Sets the presenter field of a ProphylaxisService to the given ProphylaxisPresenter, overwriting
 * any earlier value.
 */
package org.melvorix.slots.prophylaxis.service;

import org.melvorix.slots.prophylaxis.ProphylaxisPresenter;

public final class ProphylaxisService_MembersInjector {
  public static void injectPresenter(ProphylaxisService instance,
      ProphylaxisPresenter presenter) {
    instance.presenter = presenter;
  }
}
