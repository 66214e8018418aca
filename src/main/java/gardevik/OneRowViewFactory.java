/*
 * Dagger factory for the SlotToolbox binding: it takes a one-row view from its provider and passes
 * it to GardeVikConfig.wrapToolbox.
 */
package gardevik;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneRowViewFactory implements Factory<SlotToolbox> {
  private final GardeVikConfig module;

  private final Provider<OneRowGardeVikView> views;

  public OneRowViewFactory(GardeVikConfig module, Provider<OneRowGardeVikView> views) {
    this.module = module;
    this.views = views;
  }

  /**
   * Unlike the other create methods here, it returns the built SlotToolbox rather than a factory;
   * a null from wrapToolbox is rejected with a NullPointerException.
   */
  public static SlotToolbox create(GardeVikConfig module, OneRowGardeVikView views) {
    return Preconditions.checkNotNullFromProvides(module.wrapToolbox(views));
  }

  @Override
  public SlotToolbox get() {
    return create(module, views.get());
  }
}
