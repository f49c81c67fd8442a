/*
 * Builds one shared, pretty-printing Gson instance that leaves out fields marked
 * SkipSerialisation.
 */
package com.cydedex.sdk.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gsonWithStrategy = GsonBuilder()
	.addSerializationExclusionStrategy(object : ExclusionStrategy {
		override fun shouldSkipField(f: FieldAttributes): Boolean {
			// This strategy is registered for serialization only, so marked fields are still read
			// when JSON is deserialized.
			return f.getAnnotation(SkipSerialisation::class.java) != null
		}
		override fun shouldSkipClass(clazz: Class<*>?): Boolean {
			// No whole class is ever excluded.
			return false
		}
	})
	.setPrettyPrinting()
	.create()
