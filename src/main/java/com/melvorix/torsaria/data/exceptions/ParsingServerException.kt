package com.melvorix.torsaria.data.exceptions

/**
 * A game response that lacks a field the game needs.
 */
class ParsingServerException : RuntimeException()
