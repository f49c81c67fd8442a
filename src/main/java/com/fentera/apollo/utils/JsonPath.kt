package com.fentera.apollo.utils

/**
 * Reads the field from a nested place in the JSON, such as "payment-response/payment-date";
 * the alternates are tried when the path is absent. JsonPathTypeAdapterFactory does the reading.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonPath(val value: String, val alternates: Array<String> = [])
