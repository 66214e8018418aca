/*
 * Binds a card layout whose root is itself a MaterialCardView. bind casts the root first, then
 * looks up two TextViews and three ImageViews beneath it, throwing with the name of the first
 * missing id. inflate creates the layout from LayoutIds.view_casino_mini_card and forwards it to
 * bind.
 */
package cashback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class ViewCasinoMiniCardBinding implements ViewBinding {
    /**
     * Holds the same object as rootView. It is the root, not a looked-up child, and being public
     * lets callers reach the card as a MaterialCardView field.
     */
    public final MaterialCardView cardView;
    private final MaterialCardView rootView;
    public final TextView gameDescr;
    public final ImageView gameImage;
    public final ImageView ivRibbon;
    public final ImageView ivRibbonBackground;
    public final TextView tvRibbonPercent;

    private ViewCasinoMiniCardBinding(MaterialCardView rootView, MaterialCardView cardView, TextView gameDescr, ImageView gameImage, ImageView ivRibbon, ImageView ivRibbonBackground, TextView tvRibbonPercent) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.gameDescr = gameDescr;
        this.gameImage = gameImage;
        this.ivRibbon = ivRibbon;
        this.ivRibbonBackground = ivRibbonBackground;
        this.tvRibbonPercent = tvRibbonPercent;
    }

    @Override // ViewBinding
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, the root cast comes before any lookup, so a root that is not a
     * MaterialCardView throws ClassCastException even when every child exists.
     */
    public static ViewCasinoMiniCardBinding bind(View rootView) {
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        int id = ViewIds.game_descr;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = ViewIds.game_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // iv_ribbon and iv_ribbon_background are separate ImageViews; their locals
                // imageView2 and imageView3 must keep that order in the constructor call.
                id = ViewIds.iv_ribbon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = ViewIds.iv_ribbon_background;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = ViewIds.tv_ribbon_percent;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // materialCardView is passed twice, filling both rootView and cardView
                            // with the same reference.
                            return new ViewCasinoMiniCardBinding(materialCardView, materialCardView, textView, imageView, imageView2, imageView3, textView2);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCasinoMiniCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View inflate = inflater.inflate(LayoutIds.view_casino_mini_card, root, false);
        // With attachToRoot true, root must be non-null, because addView is called on it.
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }
}
