/*
 * Shows one overview row with an icon and a label. Each constructor inflates the row layout and
 * reads the drawable and text from XML attributes. Those values are held in fields until
 * onFinishInflate binds the child views and applies them.
 */
package com.fentera.apollo.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fentera.apollo.R

class ScheduleAppointmentOverviewLineItemView : LinearLayout {

    private var textLabel: CharSequence = ""
    private var leftDrawable: Drawable? = null

    @BindView(R.id.label)
    protected lateinit var labelView: TextView

    @BindView(R.id.leftImage)
    protected lateinit var leftImageView: ImageView

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Attaches the inflated layout as children of this view, so the IDs bound later are found
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.schedule_appointment_overview_icon_item, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ScheduleAppointmentOverviewLineItemView, defStyle, 0)

        // Update defaults with attribute values if supplied (index 0: left drawable, index 1: label text).
        leftDrawable = array.getDrawable(0)
        // getString returns null when the attribute is absent, so the label falls back to empty
        // text.
        textLabel = array.getString(1) ?: ""

        // Returns the typed array to the framework; every value must be read before this call.
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views are bound here, after inflation finishes, and the stored attribute values
        // are applied only after binding.
        ButterKnife.bind(this)
        leftImageView.setImageDrawable(leftDrawable)
        labelView.text = textLabel
    }
}
