package com.melvorix.ui_core.utils.animation

/**
 * The animator listener built from lambdas (onStart, onRepeat, onEnd, onCancel), under the name
 * the game screens import.
 */
typealias AnimatorListenerAdapter2 = com.melvorix.utils.animation.AnimatorHelper
