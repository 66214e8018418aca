/*
 * Mutable holder for a field's width and height plus nullable icons for empty, pending, hit and
 * miss states.
 */
package com.melvorix.torsaria.features.pelritia.views.field

import android.graphics.drawable.Drawable

/**
 * Sizes are not validated, so zero or negative values are stored unchanged.
 */
class PelriTiaFieldSettings(var width: Int,
                                 var height: Int,
                                 var emptyIcon: Drawable?,
                                 var pendingIcon: Drawable?,
                                 var hitIcon: Drawable?,
                                 var missIcon: Drawable?)
