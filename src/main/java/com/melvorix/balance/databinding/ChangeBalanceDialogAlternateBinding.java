package com.melvorix.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvorix.balance.R;

/**
 * Binding of change_balance_dialog_alternate: the pay-in row and the list of balances.
 */
public final class ChangeBalanceDialogAlternateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPayIn;

  @NonNull
  public final RecyclerView recycler;

  private ChangeBalanceDialogAlternateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPayIn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.clPayIn = clPayIn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBalanceDialogAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBalanceDialogAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_balance_dialog_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBalanceDialogAlternateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_pay_in;
      ConstraintLayout clPayIn = ViewBindings.findChildViewById(rootView, id);
      if (clPayIn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ChangeBalanceDialogAlternateBinding((LinearLayout) rootView, clPayIn, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
