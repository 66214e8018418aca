/*
 * Builds a SlotToolbox by asking the WorldCupGameProvider module to create a toolbar for the given
 * WorldCupView. A null result throws instead of being returned.
 */
package app.di.slots;

import app.slots.worldcup.WorldCupView;
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SlotsViewFactory implements Factory<SlotToolbox> {

    public static SlotToolbox provideSlotsView(WorldCupGameProvider module, WorldCupView slotsView) {
        return Preconditions.checkNotNullFromProvides(module.createToolbar(slotsView));
    }
}
