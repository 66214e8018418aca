/*
 * Gives typed access to the views of one card layout, so callers need no id lookups of their own.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each required child by id, casts it to its expected type, and either returns a filled binding or
 * throws naming the first id it could not find. All fields are final and set once, so a binding
 * keeps pointing at the tree it was built from.
 */
package ixvitec.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ixvitec.LayoutIds;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubsCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView clubsCard;

    public final AppCompatTextView clubsText;

    public final ConstraintLayout layout;

    public final Guideline guideline;

    public final AppCompatImageView leftClubs;

    public final AppCompatImageView rightClubs;

    private ClubsCardBinding(ConstraintLayout rootView, AppCompatImageView clubsCard,
            AppCompatTextView clubsText, ConstraintLayout layout, Guideline guideline,
            AppCompatImageView leftClubs, AppCompatImageView rightClubs) {
        this.rootView = rootView;
        this.clubsCard = clubsCard;
        this.clubsText = clubsText;
        this.layout = layout;
        this.guideline = guideline;
        this.leftClubs = leftClubs;
        this.rightClubs = rightClubs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ClubsCardBinding bind(View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block to the single
        // throw below; only a full set of views reaches the return inside it.
        missingId: {
            AppCompatImageView clubsCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ViewIds.clubsCard);
            if (clubsCard == null) {
                id = ViewIds.clubsCard;
                break missingId;
            }
            AppCompatTextView clubsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.clubsText);
            if (clubsText == null) {
                id = ViewIds.clubsText;
                break missingId;
            }
            // Not looked up by id: layout is the root itself, so layout and rootView are one
            // object. A root that is not a ConstraintLayout throws ClassCastException here, before
            // the later lookups run.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline);
            if (guideline == null) {
                id = ViewIds.guideline;
                break missingId;
            }
            AppCompatImageView leftClubs = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ViewIds.leftClubs);
            if (leftClubs == null) {
                id = ViewIds.leftClubs;
                break missingId;
            }
            AppCompatImageView rightClubs = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ViewIds.rightClubs);
            if (rightClubs == null) {
                id = ViewIds.rightClubs;
                break missingId;
            }
            return new ClubsCardBinding((ConstraintLayout) rootView, clubsCard, clubsText, layout,
                    guideline, leftClubs, rightClubs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ClubsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent without
        // adding the view. When attachToParent is true the view is added just below, so parent
        // must then be non-null.
        View root = inflater.inflate(LayoutIds.view_clubs_card_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
