/*
 * Maps operating company codes to names and checks a name against three accepted companies.
 */
package com.fentera.apollo.datastore

import java.util.Locale

enum class OperatingCompany(val opCoCode: Int) {
    Unknown(0),
    APC(1),
    GPC(2),
    GULF(3),
    MPC(4),
    SAV(5),
    SCS(7),
    ALL(9);

    companion object {
        /**
         * Remaps SAV to GPC before the lookup, so opCoName(5) returns "GPC" and an unmatched code
         * such as 6 returns "Unknown".
         */
        fun opCoName(code: Int): String {
            fun valueOf(opCoCode: Int): OperatingCompany? {
                return values().find { it.opCoCode == opCoCode }
            }

            var opcocode = code

            // SAV is reported under the GPC name
            if (opcocode == SAV.opCoCode) {
                opcocode = GPC.opCoCode
            }

            val ret = valueOf(opcocode)
            return ret?.name ?: "Unknown"
        }

        /**
         * Only lowercase "apc", "gpc" or "mpc" pass; "APC" or null return false.
         */
        fun isValidOpco(name: String?): Boolean {
            return (
                    name == OperatingCompany.APC.toString().lowercase(Locale.ROOT) ||
                            name == OperatingCompany.GPC.toString().lowercase(Locale.ROOT) ||
                            name == OperatingCompany.MPC.toString().lowercase(Locale.ROOT)
                    )
        }
    }
}
