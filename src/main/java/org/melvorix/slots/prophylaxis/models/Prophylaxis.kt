/*
 * Pairs a server result with the check, maintenance or high-load, that produced it.
 */
package org.melvorix.slots.prophylaxis.models

class Prophylaxis(val prophylaxisResult: ProphylaxisResult, val type: ProphylaxisType)
