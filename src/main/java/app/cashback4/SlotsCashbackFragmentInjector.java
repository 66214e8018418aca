/*
 * Injects a SlotsCashbackFragment by writing the given SlotsCashbackPresenterInjector directly
 * into its cashbackPresenterFactory field, with nothing checked.
 */
package app.cashback4;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.cashback.slots.presentation.SlotsCashbackFragment;

public final class SlotsCashbackFragmentInjector {
    public static void injectComponent(SlotsCashbackFragment slotsCashbackFragment, DiComponent.SlotsCashbackPresenterInjector slotsCashbackPresenterInjector) {
        slotsCashbackFragment.cashbackPresenterFactory = slotsCashbackPresenterInjector;
    }
}
