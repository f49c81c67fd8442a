/*
 * Function value that launches the Play Store from the fragment.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import kotlin.jvm.internal.Ref

internal class LaunchPlayStoreAction(
  private val fragment: AddAccountFragment,
  private val packageName: Ref.ObjectRef<String?>
) : () -> Unit {
  /**
   * element is read at call time, so later writes to the Ref take effect; it may be null.
   */
  override fun invoke() = fragment.launchPlayStore(packageName.element)
}
