package org.melvorix.ui_common.moxy.views

/**
 * The application's provider of the locking view (WebGameActivity.provideAggregator reads it).
 */
typealias WelmeTecProvider = welmetec.WelmeTecViewProvider
