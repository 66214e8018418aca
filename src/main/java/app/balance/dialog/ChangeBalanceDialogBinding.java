/*
 * Binds a dialog layout whose root is a LinearLayout to typed fields for a pay-in row (a
 * ConstraintLayout, an ImageView and a TextView) and a RecyclerView. The inflate overloads build
 * the layout and hand its root to bind. bind looks up each required child by ID in a fixed order.
 * The first missing child stops the lookup and raises a NullPointerException that names that ID.
 */
package app.balance.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.ui.ids.ViewIds;

public final class ChangeBalanceDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clPayIn;

  public final ImageView ivPayIn;

  public final LinearLayout container;

  public final RecyclerView recycler;

  public final TextView tvPayIn;

  private ChangeBalanceDialogBinding(LinearLayout rootView,
      ConstraintLayout clPayIn, ImageView ivPayIn,
      LinearLayout container, RecyclerView recycler,
      TextView tvPayIn) {
    this.rootView = rootView;
    this.clPayIn = clPayIn;
    this.ivPayIn = ivPayIn;
    this.container = container;
    this.recycler = recycler;
    this.tvPayIn = tvPayIn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeBalanceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangeBalanceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, not the parent, so
    // bind receives the view it expects. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(LayoutIds.change_balance_dialog_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeBalanceDialogBinding bind(View rootView) {
    // Holds the ID most recently looked up, so the failure path can report which view was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = ViewIds.cl_pay_in;
      ConstraintLayout clPayIn = ViewBindings.findChildViewById(rootView, id);
      if (clPayIn == null) {
        break missingId;
      }

      id = ViewIds.iv_pay_in;
      ImageView ivPayIn = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIn == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_in;
      TextView tvPayIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIn == null) {
        break missingId;
      }

      // rootView and container are the same LinearLayout instance.
      return new ChangeBalanceDialogBinding((LinearLayout) rootView, clPayIn, ivPayIn, container,
          recycler, tvPayIn);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
