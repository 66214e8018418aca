package app.di.source;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import slots.gta.GtaSlotView;

public final class SlotViewProvider implements Factory<SlotToolbox> {

    /**
     * The module adapts the slot view into a toolbox. A null result throws immediately.
     */
    public static SlotToolbox create(GrandTheftAutoModule module, GtaSlotView actual){
        return Preconditions.checkNotNullFromProvides(module.adaptToolbox(actual));
    }

}
