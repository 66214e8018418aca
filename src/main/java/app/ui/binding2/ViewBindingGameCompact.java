/*
 * Binds the same root and children as ViewBindingGame except the count text. activate, game_descr
 * and game_image are looked up in that order. The first absent id aborts binding with its resource
 * name in the message.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.ids.ViewIds;

public final class ViewBindingGameCompact implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView activateText;
    public final TextView gameDescr;
    public final ShapeableImageView gameImage;

    private ViewBindingGameCompact(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ShapeableImageView shapeableImageView) {
        this.root = constraintLayout;
        this.activateText = textView;
        this.gameDescr = textView2;
        this.gameImage = shapeableImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ViewBindingGameCompact bind(View view) {
        // Reassigning i before each lookup keeps the thrown message tied to the id that failed;
        // for a view missing only game_image the message names game_image.
        int i = ViewIds.activate;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.game_descr;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ViewIds.game_image;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (shapeableImageView != null) {
                    // The casts hold only if view is a ConstraintLayout and game_image is a
                    // ShapeableImageView; otherwise ClassCastException replaces the missing-view
                    // error.
                    return new ViewBindingGameCompact((ConstraintLayout) view, textView, textView2, shapeableImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
