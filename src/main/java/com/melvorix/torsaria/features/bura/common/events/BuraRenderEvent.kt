/*
 * Field-less event; it is a plain class, so separate instances never compare equal.
 */
package com.melvorix.torsaria.features.bura.common.events

class BuraRenderEvent : BuraEvent()
