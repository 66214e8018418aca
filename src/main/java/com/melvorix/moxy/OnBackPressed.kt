/*
 * Lets a component handle a back press and return a Boolean result.
 */
package com.melvorix.moxy

interface OnBackPressed {

    fun onBackPressed(): Boolean
}
