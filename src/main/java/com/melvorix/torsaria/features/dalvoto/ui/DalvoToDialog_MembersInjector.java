/*
 * Assigns the DalvoToPresenter to the dialog's presenter field as given, including null.
 */
package com.melvorix.torsaria.features.dalvoto.ui;

import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter;

public final class DalvoToDialog_MembersInjector {
  public static void injectPresenter(DalvoToDialog instance, DalvoToPresenter presenter) {
    instance.presenter = presenter;
  }
}
