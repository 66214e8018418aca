package org.melvorix.core.data.exceptions

/**
 * Thrown by the Poisson disk sampler when the candidates run out before the wanted number of points
 * is chosen.
 */
class PointsNotFoundException : Exception()
