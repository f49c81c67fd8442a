package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The demand-alert programmes block of the alerts response; nothing in the app reads its fields.
 */
@Parcelize
class DemandAlertPrograms : Parcelable
