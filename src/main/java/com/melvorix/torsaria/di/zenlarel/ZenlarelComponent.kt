package com.melvorix.torsaria.di.zenlarel

import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity
import dagger.Subcomponent

/**
 * ZenlarelModule supplies the game type, so ZenlarelActivity receives ZENLAREL when injected.
 */
@ZenlarelScope
@Subcomponent(modules = [ZenlarelModule::class])
interface ZenlarelComponent {

    fun inject(zenlarelActivity: ZenlarelActivity)

    fun inject(fragment: com.melvorix.torsaria.features.zenlarel.ZenlarelFragment)

}
