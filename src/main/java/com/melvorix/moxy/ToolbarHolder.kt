/*
 * Implemented by holders whose toolbar visibility can be read and set.
 */
package com.melvorix.moxy

interface ToolbarHolder {

    var isToolbarVisible: Boolean
}
