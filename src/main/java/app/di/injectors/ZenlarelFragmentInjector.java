/*
 * Stores a GamesComponent.ZenlarelPresenterFactory in a ZenlarelFragment's
 * zenlarelPresenterFactory field; this must run before that field is read.
 */
package app.di.injectors;

import com.melvorix.torsaria.features.zenlarel.ZenlarelFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class ZenlarelFragmentInjector {

    public static void injectZenlarelDependency(ZenlarelFragment fragment, GamesComponent.ZenlarelPresenterFactory subcomponent){
        fragment.zenlarelPresenterFactory = subcomponent;
    }
}
