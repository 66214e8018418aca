/*
 * Four static setters fill a BaseStepByStepActivity's res, gameType, presenter and animator fields
 * by direct assignment; each touches only its own field, so they are independent and any order
 * works.
 */
package com.melvorix.torsaria.features.stepbystep.common;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter;
import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder;
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes;

public final class BaseStepByStepActivity_MembersInjector {
  public static void injectResources(BaseStepByStepActivity instance,
      StepByStepStageRes resource) {
    instance.res = resource;
  }

  public static void injectGameType(BaseStepByStepActivity instance, TorsaRiaType type) {
    instance.gameType = type;
  }

  public static void injectPresenter(BaseStepByStepActivity instance,
      BaseStepByStepPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DoorAnimationHolder is stored without any check, like in the other setters, so passing
   * null leaves the animator field null.
   */
  public static void injectAnimations(BaseStepByStepActivity instance, DoorAnimationHolder animator) {
    instance.animator = animator;
  }
}
