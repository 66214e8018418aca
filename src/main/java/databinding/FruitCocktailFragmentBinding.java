package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;

/**
 * Binding of fruit_cocktail_fragment: the description texts and the included main content (reels,
 * carousel, coefficients).
 */
public final class FruitCocktailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FruitCocktailFragmentIncludeMainContentBinding includeMainContent;

  @NonNull
  public final TextView startDescription;

  private FruitCocktailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description,
      @NonNull FruitCocktailFragmentIncludeMainContentBinding includeMainContent,
      @NonNull TextView startDescription) {
    this.rootView = rootView;
    this.description = description;
    this.includeMainContent = includeMainContent;
    this.startDescription = startDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FruitCocktailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FruitCocktailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fruit_cocktail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FruitCocktailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.includeMainContent;
      View includeMainContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeMainContentRoot == null) {
        break missingId;
      }
      FruitCocktailFragmentIncludeMainContentBinding includeMainContent = FruitCocktailFragmentIncludeMainContentBinding.bind(includeMainContentRoot);

      id = R.id.start_description;
      TextView startDescription = ViewBindings.findChildViewById(rootView, id);
      if (startDescription == null) {
        break missingId;
      }

      return new FruitCocktailFragmentBinding((LinearLayout) rootView, description, includeMainContent, startDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
