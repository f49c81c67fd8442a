/*
 * Notification helpers: one opens this app's system details settings screen, and the other reports
 * whether notifications are enabled.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/**
 * The result comes back to this fragment's onActivityResult under requestCode.
 */
fun Fragment.startAndroidAppSettingsForResult(requestCode: Int) {
    startActivityForResult(
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
        },
        requestCode
    )
}

fun Context.hasNotificationPermission(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}
