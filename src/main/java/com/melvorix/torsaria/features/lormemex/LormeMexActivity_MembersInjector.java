package com.melvorix.torsaria.features.lormemex;

import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter;

public final class LormeMexActivity_MembersInjector {
  public static void injectPresenter(LormeMexActivity instance,
      LormeMexPresenter lormeMexPresenter) {
    // Assigns lormeMexPresenter directly, so the field must stay visible within this package.
    instance.lormeMexPresenter = lormeMexPresenter;
  }
}
