/*
 * Defines regexes for card numbers and expiry strings, plus a list of words that appear printed on
 * payment cards. Each number pattern is anchored at both ends, so the input must be the bare digit
 * string with no spaces or dashes. The expiry patterns take two digits, a separator and two or
 * four more digits.
 */
package com.cydedex.sdk.utils

import kotlin.text.Regex

// AMEX patterns
val amexCardNumberPattern = Regex("^3[47][0-9]{13}$")

// Discover patterns
val discoverCardNumberPattern = Regex("^6(?:011|5[0-9]{2})[0-9]{12}$")

// Valid Thru patterns
val validThruPattern1 = Regex("^[0-9]{2}/[0-9]{2}(?:[0-9]{2})?$")
/**
 * The separator position here is the digit 1, so "12125" and "1211225" both match.
 */
val validThruPattern2 = Regex("^[0-9]{2}1[0-9]{2}(?:[0-9]{2})?$")
/**
 * Same shape with 7 in the separator position, for example "12725".
 */
val validThruPattern3 = Regex("^[0-9]{2}7[0-9]{2}(?:[0-9]{2})?$")
/**
 * The pipe is escaped so it matches a literal "|" rather than acting as alternation, for example
 * "12|25".
 */
val validThruPattern4 = Regex("^[0-9]{2}\\|[0-9]{2}(?:[0-9]{2})?$")

// MasterCard patterns
val masterCardCardNumberPattern1 = Regex("^(2221|2720)\\d{12}$")
/**
 * Only the prefixes 51 and 55 match, not 52 to 54; two digits plus 14 gives 16 digits.
 */
val masterCardCardNumberPattern2 = Regex("^(51|55)\\d{14}$")

//Discover card patterns
val discoverCardNumberPattern1 = Regex("^(300|305)\\d{13}$")
/**
 * Every pattern in this group yields 16 digits in total: a three-digit prefix plus 13 digits, or
 * two plus 14.
 */
val discoverCardNumberPattern2 = Regex("^309\\d{13}$")
val discoverCardNumberPattern3 = Regex("^6011\\d{12}$")
val discoverCardNumberPattern4 = Regex("^36\\d{14}$")
val discoverCardNumberPattern5 = Regex("^(644|649)\\d{13}$")
val discoverCardNumberPattern6 = Regex("^65\\d{14}$")
val discoverCardNumberPattern7 = Regex("^62\\d{14}$")
val discoverCardNumberPattern8 = Regex("^88\\d{14}$")
val discoverCardNumberPattern9 = Regex("^(38|39)\\d{14}$")

//Visa card pattern
val visaCardNumberPattern = Regex("^4\\d{15}$")

//JCB card pattern
val jcbCardNumberPattern = Regex("^(3528|3589)\\d{12}$")

/**
 * A mutable list, so entries can be added at runtime. Several terms appear more than once, such as
 * "VISA", "AMEX", "VALID THRU" and "SERVICE", which does not change a contains check. Most entries
 * are upper case, but "Electron" is mixed case, so an exact comparison against upper-case text
 * will not match it.
 */
val ignoreList = mutableListOf(
	"AMERICAN",
	"EXPRESS",
	"VALIDTRHU",
	"VALID TRHU",
	"VISA",
	"AMEX",
	"MASTERCARD",
	"MC",
	"AMERICAN EXPRESS",
	"DISCOVER",  // Additional terms
	"GOLD",
	"SILVER",
	"PLATINUM",
	"BRONZE",
	"VALID",
	"VALID THRU",
	"CARD",
	"HOLDER",
	"NAME",  // Additional terms
	"CREDIT",
	"DEBIT",
	"ACCOUNT",
	"NUMBER",  // Additional terms
	"EXPIRY",
	"DATE",
	"MEMBER",
	"REWARDS"  // Additional terms
	,
	"CUSTOMER",
	"SERVICE",
	"CONTACT",
	"INFORMATION"  // Common card terms
	,
	"ISSUED",
	"BY",
	"BANK",
	"FINANCIAL",
	"INSTITUTION"  // Type or network specific
	,
	"CARDHOLDER",
	"AUTHORIZED",
	"SIGNATURE",
	"DINERS CLUB",
	"JCB",
	"UNIONPAY",
	"MAESTRO",
	"ELECTRON",
	"RUPAY",
	"ELO",
	"INTERAC",
	"MIR",
	"HIPERCARD",
	"EFTPOS",
	"CABAL",
	"NPS PANKYU",
	"BELKIN"  // Issuer or processing terms
	,
	"ISSUER",
	"NETWORK",
	"CARD TYPE",
	"BIN"  // Security and validation
	,
	"VALIDATION CODE",
	"CVV",
	"CVV2",
	"CVC",
	"CVC2",
	"SECURITY CODE",
	"PIN"  // Card technology
	,
	"CHIP",
	"EMV",
	"CONTACTLESS",
	"AUTHENTICATION"  // Expiry and warnings
	,
	"EXPIRES",
	"CARDHOLDER COPY",
	"NOT VALID WITHOUT SIGNATURE",
	"NOT VALID WITHOUT EMBOSSED RAISED SEAL",
	"NOT VALID UNLESS SIGNED"
	,
	"ACCOUNT HOLDER",
	"PRIMARY ACCOUNT NUMBER",
	"AUTHORIZED SIGNATURE ONLY",
	"FOR ELECTRONIC USE ONLY",
	"GOVERNMENT-ISSUED IDENTIFICATION REQUIRED",
	"NOT FOR RESALE",
	"NON-TRANSFERABLE"  // Additional terms
	,
	"PREPAID",
	"TEMPORARY CARD",
	"CARD EXPIRATION REMINDER",
	"PROMOTIONAL CARD",
	"NOT A CREDIT CARD"  // Banking terms
	,
	"CREDIT LIMIT",
	"STATEMENT",
	"BALANCE",
	"OVERDUE",
	"AVAILABLE CREDIT",
	"INTEREST RATE"  // APR and financial terms
	,
	"APR",
	"SBI",
	"VALID",
	"THRU",
	"VALID THRU",
	"AMERICAN EXPRESS",
	"Electron",
	"OAMEX",
	"OAMEN",
	"AMEN",
	"AMEX"
	,
	"FROM",
	"VALID FROM",
	"VALIDFROM",
	"VISA",
	"MASTERCARD",
	"AMERICAN EXPRESS",
	"DISCOVER",
	"JCB",
	"DINERS CLUB",
	"UNIONPAY",
	"MAESTRO",
	"VISA ELECTRON"
	,
	"CITI",
	"CHASE",
	"CAPITAL ONE",
	"WELLS FARGO",
	"HSBC",
	"BANK OF AMERICA",
	"BARCLAYCARD",
	"SYNCHRONY",
	"TD BANK",
	"PNC BANK",
	"US BANK"
	,
	"NOT TRANSFERABLE",
	"CAMEX",
	"REXPORT INC",
	"REXPORT LNC",
	"DELTA",
	"SKYMILES",
	"WORLD",
	"SERVICE",
	"WALMART"
)
