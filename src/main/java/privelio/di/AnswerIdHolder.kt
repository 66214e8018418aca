/*
 * Wraps an answer id string for passing into SupportComponent creation.
 */
package privelio.di

class AnswerIdHolder(val answerId: String)
