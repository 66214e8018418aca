/*
 * Binds the base bottom-sheet layout: a ConstraintLayout root holding a container, a progress
 * overlay, a top view, and title and subtitle text views. bind checks the five children in a fixed
 * order and stops at the first missing one, reporting its id. The inflate variants inflate the
 * layout, optionally attach it, and then bind. Callers reach the views through the public fields
 * and the root through getRoot.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseBottomSheetBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final FrameLayout progressView;
    private final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final View topView;
    public final TextView titleView;

    private BaseBottomSheetBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, View view, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.contentLayout = constraintLayout2;
        this.progressView = frameLayout2;
        this.topView = view;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public static BaseBottomSheetBinding bind(View view) {
        int i = UiCommonIds.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // The root is cast to ConstraintLayout only after the container is found. The same
            // object later fills both rootView and contentLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = UiCommonIds.progressView;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i2);
            if (frameLayout2 != null) {
                i2 = UiCommonIds.top_view;
                View topView = ViewBindings.findChildViewById(view, i2);
                if (topView != null) {
                    i2 = UiCommonIds.tv_sub_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        i2 = UiCommonIds.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView2 != null) {
                            // contentLayout is given the root itself, so the two references always
                            // point to the same view.
                            return new BaseBottomSheetBinding(constraintLayout, frameLayout, constraintLayout, frameLayout2, topView, textView, textView2);
                        }
                    }
                }
            }
            // i2 still holds the id of the lookup that failed, so copying it into i makes the
            // exception name that view. For example, a missing tv_sub_title leaves i2 at that id.
            // When the container itself is missing, this line is skipped and i keeps the container
            // id.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BaseBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the inflated root gets no layout params from a parent and is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    public static BaseBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutRes.base_bottom_sheet_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
