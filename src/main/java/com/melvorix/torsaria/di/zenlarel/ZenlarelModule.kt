/*
 * Binds TorsaRiaType to ZENLAREL for ZenlarelActivity and ZenlarelFragment through
 * ZenlarelComponent.
 */
package com.melvorix.torsaria.di.zenlarel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class ZenlarelModule {

    @Provides
    fun getGameType() = TorsaRiaType.ZENLAREL

}
