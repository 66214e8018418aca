/*
 * Binds a ConstraintLayout root to four required children: three text views and one
 * ShapeableImageView. Each child is looked up once at bind time and kept in a final field. bind
 * tries the ids in a fixed order and stops at the first one that is missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.ids.ViewIds;

public final class ViewBindingGame implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView activateText;
    public final TextView countText;
    public final TextView gameDescr;
    public final ShapeableImageView gameImage;

    private ViewBindingGame(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ShapeableImageView shapeableImageView) {
        this.root = constraintLayout;
        this.activateText = textView;
        this.countText = textView2;
        this.gameDescr = textView3;
        this.gameImage = shapeableImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ViewBindingGame bind(View view) {
        // i always holds the id last looked up, so a null lookup is reported by exactly that id;
        // e.g. if game_descr is absent, activate and count_text were found and the message names
        // game_descr.
        int i = ViewIds.activate;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.count_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ViewIds.game_descr;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ViewIds.game_image;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                    if (shapeableImageView != null) {
                        // Reached only when all four lookups succeeded; the root cast requires
                        // view to be a ConstraintLayout.
                        return new ViewBindingGame((ConstraintLayout) view, textView, textView2, textView3, shapeableImageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
