package com.fentera.apollo.models

/**
 * A card shown on the overview; each CardState holds one.
 */
abstract class OverviewCard
