package com.fentera.apollo.service.impl

import java.io.IOException

/**
 * [IOException] that gets thrown when there is no network connection available on the device.
 */
class NoNetworkAvailableException : IOException("No available network.")
