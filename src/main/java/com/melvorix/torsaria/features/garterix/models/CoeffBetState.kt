package com.melvorix.torsaria.features.garterix.models

/**
 * One entry of the "RS" list of a spin-and-win result; no caller reads its fields yet.
 */
class CoeffBetState
