/*
 * Binds a small layout whose root is a ConstraintLayout. inflate creates it from
 * LayoutIds.view_cashback and hands the new view to bind. bind looks up five required children by
 * id and throws, naming the first one it cannot find.
 */
package cashback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.melvorix.ui_common.viewcomponents.views.TimerView;

public final class ViewCashbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnTakeCashback;
    public final LinearLayout llTime;
    public final TextView tvCashback;
    public final TextView tvCashbackText;
    public final TimerView tvTimer;

    private ViewCashbackBinding(ConstraintLayout rootView, Button btnTakeCashback, LinearLayout llTime, TextView tvCashback, TextView tvCashbackText, TimerView tvTimer) {
        this.rootView = rootView;
        this.btnTakeCashback = btnTakeCashback;
        this.llTime = llTime;
        this.tvCashback = tvCashback;
        this.tvCashbackText = tvCashbackText;
        this.tvTimer = tvTimer;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeds, and id always names the lookup in
     * progress, so the throw below reports the view that was absent. Example: a missing tv_timer
     * leaves id at ViewIds.tv_timer after the first four lookups succeed.
     */
    public static ViewCashbackBinding bind(View rootView) {
        int id = ViewIds.btn_take_cashback;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ViewIds.ll_time;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = ViewIds.tv_cashback;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = ViewIds.tv_cashback_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = ViewIds.tv_timer;
                        // tv_timer is cast to TimerView, so a plain TextView under that id throws
                        // ClassCastException.
                        TimerView timerView = (TimerView) ViewBindings.findChildViewById(rootView, id);
                        if (timerView != null) {
                            return new ViewCashbackBinding((ConstraintLayout) rootView, button, linearLayout, textView, textView2, timerView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCashbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false makes inflate return the layout's own root, which
        // bind requires; the parent still supplies layout parameters when one is given.
        View inflate = inflater.inflate(LayoutIds.view_cashback, root, false);
        // Adding the child here keeps the returned view as the layout root. root must be non-null
        // in this branch, or addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(inflate);
        }
        // The binding is built from the inflated view whether or not it was attached to root.
        return bind(inflate);
    }
}
