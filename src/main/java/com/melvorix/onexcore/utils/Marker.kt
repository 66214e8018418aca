/*
 * Declares no members, so implementing it only marks a type.
 */
package com.melvorix.onexcore.utils

interface Marker
