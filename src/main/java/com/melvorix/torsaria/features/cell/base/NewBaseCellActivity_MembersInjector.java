package com.melvorix.torsaria.features.cell.base;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

/**
 * Each method writes one field with no checks.
 */
public final class NewBaseCellActivity_MembersInjector {
  public static void injectPresenter(NewBaseCellActivity instance, NewBaseCellPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResource(NewBaseCellActivity instance, BaseCellResource resource) {
    instance.resource = resource;
  }

  /**
   * The array reference is kept as passed, so later changes made by the caller show through to the
   * activity.
   */
  public static void injectStates(NewBaseCellActivity instance, CellFieldState[] states) {
    instance.states = states;
  }

  public static void injectType(NewBaseCellActivity instance, TorsaRiaType type) {
    instance.type = type;
  }
}
