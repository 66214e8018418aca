package i00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.crystal.presentation.views.CrystalFieldView;
import org.melvorix.crystal.presentation.views.CrystalStatusView;

/**
 * Binding of crystal_fragment: the crystal field, the status panel, the preview field holder and
 * the toolbar logo.
 */
public final class CrystalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrystalFieldView crystalField;

  @NonNull
  public final CrystalStatusView crystalStatus;

  @NonNull
  public final FrameLayout previewCrystalField;

  @NonNull
  public final ImageView toolbarLogo;

  private CrystalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CrystalFieldView crystalField,
      @NonNull CrystalStatusView crystalStatus,
      @NonNull FrameLayout previewCrystalField,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.crystalField = crystalField;
    this.crystalStatus = crystalStatus;
    this.previewCrystalField = previewCrystalField;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrystalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrystalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crystal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrystalFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crystalField;
      CrystalFieldView crystalField = ViewBindings.findChildViewById(rootView, id);
      if (crystalField == null) {
        break missingId;
      }

      id = R.id.crystalStatus;
      CrystalStatusView crystalStatus = ViewBindings.findChildViewById(rootView, id);
      if (crystalStatus == null) {
        break missingId;
      }

      id = R.id.previewCrystalField;
      FrameLayout previewCrystalField = ViewBindings.findChildViewById(rootView, id);
      if (previewCrystalField == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new CrystalFragmentBinding((LinearLayout) rootView, crystalField, crystalStatus, previewCrystalField, toolbarLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
