package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bonuses.R;

/**
 * Binding of view_game_for_crafting_bonuses_item: the description and game image of a crafting
 * bonus in the bonus list.
 */
public final class ViewGameForCraftingBonusesItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView gameDescr;

  @NonNull
  public final ImageView gameImage;

  private ViewGameForCraftingBonusesItemBinding(@NonNull View rootView, @NonNull TextView gameDescr,
      @NonNull ImageView gameImage) {
    this.rootView = rootView;
    this.gameDescr = gameDescr;
    this.gameImage = gameImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameForCraftingBonusesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameForCraftingBonusesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_for_crafting_bonuses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameForCraftingBonusesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_descr;
      TextView gameDescr = ViewBindings.findChildViewById(rootView, id);
      if (gameDescr == null) {
        break missingId;
      }

      id = R.id.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      return new ViewGameForCraftingBonusesItemBinding(rootView, gameDescr, gameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
