/*
 * RuntimeException with no message or cause; callers recognise it by type alone.
 */
package org.melvorix.slots.util.exceptions

class CreateNicknameException: RuntimeException()
