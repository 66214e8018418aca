package org.melvorix.african_roulette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.african_roulette.presentation.views.TeldeRioCell;
import org.melvorix.games.R;

/**
 * Binding of telde_rio_game_field: the betting cells of the numbers, the colours and the ranges.
 */
public final class TeldeRioGameFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeldeRioCell cell0;

  @NonNull
  public final TeldeRioCell cell1;

  @NonNull
  public final TeldeRioCell cell10;

  @NonNull
  public final TeldeRioCell cell11;

  @NonNull
  public final TeldeRioCell cell12;

  @NonNull
  public final TeldeRioCell cell16;

  @NonNull
  public final TeldeRioCell cell2;

  @NonNull
  public final TeldeRioCell cell3;

  @NonNull
  public final TeldeRioCell cell4;

  @NonNull
  public final TeldeRioCell cell5;

  @NonNull
  public final TeldeRioCell cell6;

  @NonNull
  public final TeldeRioCell cell7;

  @NonNull
  public final TeldeRioCell cell712;

  @NonNull
  public final TeldeRioCell cell8;

  @NonNull
  public final TeldeRioCell cell9;

  @NonNull
  public final TeldeRioCell cellBlack;

  @NonNull
  public final TeldeRioCell cellHi;

  @NonNull
  public final TeldeRioCell cellLo;

  @NonNull
  public final TeldeRioCell cellMid;

  @NonNull
  public final TeldeRioCell cellRed;

  private TeldeRioGameFieldBinding(@NonNull LinearLayout rootView, @NonNull TeldeRioCell cell0, @NonNull TeldeRioCell cell1, @NonNull TeldeRioCell cell10, @NonNull TeldeRioCell cell11, @NonNull TeldeRioCell cell12, @NonNull TeldeRioCell cell16, @NonNull TeldeRioCell cell2, @NonNull TeldeRioCell cell3, @NonNull TeldeRioCell cell4, @NonNull TeldeRioCell cell5, @NonNull TeldeRioCell cell6, @NonNull TeldeRioCell cell7, @NonNull TeldeRioCell cell712, @NonNull TeldeRioCell cell8, @NonNull TeldeRioCell cell9, @NonNull TeldeRioCell cellBlack, @NonNull TeldeRioCell cellHi, @NonNull TeldeRioCell cellLo, @NonNull TeldeRioCell cellMid, @NonNull TeldeRioCell cellRed) {
    this.rootView = rootView;
    this.cell0 = cell0;
    this.cell1 = cell1;
    this.cell10 = cell10;
    this.cell11 = cell11;
    this.cell12 = cell12;
    this.cell16 = cell16;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.cell712 = cell712;
    this.cell8 = cell8;
    this.cell9 = cell9;
    this.cellBlack = cellBlack;
    this.cellHi = cellHi;
    this.cellLo = cellLo;
    this.cellMid = cellMid;
    this.cellRed = cellRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldeRioGameFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeldeRioGameFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telde_rio_game_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldeRioGameFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell0;
      TeldeRioCell cell0 = ViewBindings.findChildViewById(rootView, id);
      if (cell0 == null) {
        break missingId;
      }

      id = R.id.cell1;
      TeldeRioCell cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell10;
      TeldeRioCell cell10 = ViewBindings.findChildViewById(rootView, id);
      if (cell10 == null) {
        break missingId;
      }

      id = R.id.cell11;
      TeldeRioCell cell11 = ViewBindings.findChildViewById(rootView, id);
      if (cell11 == null) {
        break missingId;
      }

      id = R.id.cell12;
      TeldeRioCell cell12 = ViewBindings.findChildViewById(rootView, id);
      if (cell12 == null) {
        break missingId;
      }

      id = R.id.cell16;
      TeldeRioCell cell16 = ViewBindings.findChildViewById(rootView, id);
      if (cell16 == null) {
        break missingId;
      }

      id = R.id.cell2;
      TeldeRioCell cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      TeldeRioCell cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      TeldeRioCell cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.cell5;
      TeldeRioCell cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.cell6;
      TeldeRioCell cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.cell7;
      TeldeRioCell cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      id = R.id.cell712;
      TeldeRioCell cell712 = ViewBindings.findChildViewById(rootView, id);
      if (cell712 == null) {
        break missingId;
      }

      id = R.id.cell8;
      TeldeRioCell cell8 = ViewBindings.findChildViewById(rootView, id);
      if (cell8 == null) {
        break missingId;
      }

      id = R.id.cell9;
      TeldeRioCell cell9 = ViewBindings.findChildViewById(rootView, id);
      if (cell9 == null) {
        break missingId;
      }

      id = R.id.cell_black;
      TeldeRioCell cellBlack = ViewBindings.findChildViewById(rootView, id);
      if (cellBlack == null) {
        break missingId;
      }

      id = R.id.cell_hi;
      TeldeRioCell cellHi = ViewBindings.findChildViewById(rootView, id);
      if (cellHi == null) {
        break missingId;
      }

      id = R.id.cell_lo;
      TeldeRioCell cellLo = ViewBindings.findChildViewById(rootView, id);
      if (cellLo == null) {
        break missingId;
      }

      id = R.id.cell_mid;
      TeldeRioCell cellMid = ViewBindings.findChildViewById(rootView, id);
      if (cellMid == null) {
        break missingId;
      }

      id = R.id.cell_red;
      TeldeRioCell cellRed = ViewBindings.findChildViewById(rootView, id);
      if (cellRed == null) {
        break missingId;
      }

      return new TeldeRioGameFieldBinding((LinearLayout) rootView, cell0, cell1, cell10, cell11, cell12, cell16, cell2, cell3, cell4, cell5, cell6, cell7, cell712, cell8, cell9, cellBlack, cellHi, cellLo, cellMid, cellRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
