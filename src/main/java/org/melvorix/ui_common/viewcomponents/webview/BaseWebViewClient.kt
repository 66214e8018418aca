package org.melvorix.ui_common.viewcomponents.webview

/**
 * The web view client the web screens extend (constructed with a context): the client that
 * checks the page certificates against the app's trusted chain.
 */
typealias BaseWebViewClient = app.webview.SslTrustWebViewClient
