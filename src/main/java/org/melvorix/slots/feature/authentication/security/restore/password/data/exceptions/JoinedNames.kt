package org.melvorix.slots.feature.authentication.security.restore.password.data.exceptions

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias CheckEmailException = org.melvorix.slots.authentication.security.restore.password.additional.exceptions.CheckEmailException
