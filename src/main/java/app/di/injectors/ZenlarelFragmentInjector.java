package app.di.injectors;

import com.melvorix.torsaria.features.zenlarel.ZenlarelFragment;

import app.games.di3.GamesComponent;

public final class ZenlarelFragmentInjector {

    /**
     * The subcomponent itself is stored as the fragment's presenter factory.
     */
    public static void injectZenlarelDependency(ZenlarelFragment fragment, GamesComponent.ZenlarelComponent subcomponent){
        fragment.zenlarelPresenterFactory = subcomponent;
    }
}
