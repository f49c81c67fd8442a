package com.fentera.apollo.models

/**
 * Where a reminder goes: the channel and the address or number.
 */
data class Destination(val channel: String, val value: String)
