/*
 * Holds the string constant "ResponseType". JvmName sets ResponseTypeKt as the class Java callers
 * use to reach it.
 */
@file:JvmName("ResponseTypeKt")

package com.fentera.apollo.service

const val ResponseTypeParam = "ResponseType"
