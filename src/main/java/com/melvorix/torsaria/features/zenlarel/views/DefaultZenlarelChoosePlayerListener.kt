/*
 * A private listener whose three bet-choice callbacks do nothing.
 */
package com.melvorix.torsaria.features.zenlarel.views

private class DefaultZenlarelChoosePlayerListener :
    ZenlarelChoosePlayerListener {
    override fun onPlayerChoose(choose: Boolean) {
    }

    override fun onBankerChoose(choose: Boolean) {
    }

    override fun onTieChoose(choose: Boolean) {
    }
}
