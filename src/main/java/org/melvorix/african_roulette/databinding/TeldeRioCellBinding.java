package org.melvorix.african_roulette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;

/**
 * Binding of telde_rio_cell: the chip image and the cell label.
 */
public final class TeldeRioCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChip;

  @NonNull
  public final TextView tvCell;

  private TeldeRioCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChip, @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.imgChip = imgChip;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldeRioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeldeRioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telde_rio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldeRioCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChip;
      ImageView imgChip = ViewBindings.findChildViewById(rootView, id);
      if (imgChip == null) {
        break missingId;
      }

      id = R.id.tv_cell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      return new TeldeRioCellBinding((LinearLayout) rootView, imgChip, tvCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
