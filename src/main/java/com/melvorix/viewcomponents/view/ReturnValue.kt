/*
 * Contract for rows in the return value list: a title.
 */
package com.melvorix.viewcomponents.view

interface ReturnValue {
    val title: String
}
