/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout. The static
 * bind method fills it once. bind looks up each required child by id in a fixed order and stops at
 * the first one it cannot find, then throws with that id's resource name. Only when all seven
 * children are found does it call the private constructor. Callers then read the public final
 * fields or getRoot, and the references cannot be reassigned after construction.
 */
package cashback.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.drarorix.gamesui.features.common.views.CashbackChoiceView;

import org.melvorix.ui_common.viewcomponents.layouts.constraint.EmptySearchViewNew;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

public final class CashbackChoiceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as ConstraintLayout rather
     * than plain View.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any widget carrying the closeKeyboardArea id is accepted with no
     * cast.
     */
    public final View closeKeyboardArea;
    public final EmptySearchViewNew emptySearchView;
    public final LottieEmptyView emptyView;
    public final FrameLayout progressView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final CashbackChoiceView viewCashbackChoice;

    private CashbackChoiceBinding(ConstraintLayout rootView, View closeKeyboardArea, EmptySearchViewNew emptySearchView, LottieEmptyView emptyView, FrameLayout progressView, RecyclerView recyclerView, MaterialToolbar toolbar, CashbackChoiceView viewCashbackChoice) {
        this.rootView = rootView;
        this.closeKeyboardArea = closeKeyboardArea;
        this.emptySearchView = emptySearchView;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewCashbackChoice = viewCashbackChoice;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the inflated layout root, not a parent, because findChildViewById searches only
     * below rootView. The cast in the constructor call throws ClassCastException if the root is
     * not a ConstraintLayout, and that happens only after every child lookup has succeeded.
     */
    public static CashbackChoiceBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nesting, id still names the view that was missing.
        int id = ViewIds.closeKeyboardArea;
        View closeKeyboardAreaView = ViewBindings.findChildViewById(rootView, id);
        if (closeKeyboardAreaView != null) {
            id = ViewIds.empty_search_view;
            // If a view is found under this id but belongs to another class, the cast throws
            // ClassCastException instead of producing the missing-view message.
            EmptySearchViewNew emptySearchViewNew = (EmptySearchViewNew) ViewBindings.findChildViewById(rootView, id);
            if (emptySearchViewNew != null) {
                id = ViewIds.empty_view;
                LottieEmptyView lottieEmptyView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
                if (lottieEmptyView != null) {
                    id = ViewIds.progress_view;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = ViewIds.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = ViewIds.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (materialToolbar != null) {
                                id = ViewIds.view_cashback_choice;
                                CashbackChoiceView cashbackChoiceView = (CashbackChoiceView) ViewBindings.findChildViewById(rootView, id);
                                if (cashbackChoiceView != null) {
                                    return new CashbackChoiceBinding((ConstraintLayout) rootView, closeKeyboardAreaView, emptySearchViewNew, lottieEmptyView, frameLayout, recyclerView, materialToolbar, cashbackChoiceView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if progress_view is absent, the three earlier lookups succeed and id holds
        // ViewIds.progress_view. getResourceName turns that id into a package:type/entry string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
