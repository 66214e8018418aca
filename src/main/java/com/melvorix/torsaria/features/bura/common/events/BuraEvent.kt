/*
 * Abstract base type that every event class shown here extends.
 */
package com.melvorix.torsaria.features.bura.common.events

abstract class BuraEvent
