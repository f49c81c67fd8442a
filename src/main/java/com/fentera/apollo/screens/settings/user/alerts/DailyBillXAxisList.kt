/*
 * A list of x axes that starts out holding just the axis passed in.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.highsoft.highcharts.common.hichartsclasses.HIXAxis

class DailyBillXAxisList(axis: HIXAxis) : ArrayList<HIXAxis>() {
    init {
        add(axis)
    }
}
