package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import bonuses.R;

/**
 * Binding of item_chip_shadow: the title chip of a bonus filter chip (bonuses3.ChipViewHolder).
 */
public final class ItemChipShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip tvChipName;

  private ItemChipShadowBinding(@NonNull View rootView, @NonNull Chip tvChipName) {
    this.rootView = rootView;
    this.tvChipName = tvChipName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipShadowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chip_name;
      Chip tvChipName = ViewBindings.findChildViewById(rootView, id);
      if (tvChipName == null) {
        break missingId;
      }

      return new ItemChipShadowBinding(rootView, tvChipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
