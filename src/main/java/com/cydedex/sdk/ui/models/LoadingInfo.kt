/*
 * Loading state, with optional text to show while loading.
 */
package com.cydedex.sdk.ui.models

data class LoadingInfo(val isLoading: Boolean, val loadingText: String? = null)
