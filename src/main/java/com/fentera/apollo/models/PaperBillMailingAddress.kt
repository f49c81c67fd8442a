/*
 * Holds the five parts of a mailing address as strings, with no parsing or validation.
 */
package com.fentera.apollo.models

data class PaperBillMailingAddress(
  val AddressLine1: String,
  val AddressLine2: String,
  val City: String,
  val State: String,
  val Zip: String
)
