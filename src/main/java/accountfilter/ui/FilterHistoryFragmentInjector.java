/*
 * Hands a FilterHistoryFragment its presenter injector by writing it straight into the fragment's
 * public filterHistoryPresenterFactory field, with no null check.
 */
package accountfilter.ui;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryFragment;

public final class FilterHistoryFragmentInjector {
    public static void injectPresenter(FilterHistoryFragment instance, DiComponent.FilterHistoryPresenterInjector presenterInjector) {
        instance.filterHistoryPresenterFactory = presenterInjector;
    }
}
