/*
 * Defines an enum whose only constant is Server.
 */
package com.fentera.apollo.service

enum class ResponseType { Server }
