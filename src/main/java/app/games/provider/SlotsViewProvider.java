/*
 * Supplies a SlotToolbox by wrapping a ThronesSlotView from the injected provider with one shared
 * GameOfThronesConfig. provideView calls wrapToolbox and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.games.provider;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import slots.thrones.ThronesSlotView;

public final class SlotsViewProvider implements Factory<SlotToolbox> {
    private final Provider<ThronesSlotView> slotViewSource;

    public SlotsViewProvider(Provider<ThronesSlotView> slotViewSource) {
        this.slotViewSource = slotViewSource;
    }

    @Override
    public SlotToolbox get() {
        return provideView(InstanceHolder.MODULE, slotViewSource.get());
    }

    public static SlotToolbox provideView(GameOfThronesConfig module, ThronesSlotView slotView){
        return Preconditions.checkNotNullFromProvides(module.wrapToolbox(slotView));
    }


    /**
     * Holder idiom: the JVM initializes this class, and so builds MODULE, only when get() first
     * reads it, and does this once even across threads. Every later call reuses the same config.
     */
    private static final class InstanceHolder{
        private static final GameOfThronesConfig MODULE = new GameOfThronesConfig();
    }
}
