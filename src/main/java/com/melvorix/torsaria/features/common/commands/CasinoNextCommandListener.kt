/*
 * Callback a delayed command invokes once its action has run.
 */
package com.melvorix.torsaria.features.common.commands

interface CasinoNextCommandListener {
    fun onFinished()
}
