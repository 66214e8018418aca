/*
 * Field injector that gives a MemoriesGameActivity a ready MemoriesGamePresenter object, not a
 * factory, by writing its memoriesGamePresenter field.
 */
package app.di.memories;

import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity;
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter;

public final class MemoriesGameActivityInjector {
    public static void injectPresenter(MemoriesGameActivity instance,
            MemoriesGamePresenter memoriesGamePresenter) {
        instance.memoriesGamePresenter = memoriesGamePresenter;
    }
}
