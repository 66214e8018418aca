package com.melvorix.torsaria.features.stepbystep.common;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter;
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepAnimator;
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepResource;

/**
 * Each method sets one field and none reads another, so the four can run in any order. Nulls are
 * stored unchecked.
 */
public final class BaseStepByStepActivity_MembersInjector {
  public static void injectResource(BaseStepByStepActivity instance,
      StepByStepResource resource) {
    instance.stepByStepResource = resource;
  }

  public static void injectType(BaseStepByStepActivity instance, TorsaRiaType type) {
    instance.gameType = type;
  }

  public static void injectPresenter(BaseStepByStepActivity instance,
      BaseStepByStepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimator(BaseStepByStepActivity instance, StepByStepAnimator animator) {
    instance.animator = animator;
  }
}
