/*
 * Four plain constants with ordinals 0 through 3 in declared order.
 */
package com.fentera.apollo.models

enum class AddressSort {
    ADDRESS, UNIT, CITY, ZIP_CODE
}
