/*
 * Helpers for parsing and formatting text. Account numbers of the form customerId-sequence are
 * split on "-" and zero-padded. Camel-case text gets spaces and words get capitalized. Full names
 * are split, lines are joined into builders, and matching URLs get query parameters. Each function
 * stands alone, with no shared state.
 */
package com.fentera.apollo.utils

import android.text.SpannableStringBuilder
import java.util.Locale

private const val ACCOUNT_NUMBER_DELIMITER = "-"

/**
 * Takes the text before the first "-"; with no "-" the whole string comes back.
 */
fun String.extractCustomerId() = split(ACCOUNT_NUMBER_DELIMITER)[0]

/**
 * Takes the text between the first and second "-"; with no "-" the index 1 lookup throws.
 */
fun String.extractContractSequenceNumber() = split(ACCOUNT_NUMBER_DELIMITER)[1]

// Pads the customer id to 10 digits and the contract sequence number to 5 digits
fun getFormattedAccountNumber(accountNumber: String): String {
  val customerId = String.format("%010d", accountNumber.extractCustomerId().toInt())
  val contractSequenceNumber = String.format("%05d", accountNumber.extractContractSequenceNumber().toInt())
  // Example: "123-4" becomes "0000000123-00004"; a non-numeric part makes toInt throw
  // NumberFormatException.
  return "$customerId$ACCOUNT_NUMBER_DELIMITER$contractSequenceNumber"
}

/**
 * Adds a space before an uppercase letter that is followed by lowercase, and after a lowercase
 * letter that is followed by uppercase. Example: "myHTMLParser" becomes "my HTML Parser".
 */
fun String.addSpacesBeforeCapitals(): String {
  return buildString {
    withIndex().forEach {
      val c = it.value
      val nextChar = this@addSpacesBeforeCapitals.isNextCharLowerCase(it.index + 1)
      val nextUpperChar = this@addSpacesBeforeCapitals.isNextCharUpperCase(it.index + 1)

      when {
        c.isUpperCase() && nextChar -> {
          if (isEmpty() || last().isWhitespace()) append(c)
          else append(" $c")
        }
        c.isLowerCase() && nextUpperChar -> {
          // With nothing built yet no trailing space is added, so "aB" stays "aB".
          if (isEmpty() || last().isWhitespace()) append(c)
          else append("$c ")
        }
        else -> append(c)
      }
    }
  }.trim()
}

private fun String.isNextCharLowerCase(nextIndex: Int) = nextIndex < length && this[nextIndex].isLowerCase()

private fun String.isNextCharUpperCase(nextIndex: Int) = nextIndex < length && this[nextIndex].isUpperCase()

/**
 * Lowercases with the device locale and splits on whitespace runs, so inner runs of spaces
 * collapse to one space.
 */
fun String.toEachWordCapitalize() =
    lowercase(Locale.getDefault()).split(Regex("\\s+")).joinToString(" ") { word ->
      if (word.isNotEmpty()) {
        word[0].uppercaseChar() + word.substring(1)
      } else {
        // Empty pieces come from leading or trailing whitespace and are kept, so a single edge
        // space remains.
        word
      }
    }

/**
 * Unlike toEachWordCapitalize the rest of each word keeps its case: "mcDONALD" becomes "McDONALD".
 */
fun String.usernameFormatter(): String {
  return this.split(Regex("\\s+")).joinToString(" ") { word ->
    if (word.isNotEmpty()) {
      word[0].uppercaseChar() + word.substring(1)
    } else {
      word
    }
  }
}

fun String.toAllLowerLetter() = lowercase(Locale.getDefault())

/**
 * Drops every dot, so "2.4.1" gives 241; non-digit text makes toInt throw.
 */
fun String.toNumericalVersion() = replace(".", "").toInt()

/**
 * index must be within 0..length or insert throws.
 */
fun String.addCharAtIndex(c: Char, index: Int) =
  StringBuilder(this).apply { insert(index, c) }.toString()

fun String.splitNameIntoFirstAndLast(): Pair<String, String> {
  // Last name is the text after the last space, so "Ann Marie Lee" gives ("Ann Marie", "Lee");
  // with no space the whole string is the first name.
  val lastName = if (split(" ").size > 1) substring(lastIndexOf(" ") + 1) else ""
  val firstName = if (split(" ").size > 1) substring(0, lastIndexOf(' ')) else this
  return Pair(firstName, lastName)
}

fun SpannableStringBuilder.appendLineBefore(str: String) {
  // The newline goes only between entries, so the text never starts with a blank line.
  if (length > 0) append("\n")
  append(str)
}

fun StringBuilder.appendHtmlLineBefore(str: String) {
  if (length > 0) {
    // No second break is added if the builder already ends in "<br>" in any case.
    if (!endsWith("<br>", ignoreCase = true)) {
      append("<br>")
    }
  }
  append(str)
}

/**
 * Rewrites each http(s) URL that contains the host text, up to the next quote, by appending opco
 * and accountNumber as given, without encoding.
 */
fun String.appendQueryParamsToUrls(opco: String, accountNumber: String): String {
  val urlRegex = "(https?://[^\"']*customerservice2.utility.example[^\"']*)".toRegex()
  return urlRegex.replace(this) { matchResult ->
    val originalUrl = matchResult.value
    // Example: ".../x?a=1" gets "&opco=..." and ".../x" gets "?opco=...".
    val separator = if (originalUrl.contains('?')) "&" else "?"
    "$originalUrl$separator" + "opco=$opco&accountNumber=$accountNumber"
  }
}
