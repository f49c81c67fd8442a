/*
 * Creates ViewModels by reflection: a primary constructor with one parameter that accepts a
 * DIAware receives this factory, which forwards DIAware to the given object, and any other class
 * is built through its no-argument constructor.
 */
package com.fentera.apollo.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.isSubtypeOf
import org.kodein.di.DIAware

@Suppress("UNCHECKED_CAST")
class KodeinViewModelFactory(kodeinAware: DIAware) : ViewModelProvider.Factory,
    DIAware by kodeinAware {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.kotlin.let { kotlinClass ->
            kotlinClass.primaryConstructor?.let { constructor ->
                constructor.parameters.let { parameters ->
                    if (parameters.size == 1 && KodeinType.isSubtypeOf(parameters[0].type)) {
                        constructor.call(this)
                    } else {
                        // createInstance throws when no constructor can be called without
                        // arguments.
                        kotlinClass.createInstance()
                    }
                }
            } ?: kotlinClass.createInstance()
        } as T
}
