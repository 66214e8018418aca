/*
 * Throwable with no message or cause, used as a bare failure signal.
 */
package app.error

class FailureException(): Throwable(){
}
