/*
 * A compound view that inflates a layout chosen by a styled attribute, then drives a title text
 * view and a drop-down question field found in that layout. Construction runs init, which inflates
 * the layout, reads the title text and title style, and sets the drop-down background.
 * onFinishInflate later applies the title style. The displayed title is rebuilt from outageTitle
 * and cardTitleLabel whenever either one changes. The adapter and text of the drop-down are
 * exposed as properties with no backing field of their own.
 */
package com.fentera.apollo.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.fentera.apollo.R
import com.fentera.apollo.utils.CenteredImageSpan

class OutagesQuestionView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Each lookup runs once, on first use, and keeps its result. It must not be read before init
     * inflates the layout, or a null is kept for good.
     */
    private val cardTitleView: TextView? by lazy { findViewById(R.id.outage_title) }
    private val listDropdown: TextInputLayout? by lazy { findViewById(R.id.report_outage_list_drop_down) }
    private val outageQuestion: AutoCompleteTextView? by lazy { findViewById(R.id.outage_question) }
    //To setup the values for the adapter
    var arrayAdapter: ArrayAdapter<Any>
        set(value) {

            (listDropdown?.editText as? AutoCompleteTextView)?.setAdapter(value)
        }
        get() {

            return (listDropdown?.editText as? AutoCompleteTextView)?.adapter as ArrayAdapter<Any>
        }

    var cardTitleLabel: Int = 0
        set(@DrawableRes value) {
            cardTitleView?.text = createTitle(outageTitle, value)
            cardTitleView?.contentDescription = createTitle(outageTitle, value)
            field = value
        }

    /**
     * With a nonzero label, the title goes through the format string, and CenteredImageSpan covers
     * only the final character of the result. For a formatted string of length 12, the span runs
     * from 11 to 12. With a zero label, the plain text is returned unstyled.
     */
    private fun createTitle(titleText: CharSequence, @DrawableRes labelResource: Int): Spanned {
        return if (labelResource != 0) {
            val completeTitle = context.getString(
                R.string.square_card_labelled_title_format,
                titleText
            )

            val labelSpan = CenteredImageSpan(context, labelResource)
            SpannableString.valueOf(completeTitle).apply {
                setSpan(labelSpan, completeTitle.length - 1, completeTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannedString.valueOf(titleText)
        }
    }
    private var cardTitleStyle: Int = 0
    private var cardTitleText: String = ""
    var outageTitle: String
        get() {
            return cardTitleText
        }
        set(value) {
            cardTitleView?.text = createTitle(value, cardTitleLabel)
            cardTitleView?.contentDescription = createTitle(value, cardTitleLabel)
            cardTitleText = value
        }
    var dropDownText: CharSequence
        set(value) {
            outageQuestion?.setText(value)
            outageQuestion?.contentDescription = value
            // Setting text on an AutoCompleteTextView can start filtering and open the suggestion
            // list, so the list is closed after each programmatic set.
            outageQuestion?.dismissDropDown()
        }
        get() {
            return outageQuestion?.text.toString()
        }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.OutagesQuestionView, defStyle, 0
        )

        // Index 0 is read as a layout id, 1 as the title text and 2 as a style id. A zero layout
        // id skips inflation, which leaves every child lookup null.
        val layoutRes = a.getResourceId(0, 0)
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        }

        // Drop down text background
        outageQuestion?.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)

        cardTitleText = a.getString(1) ?:  ""

        cardTitleStyle = a.getResourceId(2, 0)

        // The TypedArray must be recycled once it has been read, and no attribute can be read from
        // it afterwards.
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (cardTitleStyle != 0 && cardTitleView != null) {
            TextViewCompat.setTextAppearance(cardTitleView!!, cardTitleStyle)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {

        super.setOnClickListener(listener)
    }

}
