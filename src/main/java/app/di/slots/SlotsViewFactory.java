package app.di.slots;

import app.slots.worldcup.WorldCupView;
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;
import ku.c_2;
import ku.f_2;

public abstract class SlotsViewFactory implements c_2<SlotToolbox> {

    /**
     * Asks the module to build a toolbar around the given view on every call.
     */
    public static SlotToolbox provideSlotsView(WorldCupGameProvider module, WorldCupView slotsView) {
        return f_2.f(module.createToolbar(slotsView));
    }
}
