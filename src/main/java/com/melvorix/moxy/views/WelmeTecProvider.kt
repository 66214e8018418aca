package com.melvorix.moxy.views

/**
 * The moxy-side marker for a screen that hosts the locking/aggregator view; WelmeTecViewProvider
 * extends it so one implementation serves both sides. Nothing is called through it.
 */
interface WelmeTecProvider
