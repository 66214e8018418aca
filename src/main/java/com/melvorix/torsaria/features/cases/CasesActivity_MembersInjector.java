/*
 * Assigns the given presenter to the activity's presenter field without any check, replacing any
 * earlier value.
 */
package com.melvorix.torsaria.features.cases;

import com.melvorix.torsaria.features.cases.presenters.CasesPresenter;

public final class CasesActivity_MembersInjector {
  public static void injectPresenter(CasesActivity instance, CasesPresenter presenter) {
    instance.presenter = presenter;
  }
}
