package org.melvorix.ui_common.viewcomponents.recycler.decorators

/**
 * The top-spacing list decoration (a dimen resource id) under the package five dice poker's
 * BraviVikView imports it from.
 */
typealias TopSpacingDecoration = decoration.TopSpacingDecoration
