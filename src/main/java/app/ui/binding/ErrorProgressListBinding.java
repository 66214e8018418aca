/*
 * Binds an inflated layout whose root is a ConstraintLayout to typed references for its error
 * container, Lottie error view, progress container, list and toolbar. bind looks each child up by
 * id and either returns a binding holding all five views or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding reflects the view tree as it was when
 * bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

import app.ui.ids.ViewIds;

public final class ErrorProgressListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as the ViewBinding root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final LottieEmptyView lottieErrorView;

    @NonNull
    public final FrameLayout progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ErrorProgressListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull FrameLayout errorView, @NonNull LottieEmptyView lottieErrorView,
            @NonNull FrameLayout progressView, @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.lottieErrorView = lottieErrorView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorProgressListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Reaching the
        // end of the block is impossible, because success returns from inside it.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            // For example, if progress and toolbar are both absent, the lookups stop at progress
            // and the message names it, never toolbar.
            id = ViewIds.error_view;
            FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.lottie_error_view;
            LottieEmptyView lottieErrorView = ViewBindings.findChildViewById(rootView, id);
            if (lottieErrorView == null) {
                break missingId;
            }

            id = ViewIds.progress;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root passed in is not a ConstraintLayout,
            // even when all five children were found.
            return new ErrorProgressListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, errorView, lottieErrorView, progressView, recyclerView, toolbar);
        }
        // Turns the numeric id into its resource name so that the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
