/*
 * Calls one registered callback on two events: when the back key is released before the input
 * method handles it, and on any editor action. The callback consumes neither event, so default
 * handling still runs afterwards.
 */
package com.fentera.apollo.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class KeyboardDismissListenerEditText : AppCompatEditText {

    private var listener : (() -> Unit)? = null

    /**
     * The only constructor needs attributes, as layout inflation supplies.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    //-- Listens for back button.

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP counts, so one back press fires the callback once.
            if (event.action == KeyEvent.ACTION_UP && null != listener) {
                listener?.invoke()
            }
        }

        return super.onKeyPreIme(keyCode, event)
    }

    //-- Listens for "Done" button
    override fun onEditorAction(actionCode: Int) {
        if (null != listener) {
            listener?.invoke()
        }

        super.onEditorAction(actionCode)
    }

    //-- Registers the listener.
    fun setKeyboardDismissedListener(listener: () -> Unit) {
        this.listener = listener
    }
}
