/*
 * Creates a new sorting bottom sheet dialog on each call.
 */
package com.fentera.apollo.screens.multiplebills

@Suppress("FunctionName")
internal fun SortingBottomSheetDialogFactory() = MultipleBillsSortingBottomSheetDialog()
