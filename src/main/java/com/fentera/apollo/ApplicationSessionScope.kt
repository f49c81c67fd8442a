/*
 * Gives Kodein a scope registry tied to the current ApplicationSession object. Once
 * ApplicationSession.reset swaps in a new session, the old registry is cleared and a fresh one is
 * returned.
 */
package com.fentera.apollo

import org.kodein.di.bindings.Scope
import org.kodein.di.bindings.ScopeRegistry
import org.kodein.di.bindings.StandardScopeRegistry

/**
 * A scope implementation to represent the lifetime of a session.
 */
object ApplicationSessionScope : Scope<Any?> {
    private var key: ApplicationSession? = null
    private var registry: ScopeRegistry? = null

    override fun getRegistry(context: Any?): ScopeRegistry {
        synchronized(this) {
            val newKey = ApplicationSession.get()
            // ApplicationSession does not override equals, so only a new instance from reset
            // triggers a new registry.
            if (newKey != key) {
                key = newKey
                registry?.clear()
                registry = StandardScopeRegistry()
            }
            return registry!!
        }
    }
}
