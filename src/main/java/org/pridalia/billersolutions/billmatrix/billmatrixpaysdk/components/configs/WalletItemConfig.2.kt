package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign

@Composable
fun DeleteIconDefault() {
    Image(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Delete Payment Method"
    )
}

/**
 * isOpen is cleared before handler runs, so handler already sees the dialog state as closed.
 */
@Composable
fun VerifyDelete(isOpen: MutableState<Boolean>, fat: String, handler: (String, Boolean) -> Unit) {
    // The dialog is composed only while isOpen is true. Setting it to false removes the dialog.
    if ( isOpen.value ) {
        // Dismissing the dialog any way other than its buttons closes it without calling handler.
        // Delete passes fat with true, and Cancel passes fat with false.
        AlertDialog(
            onDismissRequest = {
                isOpen.value = false
            },
            confirmButton = {
                Button(onClick = {
                    isOpen.value = false
                    handler(fat, true)
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                Button(onClick = {
                    isOpen.value = false
                    handler(fat, false)
                }) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Delete Payment Method")
            },
            text = {
                Text(
                    text = "Are you sure you want to delete this payment method?",
                    textAlign = TextAlign.Left
                )
            }
        )
    }
}
