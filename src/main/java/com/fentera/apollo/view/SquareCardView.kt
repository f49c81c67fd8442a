/*
 * A ConstraintLayout card that inflates a content layout named by an attribute and fills its
 * title, subtitle, message and left-icon children from styled attributes. It also draws optional
 * top and bottom lines. The constructors run init, which inflates the children and keeps the
 * attribute values in backing fields. onFinishInflate then pushes the message, icon, subtitle and
 * text styles into the children. Later calls to the public setters write straight to the children.
 * When the message child is an EditText, it can also receive a formatter, a length limit and an
 * input type.
 */
package com.fentera.apollo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.toSpannable
import androidx.core.widget.TextViewCompat
import com.fentera.apollo.R
import com.fentera.apollo.utils.CenteredImageSpan
import com.fentera.apollo.utils.Formatter
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.getString

open class SquareCardView : ConstraintLayout {

    private var cardTitleText: String = ""
    private var cardTitleStyle: Int = 0
    private var cardSubTitleText: String = ""
    private var cardSubTitleStyle: Int = 0
    private var cardMessageText: String = ""
    private var cardMessageStyle: Int = 0
    private var cardLeftIconDrawable: Drawable? = null
    @DrawableRes
    var cardTitleLabel: Int = 0
        set(value) {
            // The span is built twice, once for the text and once for the content description.
            // Both show the same labelled title.
            cardTitleView?.text = createTitle(cardTitle, value)
            cardTitleView?.contentDescription = createTitle(cardTitle, value)
            field = value
        }

