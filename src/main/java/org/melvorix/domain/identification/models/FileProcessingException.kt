package org.melvorix.domain.identification.models

/**
 * An image file could not be decoded or transformed.
 */
class FileProcessingException : Exception()
