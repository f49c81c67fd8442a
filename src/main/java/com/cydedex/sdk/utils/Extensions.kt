/*
 * Small extensions for inflating a layout into a ViewGroup and showing a short toast.
 */
package com.cydedex.sdk.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes

//Extension Function of viewGroup to inflate a layout
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
	LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Creates and shows the toast at once with LENGTH_SHORT and returns nothing useful.
 */
fun Context.toast(message: CharSequence) =
	Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