    /**
     * One dp converted to pixels, so a density of 2.0 gives a 2px stroke. It is first read in init
     * to size both border paints.
     */
    private val borderWidth: Float by lazy {
        TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.0f, context.resources.displayMetrics
            )
    }

    /**
     * Each child is looked up once on first access and then cached. If the content layout lacks
     * that id, the value is null and every setter touching it does nothing.
     */
    private val cardTitleView: TextView? by lazy { findViewById(R.id.card_title) }
    private val cardSubTitleView: TextView? by lazy { findViewById(R.id.card_sub_title) }
    private val cardMessageView: TextView? by lazy { findViewById(R.id.card_message) }
    private val cardLeftIconView: ImageView? by lazy { findViewById(R.id.card_left_icon) }
    private lateinit var topBorderColor: Paint
    private lateinit var bottomBorderColor: Paint

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    // With a label, the formatted title's last character is replaced by the label image.
    private fun createTitle(titleText: CharSequence, @DrawableRes labelResource: Int): Spanned {
        // The span covers only the final character. For a formatted string of 10 characters, it
        // spans index 9 to 10.
        return if (labelResource != 0) {
            val labelledText = (context.getString(
                R.string.square_card_labelled_title_format,
                titleText
            ))
            val span = CenteredImageSpan(context, labelResource)
            labelledText.toSpannable().apply {
                setSpan(
                    span, labelledText.length - 1,
                    labelledText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannedString.valueOf(titleText)
        }
    }

    var cardTitle: String
        get() = cardTitleText
        set(value) {
            cardTitleView?.text = createTitle(value, cardTitleLabel)
            cardTitleView?.contentDescription = createTitle(value, cardTitleLabel)
            cardTitleText = value
        }

    /**
     * The getter reads the child view rather than cardSubTitleText, so it returns null when the
     * subtitle child is missing.
     */
    var cardSubTitle: CharSequence?
        get() = cardSubTitleView?.text
        set(value) {
            cardSubTitleView?.text = value
            cardSubTitleView?.contentDescription = value
        }

    var cardMessage: CharSequence?
        get() = cardMessageView?.text
        set(value) {
            cardMessageView?.text = value
            cardMessageView?.contentDescription = value
        }

    var cardLeftIcon: Drawable?
        get() = cardLeftIconView?.drawable
        set(value) {
            cardLeftIconView?.setImageDrawable(value)
        }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleAttr is passed through so a theme-level style can supply any of these
        // attributes.
        context.obtainStyledAttributes(
            attrs, R.styleable.SquareCardView,
            defStyleAttr, 0
        ).apply {
            val layoutId = getResourceId(R.styleable.SquareCardView_contentLayout, 0)
            if (layoutId != 0) {
                // The content is inflated before the text values are read, so the label setter
                // below can already find the title child.
                LayoutInflater.from(context).inflate(layoutId, this@SquareCardView, true)
            }

            setBackgroundResource(R.drawable.background_default_ripple)

            cardTitleText = getString(R.styleable.SquareCardView_cardTitle) ?: ""
            cardSubTitleText = getString(R.styleable.SquareCardView_cardSubTitle) ?: ""
            cardSubTitleStyle = getResourceId(R.styleable.SquareCardView_cardSubTitleStyle, 0)
            // The title is written into the view only here, through the cardTitleLabel setter, so
            // cardTitleText must already be set above. This happens even when the label is 0, in
            // which case the plain title is used.
            cardTitleLabel = getResourceId(R.styleable.SquareCardView_cardTitleLabel, 0)
            cardTitleStyle = getResourceId(R.styleable.SquareCardView_cardTitleStyle, 0)
            cardMessageText = getString(R.styleable.SquareCardView_cardMessage) ?: ""
            cardMessageStyle = getResourceId(R.styleable.SquareCardView_cardMessageStyle, 0)
            cardLeftIconDrawable = getDrawable(R.styleable.SquareCardView_cardLeftIcon)

            topBorderColor = Paint().apply {
                // A missing colour defaults to 0, and onDraw skips any line whose paint colour is
                // 0.
                color = getColor(R.styleable.SquareCardView_topBorderColor, 0)
                strokeWidth = borderWidth
            }

            bottomBorderColor = Paint().apply {
                color = getColor(R.styleable.SquareCardView_bottomBorderColor, 0)
                strokeWidth = borderWidth
            }

            recycle()
        }

        // This gives "Title. Message"; setOnClickListener replaces it.
        contentDescription = "$cardTitleText. $cardMessageText"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These stored attribute values are applied only now, after the content children exist,
        // and not in init.
        cardMessage = cardMessageText
        cardLeftIcon = cardLeftIconDrawable
        cardSubTitle = cardSubTitleText

        if (cardTitleStyle != 0 && cardTitleView != null) {
            cardTitleView?.let { textView -> TextViewCompat.setTextAppearance(textView, cardTitleStyle) }
        }

        if (cardMessageStyle != 0 && cardMessageView != null) {
            cardMessageView?.let { textView -> TextViewCompat.setTextAppearance(textView, cardMessageStyle) }
        }

        if (cardSubTitleStyle != 0 && cardSubTitleView != null) {
            cardSubTitleView?.let { textView -> TextViewCompat.setTextAppearance(textView, cardSubTitleStyle) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Offsetting by half the stroke keeps each line inside the view bounds. With a 2px stroke,
        // the top line is drawn at y=1 and covers 0 to 2.
        val offset = borderWidth / 2

        if (topBorderColor.color != 0) {
            canvas.drawLine(0f, offset, width.toFloat(), offset, topBorderColor)
        }

        if (bottomBorderColor.color != 0) {
            canvas.drawLine(
                0f, height.toFloat() - offset,
                width.toFloat(), height.toFloat() - offset, bottomBorderColor
            )
        }
    }

    /**
     * This has no effect unless the message child is an EditText.
     */
    fun applyEditTextFormatter(formatter: Formatter) {
        (cardMessageView as? EditText)?.let { editText ->
            editText.addFilteringListener(formatter)
        }
    }

    fun applyEditTextLengthLimit(maxLength: Int) {
        // The limit is appended to the existing filters rather than replacing them. Calling with 5
        // and then 8 leaves both filters in place, so 5 still applies.
        cardMessageView?.let { editText ->
            val currentFilters = editText.filters
            editText.filters = currentFilters + InputFilter.LengthFilter(maxLength)
        }
    }

    fun setInputType(inputType: Int) {
        cardMessageView?.let { editText ->
            editText.inputType = inputType
        }
    }

    /**
     * Unlike the cardMessage setter, this updates only the text, not the content description.
     */
    fun setMessage(message: StringResource) {
        cardMessageView?.let { textView ->
            textView.text = getString(message)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)

        // Passing null keeps whatever description was last set.
        if (listener != null) {
            contentDescription = "$cardTitleText Button. $cardMessageText"
        }
    }
}
