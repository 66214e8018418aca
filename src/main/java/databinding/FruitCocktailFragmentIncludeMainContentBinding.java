package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.galrolor.presentation.views.CarouselView;
import org.melvorix.galrolor.presentation.views.CoeffContainerView;
import org.melvorix.galrolor.presentation.views.GalroLorRouletteView;

/**
 * Binding of fruit_cocktail_fragment_include_main_content: the eight fruit coefficient boxes, the
 * carousel and the roulette.
 */
public final class FruitCocktailFragmentIncludeMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoeffContainerView appleCoeffContainer;

  @NonNull
  public final CoeffContainerView bananaCoeffContainer;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final CoeffContainerView cherryCoeffContainer;

  @NonNull
  public final CoeffContainerView cocktailCoeffContainer;

  @NonNull
  public final CoeffContainerView kiwiCoeffContainer;

  @NonNull
  public final CoeffContainerView lemonCoeffContainer;

  @NonNull
  public final CoeffContainerView orangeCoeffContainer;

  @NonNull
  public final GalroLorRouletteView roulette;

  @NonNull
  public final CoeffContainerView watermelonCoeffContainer;

  private FruitCocktailFragmentIncludeMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull CoeffContainerView appleCoeffContainer,
      @NonNull CoeffContainerView bananaCoeffContainer,
      @NonNull CarouselView carousel,
      @NonNull CoeffContainerView cherryCoeffContainer,
      @NonNull CoeffContainerView cocktailCoeffContainer,
      @NonNull CoeffContainerView kiwiCoeffContainer,
      @NonNull CoeffContainerView lemonCoeffContainer,
      @NonNull CoeffContainerView orangeCoeffContainer,
      @NonNull GalroLorRouletteView roulette,
      @NonNull CoeffContainerView watermelonCoeffContainer) {
    this.rootView = rootView;
    this.appleCoeffContainer = appleCoeffContainer;
    this.bananaCoeffContainer = bananaCoeffContainer;
    this.carousel = carousel;
    this.cherryCoeffContainer = cherryCoeffContainer;
    this.cocktailCoeffContainer = cocktailCoeffContainer;
    this.kiwiCoeffContainer = kiwiCoeffContainer;
    this.lemonCoeffContainer = lemonCoeffContainer;
    this.orangeCoeffContainer = orangeCoeffContainer;
    this.roulette = roulette;
    this.watermelonCoeffContainer = watermelonCoeffContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FruitCocktailFragmentIncludeMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FruitCocktailFragmentIncludeMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fruit_cocktail_fragment_include_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FruitCocktailFragmentIncludeMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apple_coeff_container;
      CoeffContainerView appleCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (appleCoeffContainer == null) {
        break missingId;
      }

      id = R.id.banana_coeff_container;
      CoeffContainerView bananaCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (bananaCoeffContainer == null) {
        break missingId;
      }

      id = R.id.carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cherry_coeff_container;
      CoeffContainerView cherryCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (cherryCoeffContainer == null) {
        break missingId;
      }

      id = R.id.cocktail_coeff_container;
      CoeffContainerView cocktailCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (cocktailCoeffContainer == null) {
        break missingId;
      }

      id = R.id.kiwi_coeff_container;
      CoeffContainerView kiwiCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (kiwiCoeffContainer == null) {
        break missingId;
      }

      id = R.id.lemon_coeff_container;
      CoeffContainerView lemonCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (lemonCoeffContainer == null) {
        break missingId;
      }

      id = R.id.orange_coeff_container;
      CoeffContainerView orangeCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (orangeCoeffContainer == null) {
        break missingId;
      }

      id = R.id.roulette;
      GalroLorRouletteView roulette = ViewBindings.findChildViewById(rootView, id);
      if (roulette == null) {
        break missingId;
      }

      id = R.id.watermelon_coeff_container;
      CoeffContainerView watermelonCoeffContainer = ViewBindings.findChildViewById(rootView, id);
      if (watermelonCoeffContainer == null) {
        break missingId;
      }

      return new FruitCocktailFragmentIncludeMainContentBinding((LinearLayout) rootView, appleCoeffContainer, bananaCoeffContainer, carousel, cherryCoeffContainer, cocktailCoeffContainer, kiwiCoeffContainer, lemonCoeffContainer, orangeCoeffContainer, roulette, watermelonCoeffContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
