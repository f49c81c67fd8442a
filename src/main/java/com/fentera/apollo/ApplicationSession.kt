package com.fentera.apollo

/**
 * This class tracks the information around a user session.
 */
class ApplicationSession private constructor() {
    /**
     * Assigning a new instance makes ApplicationSessionScope discard its registry on next lookup.
     */
    companion object {
        private var instance: ApplicationSession = ApplicationSession()

        fun get(): ApplicationSession {
            return instance
        }

        fun reset() {
            instance = ApplicationSession()
        }
    }
}
