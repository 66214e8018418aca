package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;

/**
 * Views of coeff_container_view (coeff_text, coeffImage), inflated into the parent view that
 * CoeffContainerView passes.
 */
public final class CoeffContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coeffText;

  @NonNull
  public final ImageView coeffImage;

  private CoeffContainerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView coeffText,
      @NonNull ImageView coeffImage) {
    this.rootView = rootView;
    this.coeffText = coeffText;
    this.coeffImage = coeffImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoeffContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.coeff_container_view, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static CoeffContainerViewBinding bind(@NonNull View rootView) {
    int id = R.id.coeff_text;
    TextView coeffText = ViewBindings.findChildViewById(rootView, id);
    if (coeffText != null) {
      id = R.id.coeffImage;
      ImageView coeffImage = ViewBindings.findChildViewById(rootView, id);
      if (coeffImage != null) {
        return new CoeffContainerViewBinding((LinearLayout) rootView, coeffText, coeffImage);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
