package app.zenlarel

import com.melvorix.torsaria.features.zenlarel.ZenlarelFragment

/**
 * Implementations receive the ZenlarelFragment they should bind to.
 */
interface ZenlarelListener {
    fun bind(zenlarelFragment: ZenlarelFragment)
}
