/*
 * Dagger factory that supplies the AggregatorTypeCategoryResult held by a CategoryProducts
 * instance. get() goes through the static provideTypeCategory, which calls
 * getAggregatorTypeCategory() on every call without caching. It throws NullPointerException
 * through checkNotNullFromProvides when that returns null.
 */
package casino.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;

public final class AggregatorTypeCategoryFactory implements Factory<AggregatorTypeCategoryResult> {
    private final CategoryProducts categoryProducts;

    public AggregatorTypeCategoryFactory(CategoryProducts categoryProducts) {
        this.categoryProducts = categoryProducts;
    }

    /**
     * DaggerCasinoFilterComponent builds its typeCategoryProvider through this method.
     */
    public static AggregatorTypeCategoryFactory create(CategoryProducts categoryProducts) {
        return new AggregatorTypeCategoryFactory(categoryProducts);
    }

    public static AggregatorTypeCategoryResult provideTypeCategory(CategoryProducts categoryProducts) {
        return Preconditions.checkNotNullFromProvides(categoryProducts.getAggregatorTypeCategory());
    }

    @Override
    public AggregatorTypeCategoryResult get() {
        return provideTypeCategory(categoryProducts);
    }
}
