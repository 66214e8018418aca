/*
 * Assigns the given presenter to the activity's fenleliaPresenter field unchanged. A null argument
 * is stored without a check.
 */
package com.melvorix.torsaria.features.fenlelia;

import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter;

public final class FenleliaActivity_MembersInjector {
  public static void injectFenleliaPresenter(FenleliaActivity instance, FenleliaPresenter fenleliaPresenter) {
    instance.fenleliaPresenter = fenleliaPresenter;
  }
}
