/*
 * Binds the base action dialog layout, giving typed access to its title and message text, three
 * buttons labelled first, neutral and second, three divider views and a check box. bind looks up
 * all nine children one after another and builds the binding only when every one exists. The first
 * absent child ends the search with an exception naming its id. The root must be a
 * ConstraintLayout, and both inflate overloads create the layout and route it through bind.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBaseActionBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final MaterialButton firstButton;
    public final TextView messageView;
    public final MaterialButton neutralButton;
    private final ConstraintLayout rootView;
    public final MaterialButton secondButton;
    public final TextView titleView;

    private DialogBaseActionBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, View view, View view2, View view3, CheckBox checkBox, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.firstButton = materialButton;
        this.neutralButton = materialButton2;
        this.secondButton = materialButton3;
        this.divider1 = view;
        this.divider2 = view2;
        this.divider3 = view3;
        this.checkBox = checkBox;
        this.messageView = textView;
        this.titleView = textView2;
    }

    public static DialogBaseActionBinding bind(View view) {
        // Lookup order is the first button, the neutral button, the second button, the three
        // dividers, the check box, the message and the title. i is updated before each lookup, so
        // it always holds the id being searched.
        int i = UiCommonIds.btn_first_new;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = UiCommonIds.btn_neutral_new;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = UiCommonIds.btn_second_new;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton3 != null) {
                    i = UiCommonIds.buttons_divider_1;
                    View divider1 = ViewBindings.findChildViewById(view, i);
                    if (divider1 != null) {
                        i = UiCommonIds.buttons_divider_2;
                        View divider2 = ViewBindings.findChildViewById(view, i);
                        if (divider2 != null) {
                            i = UiCommonIds.buttons_divider_3;
                            View divider3 = ViewBindings.findChildViewById(view, i);
                            if (divider3 != null) {
                                // Example: if the three buttons and three dividers are present but
                                // the checker is not, i equals checker when the null check fails.
                                // The exception reports that resource name, and message and title
                                // are never checked.
                                i = UiCommonIds.checker;
                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                                if (checkBox != null) {
                                    i = UiCommonIds.tv_message_new;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = UiCommonIds.tv_title_new;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            // The root cast happens only here, after all nine
                                            // lookups succeed. A root that is not a
                                            // ConstraintLayout fails with ClassCastException
                                            // rather than the missing-view exception.
                                            return new DialogBaseActionBinding((ConstraintLayout) view, materialButton, materialButton2, materialButton3, divider1, divider2, divider3, checkBox, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogBaseActionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach set to false inflates the dialog on its own, and its root gets
        // no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogBaseActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the view is added, if at all, by the addView below. bind
        // always works on the newly inflated root.
        View inflate = layoutInflater.inflate(LayoutRes.dialog_base_action_new, viewGroup, false);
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
