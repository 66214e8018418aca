/*
 * Builds a new SimpleStringAdapter on each call; the fragment uses it as its lazy rules-adapter
 * initializer.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import app.ui.list.SimpleStringAdapter

internal object RulesAdapterFactory : () -> SimpleStringAdapter {
    override fun invoke(): SimpleStringAdapter {
        return SimpleStringAdapter()
    }
}
