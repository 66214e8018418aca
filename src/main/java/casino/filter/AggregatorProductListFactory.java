/*
 * Dagger factory that supplies the list of result products held by a CategoryProducts instance.
 * Both get() and the static provideProductList call getResultProducts() again on every request and
 * cache nothing. A null answer becomes a NullPointerException from checkNotNullFromProvides.
 */
package casino.filter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;

public final class AggregatorProductListFactory implements Factory<List<AggregatorProduct>> {
    private final CategoryProducts categoryProducts;

    public AggregatorProductListFactory(CategoryProducts categoryProducts) {
        this.categoryProducts = categoryProducts;
    }

    /**
     * Equivalent to the constructor; DaggerCasinoFilterComponent obtains its productListProvider
     * this way.
     */
    public static AggregatorProductListFactory create(CategoryProducts categoryProducts) {
        return new AggregatorProductListFactory(categoryProducts);
    }

    public static List<AggregatorProduct> provideProductList(CategoryProducts categoryProducts) {
        return Preconditions.checkNotNullFromProvides(categoryProducts.getResultProducts());
    }

    @Override
    public List<AggregatorProduct> get() {
        return provideProductList(categoryProducts);
    }
}
