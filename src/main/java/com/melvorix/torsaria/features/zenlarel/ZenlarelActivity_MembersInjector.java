/*
 * Puts the given presenter into the activity's zenlarelPresenter field. The argument is assigned
 * as is, null included.
 */
package com.melvorix.torsaria.features.zenlarel;

import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter;

public final class ZenlarelActivity_MembersInjector {
  public static void injectZenlarelPresenter(ZenlarelActivity instance,
      ZenlarelPresenter zenlarelPresenter) {
    instance.zenlarelPresenter = zenlarelPresenter;
  }
}
