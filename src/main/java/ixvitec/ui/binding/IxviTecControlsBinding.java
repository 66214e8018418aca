/*
 * Gives typed access to the buttons, text views, guidelines and two custom game views of one
 * screen layout. bind takes an already inflated root, looks up each required child by id, casts it
 * to its expected type, and returns a binding holding them all. If any id is not found, it throws
 * NullPointerException naming the first such id. bind is the only factory, so the caller must
 * inflate the layout itself and pass the root in.
 */
package ixvitec.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.melvorix.killer_clubs.presentation.views.CardsFieldView;
import org.melvorix.killer_clubs.presentation.views.IxviTecGameField;

import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxviTecControlsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same view that was passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton dalvoVexButton;

    public final Guideline bottomLine;

    public final CardsFieldView cardsField;

    public final AppCompatButton endGameButton;

    public final IxviTecGameField gameField;

    public final Guideline topLine;

    public final TextView tvCardOpened;

    public final TextView tvCurrentWin;

    public final TextView tvMaybeWin;

    /**
     * Private, so instances come only from bind, which passes each view only after its null check
     * has passed.
     */
    private IxviTecControlsBinding(ConstraintLayout rootView, AppCompatButton dalvoVexButton,
            Guideline bottomLine, CardsFieldView cardsField, AppCompatButton endGameButton,
            IxviTecGameField gameField, Guideline topLine, TextView tvCardOpened,
            TextView tvCurrentWin, TextView tvMaybeWin) {
        this.rootView = rootView;
        this.dalvoVexButton = dalvoVexButton;
        this.bottomLine = bottomLine;
        this.cardsField = cardsField;
        this.endGameButton = endGameButton;
        this.gameField = gameField;
        this.topLine = topLine;
        this.tvCardOpened = tvCardOpened;
        this.tvCurrentWin = tvCurrentWin;
        this.tvMaybeWin = tvMaybeWin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks each required id in a fixed order and stops at the first one for which ViewBindings.findChildViewById returns
     * null, so only that id is reported and later ids are not checked. The root must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    public static IxviTecControlsBinding bind(View rootView) {
        int id;
        // A null result stores the id and jumps past the return to the throw, which is the only
        // code after this block.
        missingId: {
            AppCompatButton dalvoVexButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, ViewIds.dalvoVexButton);
            if (dalvoVexButton == null) {
                id = ViewIds.dalvoVexButton;
                break missingId;
            }
            // Guidelines are views in the ConstraintLayout hierarchy, so they are found and
            // null-checked the same way as the visible widgets.
            Guideline bottomLine = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.bottomLine);
            if (bottomLine == null) {
                id = ViewIds.bottomLine;
                break missingId;
            }
            // If a view with this id exists but is not a CardsFieldView, the cast throws
            // ClassCastException instead of the missing-view NullPointerException; the same holds
            // for each cast here.
            CardsFieldView cardsField = (CardsFieldView) ViewBindings.findChildViewById(rootView, ViewIds.cardsField);
            if (cardsField == null) {
                id = ViewIds.cardsField;
                break missingId;
            }
            AppCompatButton endGameButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, ViewIds.endGameButton);
            if (endGameButton == null) {
                id = ViewIds.endGameButton;
                break missingId;
            }
            IxviTecGameField gameField = (IxviTecGameField) ViewBindings.findChildViewById(rootView, ViewIds.gameField);
            if (gameField == null) {
                id = ViewIds.gameField;
                break missingId;
            }
            Guideline topLine = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.topLine);
            if (topLine == null) {
                id = ViewIds.topLine;
                break missingId;
            }
            TextView tvCardOpened = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvCardOpened);
            if (tvCardOpened == null) {
                id = ViewIds.tvCardOpened;
                break missingId;
            }
            TextView tvCurrentWin = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvCurrentWin);
            if (tvCurrentWin == null) {
                id = ViewIds.tvCurrentWin;
                break missingId;
            }
            TextView tvMaybeWin = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tvMaybeWin);
            if (tvMaybeWin == null) {
                id = ViewIds.tvMaybeWin;
                break missingId;
            }
            return new IxviTecControlsBinding((ConstraintLayout) rootView, dalvoVexButton,
                    bottomLine, cardsField, endGameButton, gameField, topLine, tvCardOpened, tvCurrentWin, tvMaybeWin);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, using the resources of the same root that was searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
