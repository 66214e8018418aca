/*
 * Gives typed access to the many views of the card game layout: two card views, a deck and a
 * preview deck of four card images each, text labels, a group, a custom lose-field view, and the
 * guidelines that position them. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up 28 views by id, casts each one, and constructs the binding only when
 * none is missing. A missing id ends in a NullPointerException naming it, and a view of the wrong
 * type ends in a ClassCastException. All fields are final and set once in the private constructor.
 */
package ixvitec.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import org.melvorix.killer_clubs.presentation.views.IxviTecCardView;
import org.melvorix.killer_clubs.presentation.views.LoseFieldView;

import ixvitec.LayoutIds;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxviTecGameBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind sets it to the root it searched, and every other field
     * is a view found below this one.
     */
    private final ConstraintLayout rootView;

    public final IxviTecCardView animatedCard;

    public final IxviTecCardView cardHolder;

    public final AppCompatTextView cardOnDeckText;

    /**
     * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id and
     * null-checked like the others.
     */
    public final Group coefficientGroup;

    /**
     * The deck container; its four card images are held as separate fields below rather than
     * reached through this layout.
     */
    public final ConstraintLayout deck;

    /**
     * Each of the four deck images is its own field with its own required id.
     */
    public final ImageView deckCard1;

    public final ImageView deckCard2;

    public final ImageView deckCard3;

    public final ImageView deckCard4;

    public final ImageView deckPreviewCard1;

    public final ImageView deckPreviewCard2;

    public final ImageView deckPreviewCard3;

    public final ImageView deckPreviewCard4;

    /**
     * Guidelines are kept as fields like any other view, and bind requires each of them, so
     * removing one from the layout makes bind throw.
     */
    public final Guideline guideline30percent;

    public final Guideline guideline40percent;

    public final Guideline guideline60percent;

    public final Guideline guideline70percent;

    public final Guideline guideline90percent;

    public final LoseFieldView loseField;

    public final ConstraintLayout previewDeck;

    public final AppCompatTextView tvCoefficient;

    public final AppCompatTextView tvNextCard;

    public final Guideline verticalLineDeck1;

    public final Guideline verticalLineDeck2;

    public final Guideline verticalLineDeck3;

    public final Guideline verticalLinePreviewDeck1;

    public final Guideline verticalLinePreviewDeck2;

    /**
     * Its name puts Preview before Line, unlike verticalLinePreviewDeck1 and
     * verticalLinePreviewDeck2. The id constant read in bind is spelled the same way.
     */
    public final Guideline verticalPreviewLineDeck3;

    /**
     * Takes 29 views by position, many of them the same type, so a call that swaps two ImageView
     * or Guideline arguments still compiles. bind is the only caller and must keep its arguments
     * in this order.
     */
    private IxviTecGameBinding(ConstraintLayout rootView, IxviTecCardView animatedCard,
            IxviTecCardView cardHolder, AppCompatTextView cardOnDeckText,
            Group coefficientGroup, ConstraintLayout deck, ImageView deckCard1, ImageView deckCard2,
            ImageView deckCard3, ImageView deckCard4, ImageView deckPreviewCard1,
            ImageView deckPreviewCard2, ImageView deckPreviewCard3, ImageView deckPreviewCard4,
            Guideline guideline30percent, Guideline guideline40percent, Guideline guideline60percent,
            Guideline guideline70percent, Guideline guideline90percent, LoseFieldView loseField,
            ConstraintLayout previewDeck, AppCompatTextView tvCoefficient,
            AppCompatTextView tvNextCard, Guideline verticalLineDeck1, Guideline verticalLineDeck2,
            Guideline verticalLineDeck3, Guideline verticalLinePreviewDeck1,
            Guideline verticalLinePreviewDeck2, Guideline verticalPreviewLineDeck3) {
        this.rootView = rootView;
        this.animatedCard = animatedCard;
        this.cardHolder = cardHolder;
        this.cardOnDeckText = cardOnDeckText;
        this.coefficientGroup = coefficientGroup;
        this.deck = deck;
        this.deckCard1 = deckCard1;
        this.deckCard2 = deckCard2;
        this.deckCard3 = deckCard3;
        this.deckCard4 = deckCard4;
        this.deckPreviewCard1 = deckPreviewCard1;
        this.deckPreviewCard2 = deckPreviewCard2;
        this.deckPreviewCard3 = deckPreviewCard3;
        this.deckPreviewCard4 = deckPreviewCard4;
        this.guideline30percent = guideline30percent;
        this.guideline40percent = guideline40percent;
        this.guideline60percent = guideline60percent;
        this.guideline70percent = guideline70percent;
        this.guideline90percent = guideline90percent;
        this.loseField = loseField;
        this.previewDeck = previewDeck;
        this.tvCoefficient = tvCoefficient;
        this.tvNextCard = tvNextCard;
        this.verticalLineDeck1 = verticalLineDeck1;
        this.verticalLineDeck2 = verticalLineDeck2;
        this.verticalLineDeck3 = verticalLineDeck3;
        this.verticalLinePreviewDeck1 = verticalLinePreviewDeck1;
        this.verticalLinePreviewDeck2 = verticalLinePreviewDeck2;
        this.verticalPreviewLineDeck3 = verticalPreviewLineDeck3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks each required id in a fixed order and stops at the first one for which ViewBindings.findChildViewById returns
     * null. Only that id is reported, even if later ones are missing too. Every id is passed to
     * ViewBindings.findChildViewById with rootView, including the deck and preview-deck cards, not with their own deck
     * container.
     */
    public static IxviTecGameBinding bind(View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block; only when all 28
        // lookups succeed does control reach the return inside it.
        missingId: {
            // Checked first, so when several views are missing the message names animatedCard
            // whenever it is among them.
            IxviTecCardView animatedCard = (IxviTecCardView) ViewBindings.findChildViewById(rootView, ViewIds.animatedCard);
            if (animatedCard == null) {
                id = ViewIds.animatedCard;
                break missingId;
            }
            IxviTecCardView cardHolder = (IxviTecCardView) ViewBindings.findChildViewById(rootView, ViewIds.cardHolder);
            if (cardHolder == null) {
                id = ViewIds.cardHolder;
                break missingId;
            }
            AppCompatTextView cardOnDeckText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.cardOnDeckText);
            if (cardOnDeckText == null) {
                id = ViewIds.cardOnDeckText;
                break missingId;
            }
            Group coefficientGroup = (Group) ViewBindings.findChildViewById(rootView, ViewIds.coefficientGroup);
            if (coefficientGroup == null) {
                id = ViewIds.coefficientGroup;
                break missingId;
            }
            // deck is checked before its card images. The lookups do not depend on one another, so
            // this order only decides which missing id gets reported.
            ConstraintLayout deck = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.deck);
            if (deck == null) {
                id = ViewIds.deck;
                break missingId;
            }
            // The cast accepts ImageView or any subclass of it. A view of another type with this
            // id throws ClassCastException rather than being reported as missing.
            ImageView deckCard1 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckCard1);
            if (deckCard1 == null) {
                id = ViewIds.deckCard1;
                break missingId;
            }
            ImageView deckCard2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckCard2);
            if (deckCard2 == null) {
                id = ViewIds.deckCard2;
                break missingId;
            }
            ImageView deckCard3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckCard3);
            if (deckCard3 == null) {
                id = ViewIds.deckCard3;
                break missingId;
            }
            ImageView deckCard4 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckCard4);
            if (deckCard4 == null) {
                id = ViewIds.deckCard4;
                break missingId;
            }
            // The four preview images are looked up before the previewDeck container itself, which
            // comes later, after loseField.
            ImageView deckPreviewCard1 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckPreviewCard1);
            if (deckPreviewCard1 == null) {
                id = ViewIds.deckPreviewCard1;
                break missingId;
            }
            ImageView deckPreviewCard2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckPreviewCard2);
            if (deckPreviewCard2 == null) {
                id = ViewIds.deckPreviewCard2;
                break missingId;
            }
            ImageView deckPreviewCard3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckPreviewCard3);
            if (deckPreviewCard3 == null) {
                id = ViewIds.deckPreviewCard3;
                break missingId;
            }
            ImageView deckPreviewCard4 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.deckPreviewCard4);
            if (deckPreviewCard4 == null) {
                id = ViewIds.deckPreviewCard4;
                break missingId;
            }
            // Each of the five guidelines is null-checked; one missing from the layout stops bind
            // just as a missing widget would.
            Guideline guideline30percent = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline30percent);
            if (guideline30percent == null) {
                id = ViewIds.guideline30percent;
                break missingId;
            }
            Guideline guideline40percent = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline40percent);
            if (guideline40percent == null) {
                id = ViewIds.guideline40percent;
                break missingId;
            }
            Guideline guideline60percent = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline60percent);
            if (guideline60percent == null) {
                id = ViewIds.guideline60percent;
                break missingId;
            }
            Guideline guideline70percent = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline70percent);
            if (guideline70percent == null) {
                id = ViewIds.guideline70percent;
                break missingId;
            }
            Guideline guideline90percent = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline90percent);
            if (guideline90percent == null) {
                id = ViewIds.guideline90percent;
                break missingId;
            }
            // LoseFieldView is a custom view class, so the layout must declare this id with that
            // class or a subclass for the cast to pass.
            LoseFieldView loseField = (LoseFieldView) ViewBindings.findChildViewById(rootView, ViewIds.loseField);
            if (loseField == null) {
                id = ViewIds.loseField;
                break missingId;
            }
            ConstraintLayout previewDeck = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.previewDeck);
            if (previewDeck == null) {
                id = ViewIds.previewDeck;
                break missingId;
            }
            AppCompatTextView tvCoefficient = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.tvCoefficient);
            if (tvCoefficient == null) {
                id = ViewIds.tvCoefficient;
                break missingId;
            }
            AppCompatTextView tvNextCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.tvNextCard);
            if (tvNextCard == null) {
                id = ViewIds.tvNextCard;
                break missingId;
            }
            // The six vertical guidelines close the list. verticalPreviewLineDeck3 is last, so it
            // is reported only when all 27 earlier views were found.
            Guideline verticalLineDeck1 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalLineDeck1);
            if (verticalLineDeck1 == null) {
                id = ViewIds.verticalLineDeck1;
                break missingId;
            }
            Guideline verticalLineDeck2 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalLineDeck2);
            if (verticalLineDeck2 == null) {
                id = ViewIds.verticalLineDeck2;
                break missingId;
            }
            Guideline verticalLineDeck3 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalLineDeck3);
            if (verticalLineDeck3 == null) {
                id = ViewIds.verticalLineDeck3;
                break missingId;
            }
            Guideline verticalLinePreviewDeck1 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalLinePreviewDeck1);
            if (verticalLinePreviewDeck1 == null) {
                id = ViewIds.verticalLinePreviewDeck1;
                break missingId;
            }
            Guideline verticalLinePreviewDeck2 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalLinePreviewDeck2);
            if (verticalLinePreviewDeck2 == null) {
                id = ViewIds.verticalLinePreviewDeck2;
                break missingId;
            }
            Guideline verticalPreviewLineDeck3 = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.verticalPreviewLineDeck3);
            if (verticalPreviewLineDeck3 == null) {
                id = ViewIds.verticalPreviewLineDeck3;
                break missingId;
            }
            // Every local passed here is non-null. The arguments follow the constructor's
            // parameter order, which also matches the order of the lookups above.
            return new IxviTecGameBinding((ConstraintLayout) rootView, animatedCard, cardHolder, cardOnDeckText, coefficientGroup, deck, deckCard1, deckCard2, deckCard3, deckCard4, deckPreviewCard1, deckPreviewCard2, deckPreviewCard3, deckPreviewCard4, guideline30percent, guideline40percent, guideline60percent, guideline70percent, guideline90percent, loseField, previewDeck, tvCoefficient, tvNextCard, verticalLineDeck1, verticalLineDeck2, verticalLineDeck3, verticalLinePreviewDeck1, verticalLinePreviewDeck2, verticalPreviewLineDeck3);
        }
        // Reached only through a break, with id set to the first missing view; getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static IxviTecGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent without
        // adding the view. When attachToParent is true the view is added just below, so parent
        // must then be non-null.
        View root = inflater.inflate(LayoutIds.view_killer_clubs_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true a layout missing a required
        // view throws only after the root is already attached to parent.
        return bind(root);
    }
}
