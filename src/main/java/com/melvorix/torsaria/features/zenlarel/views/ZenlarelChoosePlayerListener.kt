package com.melvorix.torsaria.features.zenlarel.views

/**
 * Callbacks for the three zenlarel bet options. Each receives a boolean flag.
 */
interface ZenlarelChoosePlayerListener {
    fun onPlayerChoose(choose: Boolean)
    fun onBankerChoose(choose: Boolean)
    fun onTieChoose(choose: Boolean)
}
