/*
 * Lets a Context, Fragment or View resolve a StringResource and turns plain strings into one.
 * JvmName fixes the Java class name.
 */
@file:JvmName("StringResourceKt")

package com.fentera.apollo.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

val String.asResource: StringResource
  get() = StringResource.wrap(this)

fun Context.getString(stringResource: StringResource): String {
  return stringResource.getUiString(this)
}

fun Fragment.getString(stringResource: StringResource): String {
  // Throws if the fragment is not attached to an activity.
  return activity!!.getString(stringResource)
}

fun View.getString(stringResource: StringResource): String {
  return context.getString(stringResource)
}

/**
 * Nested resources resolve recursively.
 */
internal fun Context.checkArguments(arguments: Array<out Any>) =
  arguments.map { if (it is StringResource) it.getUiString(this) else it }.toTypedArray()
