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
    // The activity keeps the drawables as the cell states its game widget draws.
    instance.state = resource.cellStates();
  }

  /**
   * The activity's game widget takes no field states (its cells come from injectResource), so
   * nothing is kept.
   */
  public static void injectStates(NewBaseCellActivity instance, CellFieldState[] states) {
  }

  public static void injectType(NewBaseCellActivity instance, TorsaRiaType type) {
    instance.type = type;
  }
}
