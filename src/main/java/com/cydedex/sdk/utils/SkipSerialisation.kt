/*
 * Runtime retention lets Gson find this annotation on fields through getAnnotation.
 */
package com.cydedex.sdk.utils

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SkipSerialisation
