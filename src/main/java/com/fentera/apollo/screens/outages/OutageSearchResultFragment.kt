package com.fentera.apollo.screens.outages

// Argument parameters
private const val SEARCH_RESULT = "search_result"
