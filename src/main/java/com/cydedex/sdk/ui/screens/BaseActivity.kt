/*
 * Applies the colours and resources set in CydedexKit.uiKit to SDK screens, and manages one
 * loading dialog and toast messages. Each styling step runs only when its uiKit value is non-null;
 * otherwise the platform default stays. Window colours are set inside setContentView after
 * inflation. Toolbar and cell colours apply only to the views that a subclass passes in.
 */
package com.cydedex.sdk.ui.screens

import android.app.AlertDialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.utils.log
import com.cydedex.sdk.utils.setProgressDialog
import java.util.ArrayList

/**
 * Use this class to customise default views - like toolbar an card views BG
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Holds the dialog last shown by showLoadingDialog; stopLoading dismisses it but keeps the
     * reference.
     */
    @JvmField
    var loadingDialog: AlertDialog? = null

    /**
     * Set Colors Of All View
     */
    fun setCellBG(views: ArrayList<View>) {
        // Does nothing when cellBG is unset; otherwise every view in the list gets the same
        // colour, and an empty list changes nothing.
        CydedexKit.uiKit.cellBG?.let { doCustomise ->
            views.forEach {
                it.setBackgroundColor(doCustomise.getCurrentThemeColorInt(this))
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        // The layout is inflated first, so the window and decor view exist before they are
        // recoloured.
        super.setContentView(layoutResID)

        val uiKit = CydedexKit.uiKit

        uiKit.statusBarBG?.let { doCustomise ->
            with(window) {
                // Translucent status must be cleared and system-bar background drawing enabled, or
                // the statusBarColor set below is not shown.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = doCustomise.getCurrentThemeColorInt(this@BaseActivity)
            }
        }

        uiKit.screenBG?.let { doCustomise ->
            window.decorView.rootView.setBackgroundColor(
                doCustomise.getCurrentThemeColorInt(this@BaseActivity)
            )
        }
    }

    /**
     * Customisation Helper for Customised ToolBar
     */
    fun setCustomisedToolBar(toolbar: Toolbar?) {
        if (toolbar == null) return

        val uiKit = CydedexKit.uiKit

        uiKit.navigationBarBG?.let { doCustomise ->
            toolbar.setBackgroundColor(doCustomise.getCurrentThemeColorInt(this))
        }

        // Applied after the colour, so when both settings exist the resource replaces the colour.
        uiKit.navigationBarBGResource?.let { doCustomise ->
            toolbar.setBackgroundResource(doCustomise.toInt())
        }

        val cydedexIcArrowBackDrawable: Int = R.drawable.cydedex_ic_arrow_back
        // The plain icon is set before the toolbar becomes the action bar; a tinted copy replaces
        // it below only when backButtonTint is set.
        toolbar.setNavigationIcon(cydedexIcArrowBackDrawable)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        uiKit.backButtonTint?.let { doCustomise ->

            val arrow =
                ContextCompat.getDrawable(this, cydedexIcArrowBackDrawable)

            val color = doCustomise.getCurrentThemeColorInt(this)

            // BlendModeColorFilter exists only from API 29, so older devices get a PorterDuff
            // filter instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrow?.colorFilter =
                    BlendModeColorFilter(color, BlendMode.SRC_IN)
            } else {
                arrow?.setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            supportActionBar?.setHomeAsUpIndicator(arrow)
        }
    }

    fun setRightIcon(llRightIcon: ImageView?) {
        CydedexKit.uiKit.navigationBarRightIconResource?.let { icon ->
            llRightIcon?.setImageResource(icon.toInt())
        }
    }

    fun showLoadingDialog(text: String? = null) {
        // The earlier dialog is dismissed before the field is overwritten, so only one loading
        // dialog stays tracked.
        loadingDialog?.dismiss()
        loadingDialog = setProgressDialog(this, text, false)
        loadingDialog?.show()
    }

    fun showToast(text: String?, logOnly: Boolean = true) {
        // Always logged under the Toast## tag; a null text becomes the string "null".
        log("Toast##", text.toString())

        // With the default logOnly of true, the message is only logged and never shown.
        if (logOnly == false) {
            Toast.makeText(this, text.toString(), Toast.LENGTH_LONG).show()
        }
    }

    fun stopLoading() {
        loadingDialog?.dismiss()
    }
}
