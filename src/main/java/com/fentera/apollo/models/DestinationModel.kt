package com.fentera.apollo.models

/**
 * Where a reminder goes: the channel and the address or number.
 */
data class DestinationModel(val channel: String, val value: String)
