/*
 * Defers text lookup until a Context is at hand. A StringResource holds a Single or Plural
 * resource plus format arguments. getUiString resolves them, first turning nested StringResource
 * arguments into text through checkArguments. Equality compares the resource and the argument
 * contents, so two instances built alike are equal before they are resolved.
 */
package com.fentera.apollo.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.fentera.apollo.R

/**
 * The primary constructor is private; callers use the string-id constructor, wrap or plural.
 */
class StringResource private constructor(private val resource: Resource = Single(0), private vararg val arguments: Any) {
  constructor(@StringRes stringId: Int = 0, vararg arguments: Any) : this(Single(stringId), *arguments)

  companion object {
    val EMPTY = StringResource(0)
    // Literal text is passed as the argument of a general string resource; empty text maps to
    // EMPTY.
    fun wrap(string: String) = if (string.isEmpty()) EMPTY else StringResource(R.string.general_string, string)
    fun plural(@PluralsRes pluralId: Int, count: Int, vararg arguments: Any) = StringResource(Plural(pluralId, count), *arguments)
  }

  internal fun getUiString(context: Context): String {
    return resource.getUiStringHelper(context, arguments)
  }

  override fun equals(other: Any?): Boolean {
    if (other is StringResource) {
      // contentEquals compares the arguments element by element, not by array identity.
      return resource == other.resource && arguments.contentEquals(other.arguments)
    }

    return false
  }

  override fun hashCode(): Int {
    return resource.hashCode() + arguments.contentHashCode() * 31
  }

  override fun toString(): String {
    // Anything equal to EMPTY (id 0, no arguments) prints as "".
    return if (this == EMPTY) "" else "$resource${arguments.map { it.toString() }}"
  }
}

/**
 * What a StringResource resolves: one string or a plural; id 0 resolves to "".
 */
internal sealed class Resource {
  abstract fun getUiStringHelper(context: Context, arguments: Array<out Any>): String
}

internal data class Single(@StringRes val stringId: Int) : Resource() {
  /**
   * Id 0 yields "" without touching resources, which is what EMPTY relies on.
   */
  override fun getUiStringHelper(context: Context, arguments: Array<out Any>): String =
    if (stringId == 0) "" else context.getString(stringId, *context.checkArguments(arguments))
}

internal data class Plural(@PluralsRes val pluralId: Int, val count: Int) : Resource() {
  override fun getUiStringHelper(context: Context, arguments: Array<out Any>): String =
    context.resources.getQuantityString(pluralId, count, *context.checkArguments(arguments))
}
