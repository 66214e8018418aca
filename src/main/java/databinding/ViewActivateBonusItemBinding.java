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
 * Binding of view_activate_bonus_item: the description, counter and game image of an activatable
 * bonus in the bonus list.
 */
public final class ViewActivateBonusItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView gameDescr;

  @NonNull
  public final ImageView gameImage;

  private ViewActivateBonusItemBinding(@NonNull View rootView, @NonNull TextView countText,
      @NonNull TextView gameDescr, @NonNull ImageView gameImage) {
    this.rootView = rootView;
    this.countText = countText;
    this.gameDescr = gameDescr;
    this.gameImage = gameImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivateBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivateBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_activate_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivateBonusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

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

      return new ViewActivateBonusItemBinding(rootView, countText, gameDescr, gameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
