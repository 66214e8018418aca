/*
 * Mutable holder pairing an attempt count with nullable icons for active and empty attempts.
 */
package com.melvorix.torsaria.features.pelritia.views.attempts

import android.graphics.drawable.Drawable

class PelriTiaAttemptsSettings(var attemptCount: Int,
                                    var activeIcon: Drawable?,
                                    var emptyIcon: Drawable?)
