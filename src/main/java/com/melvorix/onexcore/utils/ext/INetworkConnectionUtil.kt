/*
 * Declares an empty interface with no members.
 */
package com.melvorix.onexcore.utils.ext

interface INetworkConnectionUtil
