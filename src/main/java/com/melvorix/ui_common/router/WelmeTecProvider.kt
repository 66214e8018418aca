/*
 * Gives access to a WelmeTecViewProvider through one read-only property.
 */
package com.melvorix.ui_common.router

interface WelmeTecProvider {
    val viewProvider: WelmeTecViewProvider
}
