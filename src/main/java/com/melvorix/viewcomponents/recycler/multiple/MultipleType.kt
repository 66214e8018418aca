/*
 * Base for items that each name their own recycler view type.
 */
package com.melvorix.viewcomponents.recycler.multiple

abstract class MultipleType {

    abstract val viewType: Int
}
