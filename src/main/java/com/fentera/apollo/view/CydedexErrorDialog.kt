/*
 * A dialog with no title bar, shown over the given activity, that displays the error modal layout
 * and closes when its dismiss button is tapped.
 */
package com.fentera.apollo.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import com.fentera.apollo.R

class CydedexErrorDialog(var c: Activity) : Dialog(c), View.OnClickListener {
    var d: Dialog? = null
    var dismissButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.cydedex_error_modal)
        dismissButton = findViewById(R.id.dismiss_button)
        dismissButton?.setOnClickListener(this)
    }

    /**
     * Every click routed here ends in dismiss(), so any view given this listener closes the
     * dialog, whatever its id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dismiss_button -> dismiss()
            else -> {
            }
        }
        dismiss()
    }
}
