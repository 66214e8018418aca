/*
 * A Factory that turns a GtaSlotView into a SlotToolbox through
 * GrandTheftAutoModule.adaptToolbox(); get() resolves the view provider and calls the static
 * create().
 */
package app.di.source;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import slots.gta.GtaSlotView;

public final class SlotViewProvider implements Factory<SlotToolbox> {

    private final GrandTheftAutoModule module;

    private final Provider<GtaSlotView> actualProvider;

    public SlotViewProvider(GrandTheftAutoModule module, Provider<GtaSlotView> actualProvider) {
        this.module = module;
        this.actualProvider = actualProvider;
    }

    @Override
    public SlotToolbox get() {
        return create(module, actualProvider.get());
    }

    /**
     * Returns the SlotToolbox itself, not a factory; a null result from adaptToolbox() raises a
     * NullPointerException.
     */
    public static SlotToolbox create(GrandTheftAutoModule module, GtaSlotView actual){
        return Preconditions.checkNotNullFromProvides(module.adaptToolbox(actual));
    }

}
