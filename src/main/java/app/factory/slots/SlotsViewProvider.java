package app.factory.slots;

import app.slots.reelsofgods.ReelsOfGodsView;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import ku.c_2;

public abstract class SlotsViewProvider implements c_2<SlotToolbox> {
  /**
   * The view goes to checkToolbox, and the result passes through ku.f_2.f.
   */
  public static SlotToolbox create(ReelsGameProvider reelsGameProvider, ReelsOfGodsView view) {
    return ku.f_2.f(reelsGameProvider.checkToolbox(view));
  }
}
