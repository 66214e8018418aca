/*
 * Binds the sand-clock progress indicator, a FrameLayout holding a progress image and a sand-clock
 * image. inflate builds the layout, attaches it to the parent only when asked, and hands it to
 * bind, which requires both images.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarSandClockBinding implements ViewBinding {
    public final ImageView progressImage;
    private final FrameLayout rootView;
    public final ImageView sandClockImage;

    private ProgressBarSandClockBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = frameLayout;
        this.progressImage = imageView;
        this.sandClockImage = imageView2;
    }

    public static ProgressBarSandClockBinding bind(View view) {
        // The progress image is checked first. If it is absent, the sand-clock lookup never runs
        // and the exception names ivProgress.
        int i = UiCommonIds.ivProgress;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = UiCommonIds.ivSandClock;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The root is cast to FrameLayout only after both images are found.
                return new ProgressBarSandClockBinding((FrameLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ProgressBarSandClockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null because addView is called on
        // it. A non-null parent supplies layout params even when the view is not attached.
        View inflate = layoutInflater.inflate(LayoutRes.progress_bar_sand_clock_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
