/*
 * Supplies a fixed number of items, each a freshly inflated copy of one layout. convertView is
 * ignored, and parent must be non-null.
 */
package com.fentera.apollo.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal class PreviewAdapter(private val count: Int, @LayoutRes private val layoutId: Int) :
    AdapterView.Adapter() {

    override fun getCount() = count

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return inflate(parent!!, layoutId)
    }
}
