/*
 * Runs the screen where a user sets daily and monthly usage-alert thresholds and sees bar charts
 * of recent daily and monthly usage. Amounts are in dollars when the estimated-bill extra is true
 * and in kWh otherwise. onCreate reads the intent extras, fills in labels and averages, and asks
 * the view model for the service period and monthly usage. setObserver then handles each reply;
 * the service-period reply picks a period and requests the daily usage that feeds the daily chart.
 * Text watchers, attached once from onResume, send each threshold to the view model for
 * validation, update the Save button and redraw the daily chart with the new threshold line.
 * Saving returns both thresholds to the caller through setResult with RESULT_OK.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import arrow.core.Either
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIColumnrange
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HICrosshair
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIMarker
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotLines
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISpline
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityMyPowerUsageAlertBinding
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.GraphData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.DollarWithWholeFormatter
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.formatDateForUsage
import com.fentera.apollo.utils.formatHeaderStringToDate
import com.fentera.apollo.utils.getCalculatedMonths
import com.fentera.apollo.utils.getCurrentDay
import com.fentera.apollo.utils.toPx
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.isWeekend
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.setAccessibilityContent
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.toObject
import com.fentera.apollo.utils.totalDaysOfMonth
import com.fentera.apollo.view.CustomRadioButton
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Inclusive upper bound for both thresholds. isValueInThresholdRange checks against it, and
 * setInputFieldForInvalidEmail uses it to pick the "maximum" error message; it is a Long passed to
 * BigDecimal.valueOf.
 */
private const val MAX_THRESHOLD = 100000000000000

/**
 * Dropdown height in the unit that toPx converts from. It is applied only when the email list has
 * more than four entries.
 */
private const val DROPDOWN_MAX_HEIGHT = 172

class MyPowerUsageAlertActivity : SoCoBaseMvvmActivity<ActivityMyPowerUsageAlertBinding, MyPowerUsageAlertViewModel>() {

    /**
     * Resolved by Kodein from the factory bound in configureKodein.
     */
    override val viewModel by instance<MyPowerUsageAlertViewModel>()

    /**
     * Bound in onCreate before any view-model request is made.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    private val userSettings: UserSettings by di.instance()

    /**
     * Starts as the device time, but onCreate replaces it with the server date from userSettings;
     * every request date range is derived from it.
     */
    private var currentDate = Calendar.getInstance().time

    /**
     * Parses the end token of a service period. It is assigned in onCreate before setObserver,
     * because the service-period handler uses it and reading a lateinit earlier would throw.
     */
    private lateinit var dateFormat: SimpleDateFormat

    /**
     * Formats today's date for a string comparison with a service period's end token, so its
     * pattern must produce text in the same form as that token.
     */
    private lateinit var yyyyDateFormat: SimpleDateFormat

    /**
     * Threshold drawn on the daily chart; 0.0 means no threshold line and no overage ranges. It is
     * set from the saved threshold and, once the daily chart exists, from each non-empty daily
     * entry.
     */
    private var dailyAlertThreshold: Double = 0.0

    /**
     * Category labels of the daily chart, at most the last six from the daily model. Every daily y
     * list is built by walking this list, so their indices line up with it.
     */
    private var xAxisDailyBillDataList = ArrayList<String>()
    /**
     * Category labels of the monthly chart, at most the last six; the monthly value list is built
     * by walking it.
     */
    private var xAxisMonthlyBillDataList = ArrayList<String>()
    /**
     * Created by showDailyCostChart. Its isInitialized state tells the daily text watcher whether
     * a redraw is possible.
     */
    private lateinit var dailyGraphOptions: HIOptions
    /**
     * Bar value plus color for each daily label whose matched point has a non-null value.
     */
    private val yAxisDailyBillCost = ArrayList<YAxisDataModel>()
    /**
     * The threshold repeated once per daily label so the spline draws a flat line. It is empty
     * when dailyAlertThreshold is 0.0.
     */
    private val yAxisAlertThresholdData = ArrayList<Double>()
    /**
     * A [low, high] range per daily bar for the overage column, or [0.0, 0.0] where the day does
     * not exceed the threshold.
     */
    private val yAxisOverageData = ArrayList<DoubleArray>()
    /**
     * One value per monthly label. createYAxisMonthlyBillCostData appends to it and does not clear
     * it.
     */
    private val yAxisMonthlyBillCost = ArrayList<Double>()
    /**
     * Weekday and weekend points pooled from the daily model, searched by name for each label.
     */
    private val yAxisDailyBillData = ArrayList<GraphData>()
    /**
     * Latest non-empty email list, handed to AddEmailBottomSheet.
     */
    private val emailListData: ArrayList<EmailDataModel> = arrayListOf()
    /**
     * Assigned from each daily reply that has data, even when its labels are empty. The graph
     * click handlers and onRadioButtonClick read it.
     */
    private lateinit var dailyPowerUsageDataModel: PowerUsageDataModel
    /**
     * Assigned from each monthly reply that has data.
     */
    private lateinit var monthlyPowerUsageDataModel: PowerUsageDataModel
    private var servicePointNumber = ""

    /**
     * Saved thresholds picked in setThresholdValuesToViews: the alert model's value wins, then the
     * intent extra; otherwise the value stays empty.
     */
    private var dailyThreshold = ""
    private var monthlyThreshold = ""

    /**
     * Existing alert contacts from the intent. When the list is non-empty, the email picker is
     * hidden and Save does not require an email.
     */
    private var myPowerUsageContactList: ArrayList<EmailAndPhoneContactsModel> = arrayListOf()

    /**
     * Guards onResume so the listeners are attached only once.
     */
    private var listenersAttached = false

    override fun DI.Builder.configureKodein() {
        // Binds a view-model factory whose five constructor arguments Kodein resolves from its
        // container.
        bindViewModel { MyPowerUsageAlertViewModel(instance(), instance(), instance(), instance(), instance()) }
    }

    /**
     * Subscribes to each view-model stream; every handler acts on the Right value and sends a Left
     * error to onErrorSubmitted. It must run after dateFormat and yyyyDateFormat are assigned.
     */
    private fun setObserver() {
        with(viewModel) {
            // A Right value is a message, shown as a toast.
            live("Message") { messageData }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@MyPowerUsageAlertActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("Daily power usage") { dailyPowerUsage }.subscribe { uiModelResult ->
                when (uiModelResult) {
                    is Either.Right -> {
                        val powerUsageResponse = uiModelResult.b
                        // Missing data hides the chart card and shows the no-data card, and data
                        // with no labels does the same; otherwise the chart is drawn. The model is
                        // stored before the label check.
                        if (powerUsageResponse.data.data != null) {
                            binding.cardviewDailyBillGraph.visibility = View.VISIBLE
                            binding.cardNoGraphDataAvailable.visibility = View.GONE
                            dailyPowerUsageDataModel = powerUsageResponse.data.data.toObject(PowerUsageDataModel::class.java)
                            if (dailyPowerUsageDataModel.xAxis?.labels.isNullOrEmpty()) {
                                binding.cardviewDailyBillGraph.visibility = View.GONE
                                binding.cardNoGraphDataAvailable.visibility = View.VISIBLE
                            } else {
                                showDailyCostChart()
                            }
                        } else {
                            binding.cardviewDailyBillGraph.visibility = View.GONE
                            binding.cardNoGraphDataAvailable.visibility = View.VISIBLE
                        }
                    }
                    is Either.Left -> onErrorSubmitted(uiModelResult.a)
                }
            }

            live("Monthly power usage") { monthlyPowerUsage }.subscribe { uiModelResult ->
                when (uiModelResult) {
                    is Either.Right -> {
                        val powerUsageResponse = uiModelResult.b
                        // Missing data or missing labels leave the monthly card unchanged; this
                        // chart shows no no-data card.
                        if (powerUsageResponse.data.data != null) {
                            monthlyPowerUsageDataModel = powerUsageResponse.data.data.toObject(PowerUsageDataModel::class.java)
                            if (!monthlyPowerUsageDataModel.xAxis?.labels.isNullOrEmpty()) {
                                setMonthlyCostChart()
                            }
                        }
                    }
                    is Either.Left -> onErrorSubmitted(uiModelResult.a)
                }
            }

            live("Service period") { servicePeriodResponse }.subscribe { uiModelResult ->
                when (uiModelResult) {
                    is Either.Right -> {
                        val servicePeriodResponse = uiModelResult.b
                        if (servicePeriodResponse.data.isNotEmpty()) {
                            // The value holds the start and end separated by ";", each followed by
                            // a space and more text. Only the text before the first space is kept,
                            // so "A x;B y" gives start A and end B.
                            val startDate = servicePeriodResponse.data.first().value.split(";").first().split(" ").first()
                            val endDate = servicePeriodResponse.data.first().value.split(";").last().split(" ").first()
                            // SimpleDateFormat.parse throws ParseException when the token does not
                            // match dateFormat's pattern.
                            val parseCurrentDate = dateFormat.parse(endDate)
                            val dateFormatForAlert = yyyyDateFormat.format(Calendar.getInstance().time)
                            // The latest period is only used once it has ended; otherwise the previous one is loaded
                            if (dateFormatForAlert == endDate) {
                                // Only the second entry is tried. With a single entry nothing is
                                // requested, and the daily chart area keeps its initial state.
                                if (servicePeriodResponse.data.size > 1) {
                                    powerUsageSummaryForPreviousPeriod(servicePeriodResponse.data[1].value)
                                }
                            } else if (Date().after(parseCurrentDate)) {
                                viewModel.getDailyPowerUsage(startDate, endDate, servicePointNumber)
                            } else {
                                if (servicePeriodResponse.data.size > 1) {
                                    powerUsageSummaryForPreviousPeriod(servicePeriodResponse.data[1].value)
                                }
                            }
                        }
                    }
                    is Either.Left -> onErrorSubmitted(uiModelResult.a)
                }
            }

            live("Email list") { emailList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val emailListForDropDown = it.b
                        if (emailListForDropDown.isNotEmpty()) {
                            emailListData.clear()
                            emailListData.addAll(emailListForDropDown)
                            // With no selection yet, the first email is chosen. A later refetch,
                            // such as from updateEmailList, keeps the earlier choice, because
                            // inside with(viewModel) emailDataModel is the view model's field.
                            if (viewModel.emailDataModel == null) {
                                viewModel.emailDataModel = emailListForDropDown[0]
                                setUpEmailDropDown(emailListForDropDown, emailListForDropDown[0])
                            } else {
                                setUpEmailDropDown(emailListForDropDown, emailDataModel!!)
                            }
                            binding.emailListDropDown.visibility = View.VISIBLE
                        } else {
                            // An empty list hides the picker and leaves emailInput as it was.
                            binding.emailListDropDown.visibility = View.GONE
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("Daily threshold") { validateDailyThresholdLimit }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val dailyThresholdValid = it.b
                        // True clears the error; false shows the message chosen by
                        // setInputFieldForInvalidEmail.
                        updateUIState(dailyThresholdValid, binding.edittextDailyDollarThreshold, binding.textviewDailyThresholdError)
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("Monthly threshold") { validateMonthlyThresholdLimit }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val monthlyThresholdValid = it.b
                        updateUIState(monthlyThresholdValid, binding.edittextMonthlyDollarThreshold, binding.textviewMonthlyThresholdError)
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("Save usage alert") { saveMyPowerUsageMessage }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // The returned extras hold the field text without the currency sign, under
                        // the same keys that start() uses for incoming thresholds.
                        hideKeyboard()
                        val response = Intent()
                        response.putExtra(DAILY_THRESHOLD, binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""))
                        response.putExtra(MONTHLY_THRESHOLD, binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""))
                        setResult(RESULT_OK, response)
                        finish()
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityMyPowerUsageAlertBinding
        get() = ActivityMyPowerUsageAlertBinding::inflate

    private fun setOnClickListener() {
        // Closing hides the keyboard first, then follows the normal back path.
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }

        // Both radio buttons share onRadioButtonClick, which branches on the view id.
        binding.buttonDailyBill.setOnClickListener {
            onRadioButtonClick(binding.buttonDailyBill)
        }

        binding.buttonMonthlyBill.setOnClickListener {
            onRadioButtonClick(binding.buttonMonthlyBill)
        }

        binding.textviewDailyBillTapGraph.setOnClickListener {
            // Opens the full daily chart with the loaded model, the dollar/kWh mode and the
            // current threshold; the monthly screen gets no threshold.
            DailyBillGraphActivity.start(this, dailyPowerUsageDataModel, estimatedBillIndicator,dailyAlertThreshold)
        }
        binding.textviewMonthlyBillTapGraph.setOnClickListener {
            MonthlyBillGraphActivity.start(this, monthlyPowerUsageDataModel, estimatedBillIndicator)
        }
        binding.viewDailyGraphClick.setOnClickListener {
            DailyBillGraphActivity.start(this, dailyPowerUsageDataModel, estimatedBillIndicator,dailyAlertThreshold)
        }
        binding.viewMonthlyGraphClick.setOnClickListener {
            MonthlyBillGraphActivity.start(this, monthlyPowerUsageDataModel, estimatedBillIndicator)
        }
        // Toggles the tooltip; dispatchTouchEvent hides it again on any touch outside both the
        // tooltip and its icon.
        binding.imageviewAverageMonthlyInfo.setOnClickListener {
            if (binding.cardviewAverageMonthlyCostTooltip.isVisible) {
                binding.cardviewAverageMonthlyCostTooltip.visibility = View.GONE
            } else {
                binding.cardviewAverageMonthlyCostTooltip.visibility = View.VISIBLE
            }
        }
        binding.imageviewHighestMonthlyInfo.setOnClickListener {
            if (binding.cardviewHighestMonthlyCostTooltip.isVisible) {
                binding.cardviewHighestMonthlyCostTooltip.visibility = View.GONE
            } else {
                binding.cardviewHighestMonthlyCostTooltip.visibility = View.VISIBLE
            }
        }
        binding.buttonAddANewEmail.setOnClickListener {
            // Passes the current email list, with no item preselected.
            AddEmailBottomSheet(emailListData, null).show(supportFragmentManager, AddEmailBottomSheet::class.java.simpleName)
        }
        // Cancel uses the back path without calling setResult, so the result stays canceled.
        binding.buttonCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.edittextDailyDollarThreshold.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editableText: Editable?) {
                    // In dollar mode, a leading currency sign is put back if the user removed it,
                    // with the cursor placed after it. setText re-enters this method; the second
                    // pass finds the sign and carries on, so validation runs on both passes.
                    if (estimatedBillIndicator && !binding.edittextDailyDollarThreshold.text.toString().startsWith(getString(R.string.dollar_currency))) {
                        val enteredValue = getString(R.string.dollar_currency) + binding.edittextDailyDollarThreshold.text
                        binding.edittextDailyDollarThreshold.setText(enteredValue)
                        Selection.setSelection(binding.edittextDailyDollarThreshold.text, 1)
                    }
                    // This is the text without the currency sign. Empty text skips view-model
                    // validation and shows the error state directly.
                    val dailyThreshold = binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "")
                    if (dailyThreshold.isNotEmpty() && dailyThreshold.isNotEmpty()) {
                        // The view model answers through validateDailyThresholdLimit, which the
                        // "Daily threshold" observer turns into the field's error state.
                        viewModel.checkDailyThresholdLimit(BigDecimal(binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "")))
                    } else {
                        updateUIState(false, binding.edittextDailyDollarThreshold, binding.textviewDailyThresholdError)
                    }
                    setButtonState()

                    // The chart is redrawn only after showDailyCostChart has created
                    // dailyGraphOptions. Empty text leaves dailyAlertThreshold at its previous
                    // value.
                    if (binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty() && ::dailyGraphOptions.isInitialized) {
                        dailyAlertThreshold = binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").toDouble()
                        setDailyGraphData()
                    }
                }
            }
        )

        // On focus the cursor moves to the end, so typing lands after an existing currency sign or
        // value.
        binding.edittextMonthlyDollarThreshold.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) binding.edittextMonthlyDollarThreshold.setSelection(binding.edittextMonthlyDollarThreshold.length())
        }

        binding.edittextMonthlyDollarThreshold.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Same prefix and validation steps as the daily watcher; the monthly chart has no
            // threshold line, so nothing is redrawn.
            override fun afterTextChanged(editableText: Editable?) {
                if (estimatedBillIndicator && !binding.edittextMonthlyDollarThreshold.text.toString().startsWith(getString(R.string.dollar_currency))) {
                    val enteredValue = getString(R.string.dollar_currency) + binding.edittextMonthlyDollarThreshold.text
                    binding.edittextMonthlyDollarThreshold.setText(enteredValue)
                    Selection.setSelection(binding.edittextMonthlyDollarThreshold.text, 1)
                }
                val monthlyThreshold = binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "")
                if (monthlyThreshold.isNotEmpty() && monthlyThreshold.isNotEmpty()) {
                    viewModel.checkMonthlyThresholdLimit(BigDecimal(binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "")))
                } else {
                    updateUIState(false, binding.edittextMonthlyDollarThreshold, binding.textviewMonthlyThresholdError)
                }
                setButtonState()
            }
        })

        // This screen sets emailDataModel only from the email list, which is fetched only when no
        // contacts came in with the intent.
        binding.buttonSave.setOnClickListener {
            viewModel.saveThresholdValue(viewModel.emailDataModel, binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""), binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""), alertDataModel)
        }
    }

    private val alertDataModel: AlertsDataModel
        get() {
            // Read from the intent on every access. API 33 and later use the typed overload, older
            // versions the deprecated one with a safe cast. The extra must be present, which
            // start() ensures, or !! throws.
            val parcelableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ALERT_DATA_MODEL, AlertsDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ALERT_DATA_MODEL) as? AlertsDataModel
            }
            return parcelableExtra!!
        }

    /**
     * True selects dollar mode and false selects kWh mode; a missing extra means dollars.
     */
    private val estimatedBillIndicator: Boolean
        get() = intent.getBooleanExtra(ESTIMATED_BILL_INDICATOR, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // The server date replaces the device date before any date range is computed.
        currentDate = formatHeaderStringToDate(userSettings.serverDate)
        // The list extra must be present; start() always adds it.
        myPowerUsageContactList = intent.getParcelableArrayListExtra(Intent.EXTRA_EMAIL)!!
        servicePointNumber = intent.getStringExtra(SERVICE_POINT_NO).toString()
        // With contacts, the fields are filled from the saved thresholds before the watchers
        // exist, since they attach in onResume. setButtonState is therefore called here directly.
        if (myPowerUsageContactList.isNotEmpty()) {
            setThresholdValuesToViews()
            binding.groupSetEmailAddress.visibility = View.GONE
            setButtonState()
        } else {
            // Without contacts, the picker is shown and the email list requested. In dollar mode
            // both fields start with just the currency sign.
            viewModel.fetchEmailList()
            if (estimatedBillIndicator) {
                binding.edittextDailyDollarThreshold.setText(R.string.dollar_currency)
                binding.edittextMonthlyDollarThreshold.setText(R.string.dollar_currency)
            }
            binding.groupSetEmailAddress.visibility = View.VISIBLE
            binding.emailListDropDown.visibility = View.VISIBLE
        }
        if (estimatedBillIndicator) {
            // DollarWithWholeFormatter is attached only in dollar mode.
            binding.edittextDailyDollarThreshold.addFilteringListener(DollarWithWholeFormatter)
            binding.edittextMonthlyDollarThreshold.addFilteringListener(DollarWithWholeFormatter)
            binding.textviewDailyDollarThreshold.text = getString(R.string.daily_dollar_threshold)
            binding.textviewMonthlyDollarThreshold.text = getString(R.string.monthly_dollar_threshold)
            binding.textviewAverageDailyCostTitle.text = getString(R.string.average_daily_cost)
            binding.textviewAverageMonthlyCostTitle.text = getString(R.string.average_monthly_cost)
            binding.textviewHighestMonthlyCostTitle.text = getString(R.string.highest_monthly_cost)
            binding.textviewAvgMonthlyTooltipText.text = getString(R.string.average_monthly_tooltip)
            binding.textviewHighestMonthlyTooltipText.text = getString(R.string.highest_monthly_tooltip)
            // An empty daily average shows not_enough_history instead of an amount.
            if (alertDataModel.mpuDailyAverage.isNullOrEmpty()) {
                binding.textviewAverageDailyCost.text = getString(R.string.not_enough_history)
            } else {
                binding.textviewAverageDailyCost.text = alertDataModel.mpuDailyAverage?.toDouble()?.amountFormatter(true)
            }
            binding.textviewAverageMonthlyCost.text = alertDataModel.mpuMonthlyAverage?.toDouble()?.amountFormatter(true)
            binding.textviewHighestMonthlyCost.text = alertDataModel.mpuMonthlyHigh?.toDouble()?.amountFormatter(true)
        } else {
            binding.textviewDailyDollarThreshold.text = getString(R.string.daily_kwh_threshold)
            binding.textviewMonthlyDollarThreshold.text = getString(R.string.monthly_kwh_threshold)
            binding.textviewAverageDailyCostTitle.text = getString(R.string.average_daily_usage)
            binding.textviewAverageMonthlyCostTitle.text = getString(R.string.average_monthly_usage)
            binding.textviewHighestMonthlyCostTitle.text = getString(R.string.highest_monthly_usage)
            binding.textviewAvgMonthlyTooltipText.text = getString(R.string.average_monthly_usage_tooltip)
            binding.textviewHighestMonthlyTooltipText.text = getString(R.string.highest_monthly_usage_tooltip)
            // kWh mode shows the usage averages and high through the kWh_with_amount string.
            binding.textviewAverageDailyCost.text = getString(R.string.kWh_with_amount, alertDataModel.mpuDailyAverageUsage)
            binding.textviewAverageMonthlyCost.text = getString(R.string.kWh_with_amount, alertDataModel.mpuMonthlyAverageUsage)
            binding.textviewHighestMonthlyCost.text = getString(R.string.kWh_with_amount, alertDataModel.mpuMonthlyHighUsage)
        }
        // The service-period range runs from month_start_date at getCalculatedMonths offset 24 to
        // totalDaysOfMonth() at offset 0. The monthly-usage range runs from the current day at
        // offset 13 to the current day at offset 0. Both pass through formatDateForUsage.
        val currentDaysInMonth = getCalculatedMonths(0, currentDate)
        val startDate = formatDateForUsage("${getString(R.string.month_start_date)} ${getCalculatedMonths(24, currentDate)}")
        val endDate = formatDateForUsage("${totalDaysOfMonth()} $currentDaysInMonth")
        viewModel.getServicePeriod(startDate, endDate)
        val monthlyStartDate = formatDateForUsage("${getCurrentDay(currentDate)} ${getCalculatedMonths(13, currentDate)}")
        val monthlyEndDate = formatDateForUsage("${getCurrentDay(currentDate)} $currentDaysInMonth")
        viewModel.getMonthlyPowerUsage(monthlyStartDate, monthlyEndDate)
        // Assigned after the requests but before setObserver, whose service-period handler reads
        // both formats.
        dateFormat = SimpleDateFormat(getString(R.string.month_date_year_format), Locale.US)
        yyyyDateFormat = SimpleDateFormat(getString(R.string.mm_dd_yyyy_date_format), Locale.US)
        setObserver()
    }

    /**
     * Writes each saved threshold into its field, formatted with amount_with_dollar in dollar
     * mode. dailyAlertThreshold takes the daily value in both modes.
     */
    private fun setThresholdValuesToViews() {
        if (alertDataModel.mpuDailyThreshold.isNullOrEmpty()) {
            if (intent.getStringExtra(DAILY_THRESHOLD) != null) {
                dailyThreshold = intent.getStringExtra(DAILY_THRESHOLD)!!
            }
        } else {
            dailyThreshold = alertDataModel.mpuDailyThreshold!!
        }
        if (alertDataModel.mpuMonthlyThreshold.isNullOrEmpty()) {
            if (intent.getStringExtra(MONTHLY_THRESHOLD) != null) {
                monthlyThreshold = intent.getStringExtra(MONTHLY_THRESHOLD)!!
            }
        } else {
            monthlyThreshold = alertDataModel.mpuMonthlyThreshold!!
        }
        if (estimatedBillIndicator) {
            dailyAlertThreshold = dailyThreshold.toDouble()
            binding.edittextDailyDollarThreshold.setText(getString(R.string.amount_with_dollar, dailyThreshold))
            binding.edittextMonthlyDollarThreshold.setText(getString(R.string.amount_with_dollar, monthlyThreshold))
        } else {
            dailyAlertThreshold = dailyThreshold.toDouble()
            binding.edittextDailyDollarThreshold.setText(dailyThreshold)
            binding.edittextMonthlyDollarThreshold.setText(monthlyThreshold)
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching here means the watchers never see the setText calls from onCreate. Setting the
        // flag first stops later resumes from adding second copies.
        if (!listenersAttached) {
            listenersAttached = true
            setOnClickListener()
        }
    }

    /**
     * Refetches the emails; the email-list handler then rebuilds the picker and keeps the current
     * choice.
     */
    fun updateEmailList() {
        viewModel.fetchEmailList()
    }

    // Hides the tooltips when the user touches outside of them and their info icons
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Compares raw screen coordinates with global visible rects. A touch on an info icon is
        // excluded so its click toggle is not undone, and the event is always passed on to super.
        val outRect = Rect()
        val outRect2 = Rect()

        binding.cardviewAverageMonthlyCostTooltip.getGlobalVisibleRect(outRect)
        binding.imageviewAverageMonthlyInfo.getGlobalVisibleRect(outRect2)

        if (!outRect.contains(
                ev!!.rawX.toInt(),
                ev.rawY.toInt()
            ) && !outRect2.contains(ev.rawX.toInt(), ev.rawY.toInt())
        ) {
            binding.cardviewAverageMonthlyCostTooltip.visibility = View.GONE
        }

        val outRect3 = Rect()
        val outRect4 = Rect()

        binding.cardviewHighestMonthlyCostTooltip.getGlobalVisibleRect(outRect3)
        binding.imageviewHighestMonthlyInfo.getGlobalVisibleRect(outRect4)

        if (!outRect3.contains(ev.rawX.toInt(), ev.rawY.toInt()) && !outRect4.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            binding.cardviewHighestMonthlyCostTooltip.visibility = View.GONE
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reacts only to the button that became checked. Each branch shows its chart card, or the
     * no-data card when that model has never been assigned; it sets accessibility state on both
     * buttons only when data exists.
     */
    private fun onRadioButtonClick(view: View) {
        if (view is CustomRadioButton) {
            val checked: Boolean = view.isChecked

            when (view.id) {
                R.id.button_daily_bill -> {
                    if (checked) {
                        if (::dailyPowerUsageDataModel.isInitialized) {
                            binding.cardviewDailyBillGraph.visibility = View.VISIBLE
                            binding.cardNoGraphDataAvailable.visibility = View.GONE
                            binding.cardviewMonthlyBillGraph.visibility = View.GONE
                            binding.buttonDailyBill.setAccessibilityContent(true, binding.buttonDailyBill.text.toString())
                            binding.buttonMonthlyBill.setAccessibilityContent(false, binding.buttonMonthlyBill.text.toString())
                        } else {
                            binding.cardviewDailyBillGraph.visibility = View.GONE
                            binding.cardviewMonthlyBillGraph.visibility = View.GONE
                            binding.cardNoGraphDataAvailable.visibility = View.VISIBLE
                        }
                    }
                }
                R.id.button_monthly_bill -> {
                    if (checked) {
                        if (::monthlyPowerUsageDataModel.isInitialized) {
                            binding.cardviewDailyBillGraph.visibility = View.GONE
                            binding.cardNoGraphDataAvailable.visibility = View.GONE
                            binding.cardviewMonthlyBillGraph.visibility = View.VISIBLE
                            binding.buttonDailyBill.setAccessibilityContent(false, binding.buttonDailyBill.text.toString())
                            binding.buttonMonthlyBill.setAccessibilityContent(true, binding.buttonMonthlyBill.text.toString())
                        } else {
                            binding.cardviewDailyBillGraph.visibility = View.GONE
                            binding.cardNoGraphDataAvailable.visibility = View.VISIBLE
                            binding.cardviewMonthlyBillGraph.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the daily bar and overage lists from scratch. The weekday and weekend series are
     * pooled: cost in dollar mode, usage in kWh mode. Each label then takes the first point with
     * that name; a label with no point gets 0.0 and the weekday color.
     */
    private fun createYAxisDailyBillCostData() {
        yAxisDailyBillData.clear()
        yAxisDailyBillCost.clear()
        yAxisOverageData.clear()
        if (::dailyPowerUsageDataModel.isInitialized) {
            if (estimatedBillIndicator) {
                dailyPowerUsageDataModel.series?.weekdayCost?.data?.let { yAxisDailyBillData.addAll(it) }
                dailyPowerUsageDataModel.series?.weekendCost?.data?.let { yAxisDailyBillData.addAll(it) }
            } else {
                dailyPowerUsageDataModel.series?.weekdayUsage?.data?.let { yAxisDailyBillData.addAll(it) }
                dailyPowerUsageDataModel.series?.weekendUsage?.data?.let { yAxisDailyBillData.addAll(it) }
            }
        }
        if (yAxisDailyBillData.isNotEmpty()) {
            xAxisDailyBillDataList.forEach { value ->
                val costDataBasedOnDate = yAxisDailyBillData.groupBy { it.name == value }
                // groupBy splits the points into matching (true) and non-matching (false) keys,
                // and only the first match is used. A matched point with a null y adds nothing to
                // either list.
                val costForThatDay = if (costDataBasedOnDate[true]?.isNotEmpty() == true) costDataBasedOnDate[true]?.get(0)?.y else 0.0
                val isDayWeekend = if (costDataBasedOnDate[true]?.isNotEmpty() == true) costDataBasedOnDate[true]?.get(0)?.name?.let { isWeekend(it) } else false
                // Weekend days get a lighter bar color
                val colorBasedOnDay = if (isDayWeekend == true) "#A0E4E2" else "#00B5AF"
                costForThatDay?.let {
                    yAxisDailyBillCost.add(YAxisDataModel(it, colorBasedOnDay))
                    // The overage is the slice above the threshold: a threshold of 5.0 and a cost
                    // of 8.0 give [5.0, 8.0]. A cost of 3.0, a cost of 0.0 or no threshold give
                    // [0.0, 0.0], keeping one entry per bar.
                    if (dailyAlertThreshold == 0.0 || costForThatDay == 0.0) {
                        yAxisOverageData.add(doubleArrayOf(0.0, 0.0))
                    } else if (dailyAlertThreshold < costForThatDay) {
                        yAxisOverageData.add(doubleArrayOf(dailyAlertThreshold, costForThatDay))
                    } else {
                        yAxisOverageData.add(doubleArrayOf(0.0, 0.0))
                    }
                }
            }
        }
    }

    /**
     * Uses the cost series in dollar mode and the usage series in kWh mode. Each monthly label
     * takes the first point with that name, or 0.0; values are appended, so the list gives one
     * value per label only if it starts empty.
     */
    private fun createYAxisMonthlyBillCostData() {
        val billData = if (estimatedBillIndicator) {
            monthlyPowerUsageDataModel.series?.cost?.data
        } else {
            monthlyPowerUsageDataModel.series?.usage?.data
        }
        if (!billData.isNullOrEmpty()) {
            xAxisMonthlyBillDataList.forEach { value ->
                val costDataBasedOnDate = billData.groupBy { it.name == value }
                val costForThatMonth = if (costDataBasedOnDate[true]?.isNotEmpty() == true) costDataBasedOnDate[true]?.get(0)?.y else 0.0
                costForThatMonth?.let { yAxisMonthlyBillCost.add(it) }
            }
        }
    }

    /**
     * Valid input restores the normal background and hides the error. Otherwise the error text,
     * the error background and VISIBLE come from setInputFieldForInvalidEmail.
     */
    private fun updateUIState(isValid: Boolean, editText: EditText, errorField: TextView) {
        val textVisibility = if (isValid) {
            editText.background = ContextCompat.getDrawable(this, R.drawable.login_card_edit_text_background)
            View.GONE
        } else {
            setInputFieldForInvalidEmail(errorField, editText)
        }
        errorField.visibility = textVisibility
    }

    private fun setInputFieldForInvalidEmail(errorField: TextView, editText: EditText): Int {
        // Chooses the message from the stripped text: "0" gives minimum_threshold_value, and a
        // value strictly above MAX_THRESHOLD gives maximum_threshold_value. Anything else,
        // including empty text, gives require_field.
        errorField.text = if (editText.text.toString().trim().replace(getString(R.string.dollar_currency), "") == "0") {
            getString(R.string.minimum_threshold_value)
        } else {
            if (editText.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty()
            ) {
                val enteredValue = editText.text.toString().trim().replace(getString(R.string.dollar_currency), "")

                if (BigDecimal(enteredValue).compareTo(BigDecimal.valueOf(MAX_THRESHOLD)) == 1) {
                    getString(R.string.maximum_threshold_value)
                } else {
                    getString(R.string.require_field)
                }
            } else {
                getString(R.string.require_field)
            }
        }

        editText.background = ContextCompat.getDrawable(
            this,
            R.drawable.login_card_edit_text_background_error
        )
        return View.VISIBLE
    }

    /**
     * Save needs both stripped fields to be non-empty and within 1 to MAX_THRESHOLD; without
     * contacts it also needs text in emailInput. The && chain stops before a BigDecimal is built
     * from an empty field.
     */
    private fun setButtonState() {
        if (myPowerUsageContactList.isEmpty()) {
            binding.buttonSave.isEnabled = binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty() &&
                isValueInThresholdRange(BigDecimal(binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""))) &&
                binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty() &&
                isValueInThresholdRange(BigDecimal(binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""))) &&
                binding.emailInput.text.isNotEmpty()
        } else {
            binding.buttonSave.isEnabled = binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty() &&
                isValueInThresholdRange(BigDecimal(binding.edittextDailyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), ""))) &&
                binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "").isNotEmpty() &&
                isValueInThresholdRange(BigDecimal(binding.edittextMonthlyDollarThreshold.text.toString().trim().replace(getString(R.string.dollar_currency), "")))
        }
    }

    /**
     * Inclusive at both ends: 1 and MAX_THRESHOLD pass, while 0.5 and 0 fail.
     */
    private fun isValueInThresholdRange(value: BigDecimal): Boolean {
        return value <= BigDecimal.valueOf(MAX_THRESHOLD) &&
            value >= BigDecimal.valueOf(1)
    }

    /**
     * Parses a period value the same way as the service-period handler and requests that period's
     * daily usage.
     */
    private fun powerUsageSummaryForPreviousPeriod(servicePeriod: String) {
        val startDate = servicePeriod.split(";").first().split(" ").first()
        val endDate = servicePeriod.split(";").last().split(" ").first()
        viewModel.getDailyPowerUsage(startDate, endDate, servicePointNumber)
    }

    private fun setUpEmailDropDown(
        emailListForDropDown: java.util.ArrayList<EmailDataModel>,
        emailDataModel: EmailDataModel
    ) {
        // Shows the passed email in the field. The adapter marks viewModel.emailDataModel as
        // selected, so it must be set before this call.
        binding.emailInput.setText(emailDataModel.email)
        if (emailListForDropDown.size > 4) {
            // More than four emails cap the dropdown height; shorter lists keep the default.
            binding.emailInput.dropDownHeight = DROPDOWN_MAX_HEIGHT.toPx
        }
        val selectedEmail = viewModel.emailDataModel!!
        val adapter = EmailDropDownAdapter(
            this,
            R.layout.item_drop_down_outages,
            emailListForDropDown,
            selectedEmail
        ) { item ->
            binding.emailInput.setText(item.email)
            binding.emailInput.dismissDropDown()
            // Save reads this stored choice, and later refetches keep it.
            viewModel.emailDataModel = item
        }
        binding.emailInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
        (binding.emailListDropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Builds the monthly chart. The x labels are created before the y values because
     * createYAxisMonthlyBillCostData walks them.
     */
    private fun setMonthlyCostChart() {
        binding.hichartviewMonthlyBill.addFont(R.font.bernina_sans_bold)
        binding.hichartviewMonthlyBill.addFont(R.font.bernina_sans_regular)
        createRecentMonthlyBillXAxisData()
        createYAxisMonthlyBillCostData()
        val monthlyGraphOptions = HIOptions()
        setDailyBillTooltip(monthlyGraphOptions)
        setLegendTextStyle(monthlyGraphOptions)
        val chart = HIChart()
        chart.backgroundColor = HIColor.initWithHexValue(if (isUsingNightModeResources()) "2C2C2C" else "FAFAFA")
        monthlyGraphOptions.chart = chart
        removeDefaultTitle(monthlyGraphOptions)
        setMonthlyBillXAxisData(monthlyGraphOptions)
        // The axis top comes from the largest value cut to Int, or 10 when there are none, times
        // 1.25. A largest value of 83.6 gives 83 and an axis max of 103.
        val maxValue = setMonthlyBillYAxisData(yAxisMonthlyBillCost.maxOrNull()?.toInt() ?: 10)
        monthlyGraphOptions.yAxis = arrayListOf(maxValue)
        val monthlyBillCost = setMonthlyBillCostBarGraphData(yAxisMonthlyBillCost)
        monthlyGraphOptions.series = arrayListOf<HISeries>(monthlyBillCost)
        removeExportAndCredits(monthlyGraphOptions)
        binding.hichartviewMonthlyBill.options = monthlyGraphOptions
        if (estimatedBillIndicator) {
            binding.textviewMonthlyBillWeekday.text = getString(R.string.service_amount)
        } else {
            binding.textviewMonthlyBillWeekday.text = getString(R.string.usage)
        }
    }

    /**
     * Creates a fresh dailyGraphOptions, which also lets the daily text watcher redraw. The x
     * labels are set before setDailyGraphData, which builds every series from them.
     */
    private fun showDailyCostChart() {
        binding.hichartviewDailyBill.addFont(R.font.bernina_sans_bold)
        binding.hichartviewDailyBill.addFont(R.font.bernina_sans_regular)
        dailyGraphOptions = HIOptions()
        val chart = HIChart()
        chart.backgroundColor = HIColor.initWithHexValue(if (isUsingNightModeResources()) "2C2C2C" else "FAFAFA")
        dailyGraphOptions.chart = chart
        setDailyBillTooltip(dailyGraphOptions)
        setLegendTextStyle(dailyGraphOptions)
        removeDefaultTitle(dailyGraphOptions)
        removeExportAndCredits(dailyGraphOptions)
        createRecentDailyBillXAxisData()
        setDailyBillXAxisData(dailyGraphOptions)
        setDailyGraphData()
    }

    /**
     * Adds one threshold value per daily label so the spline spans all bars, and nothing when the
     * threshold is 0.0.
     */
    private fun createYAxisAlertThresholdData() {
        yAxisAlertThresholdData.clear()
        if (dailyAlertThreshold != 0.0) {
            for (i in xAxisDailyBillDataList.indices) {
                yAxisAlertThresholdData.add(dailyAlertThreshold)
            }
        }
    }

    /**
     * Rebuilds the daily series and y axis; it runs on the first draw and on each non-empty daily
     * entry.
     */
    private fun setDailyGraphData() {
        createYAxisDailyBillCostData()
        createYAxisAlertThresholdData()
        // The axis input is the larger of the highest bar (cut to Int, or 5 when there are none)
        // and the threshold cut to Int. A highest bar of 7.9 and a threshold of 10.0 give 10, and
        // setDailyBillYAxisData then makes the axis max 15.
        val dailyUsageMaxValue = yAxisDailyBillCost.maxOfOrNull { it.y }?.toInt() ?: 5
        val maxValue = if (dailyUsageMaxValue.toDouble() > dailyAlertThreshold) dailyUsageMaxValue else dailyAlertThreshold.toInt()
        val yAxis = setDailyBillYAxisData(maxValue)
        dailyGraphOptions.yAxis = arrayListOf(yAxis)
        val alertThreshold = setAlertThresholdLineGraph(yAxisAlertThresholdData)
        val dailyBillCost = setDailyBillCostBarGraphData(yAxisDailyBillCost)
        val overageCost = setOverageCostGraphData(yAxisOverageData)
        // Series order is bars, threshold line, then overage ranges; reload() redraws the view
        // with the reassigned options.
        dailyGraphOptions.series = arrayListOf<HISeries>(dailyBillCost, alertThreshold, overageCost)
        binding.hichartviewDailyBill.options = dailyGraphOptions
        binding.hichartviewDailyBill.reload()
    }

    /**
     * zIndex 7 places the dashed line above the base plot line (zIndex 6) and the grid (gridZIndex
     * 3).
     */
    private fun setAlertThresholdLineGraph(yAxisData: ArrayList<Double>): HISpline {
        val alertThreshold = HISpline()
        alertThreshold.color = HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color))
        alertThreshold.name = getString(R.string.alert_threshold)
        alertThreshold.lineWidth = 2
        alertThreshold.dashStyle = getString(R.string.short_dash)
        alertThreshold.marker = HIMarker()
        alertThreshold.marker.lineColor = getString(R.string.white)
        alertThreshold.marker.symbol = getString(R.string.circle)
        alertThreshold.marker.radius = 3
        alertThreshold.marker.lineWidth = 1
        alertThreshold.marker.width = 4
        alertThreshold.marker.height = 4
        alertThreshold.data = yAxisData
        alertThreshold.enableMouseTracking = false
        alertThreshold.zIndex = 7
        return alertThreshold
    }

    /**
     * Drawn in the same categories with the same point width as the daily bars (13) and no group
     * padding, so each range sits over the upper part of its bar.
     */
    private fun setOverageCostGraphData(yAxisData: ArrayList<DoubleArray>): HIColumnrange {
        val overageCost = HIColumnrange()
        overageCost.color = HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color))
        overageCost.borderColor = HIColor.initWithHexValue(getString(R.string.alert_threshold_chart_color))
        overageCost.pointWidth = 13
        overageCost.name = getString(R.string.alert_threshold)
        overageCost.data = yAxisData
        overageCost.enableMouseTracking = false
        overageCost.borderRadius = 8
        overageCost.groupPadding = 0
        overageCost.borderWidth = 0
        return overageCost
    }

    /**
     * Replaces the default chart title with empty text and no margin.
     */
    private fun removeDefaultTitle(dailyGraphOptions: HIOptions) {
        val chartTitle = HITitle()
        chartTitle.text = ""
        chartTitle.margin = 0
        dailyGraphOptions.title = chartTitle
    }

    /**
     * Keeps only the last six labels; a shorter list is used as is and shares the model's own
     * list. The labels must be non-null, which the daily handler checks first.
     */
    private fun createRecentDailyBillXAxisData() {
        val xAxisLabels = dailyPowerUsageDataModel.xAxis?.labels
        xAxisDailyBillDataList = if (xAxisLabels!!.size > 6) {
            ArrayList(xAxisLabels.takeLast(6))
        } else {
            xAxisLabels
        }
    }

    /**
     * Applies the same six-label limit to the monthly chart; the monthly handler checks the labels
     * first.
     */
    private fun createRecentMonthlyBillXAxisData() {
        val xAxisLabels = monthlyPowerUsageDataModel.xAxis?.labels
        xAxisMonthlyBillDataList = if (xAxisLabels!!.size > 6) {
            ArrayList(xAxisLabels.takeLast(6))
        } else {
            xAxisLabels
        }
    }

    /**
     * The legend is styled but disabled, so it is not shown.
     */
    private fun setLegendTextStyle(dailyGraphOptions: HIOptions) {
        val legend = HILegend()
        val fontColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"
        legend.itemStyle = HICSSObject()
        legend.itemStyle.color = HIColor.initWithHexValue(fontColor)
        legend.itemStyle.fontSize = getString(R.string.px_11)
        legend.itemStyle.fontFamily = getString(R.string.bernina_sans_regular)
        legend.enabled = false
        dailyGraphOptions.legend = legend
    }

    /**
     * Disables tooltips; the monthly chart uses it too.
     */
    private fun setDailyBillTooltip(dailyGraphOptions: HIOptions) {
        val tooltip = HITooltip()
        tooltip.shared = true
        tooltip.enabled = false
        tooltip.followPointer = false
        tooltip.followTouchMove = false
        dailyGraphOptions.tooltip = tooltip
    }

    /**
     * Hides the Highcharts credits and export menu.
     */
    private fun removeExportAndCredits(dailyGraphOptions: HIOptions) {
        val credit = HICredits()
        credit.enabled = false
        dailyGraphOptions.credits = credit
        val export = HIExporting()
        export.enabled = false
        dailyGraphOptions.exporting = export
    }

    /**
     * Each point carries its own color from createYAxisDailyBillCostData, so no series color is
     * set; the border matches the chart background.
     */
    private fun setDailyBillCostBarGraphData(yAxisData: ArrayList<YAxisDataModel>): HIColumn {
        val dailyBillCost = HIColumn()
        dailyBillCost.borderColor = HIColor.initWithHexValue(if (isUsingNightModeResources()) "2C2C2C" else "FAFAFA")
        dailyBillCost.pointWidth = 13
        dailyBillCost.name = getString(R.string.cost)
        dailyBillCost.data = yAxisData
        dailyBillCost.enableMouseTracking = false
        dailyBillCost.borderRadius = 8
        dailyBillCost.groupPadding = 0
        return dailyBillCost
    }

    /**
     * All monthly bars use COLUMN_COLOR.
     */
    private fun setMonthlyBillCostBarGraphData(yAxisData: ArrayList<Double>): HIColumn {
        val monthlyBillCost = HIColumn()
        monthlyBillCost.color = HIColor.initWithHexValue(COLUMN_COLOR)
        monthlyBillCost.borderColor = HIColor.initWithHexValue(COLUMN_COLOR)
        monthlyBillCost.pointWidth = 14
        monthlyBillCost.name = getString(R.string.cost)
        monthlyBillCost.data = yAxisData
        monthlyBillCost.enableMouseTracking = false
        monthlyBillCost.borderRadius = 8
        monthlyBillCost.groupPadding = 0
        return monthlyBillCost
    }

    /**
     * The axis max is 3 when the input is 2 or less, otherwise 1.5 times the input cut to Int: 1
     * gives 3, 4 gives 6 and 7 gives 10. showLastLabel false hides the top label, and the
     * BASE_LINE plot line marks zero.
     */
    private fun setDailyBillYAxisData(costMaxValue: Int): HIYAxis {
        val lineWidth = 2
        val maxValue = if (costMaxValue <= 2) 3 else costMaxValue * 1.5
        val yAxis = HIYAxis()
        val plotLine = HIPlotLines()
        plotLine.id = "BASE_LINE"
        plotLine.value = 0
        plotLine.width = lineWidth
        plotLine.color = CHART_GRID_LINE_COLOR
        plotLine.zIndex = 6
        val plotLineList = ArrayList<HIPlotLines>()
        plotLineList.add(plotLine)

        val fontColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"
        yAxis.showLastLabel = false
        yAxis.gridLineColor = CHART_GRID_LINE_COLOR
        yAxis.gridLineWidth = lineWidth
        yAxis.gridZIndex = 3
        yAxis.gridLineDashStyle = "dash"
        yAxis.max = maxValue.toInt()
        yAxis.labels = HILabels()
        yAxis.labels.format = "{value}"
        yAxis.labels.style = HICSSObject()
        yAxis.labels.style.color = HIColor.initWithHexValue(fontColor)
        yAxis.labels.style.fontSize = getString(R.string.px_11)
        yAxis.labels.style.fontFamily = getString(R.string.bernina_sans_regular)
        yAxis.setTitle(HITitle())
        yAxis.title.text = getString(if (estimatedBillIndicator) R.string.dollar_currency else R.string.kWh)
        yAxis.title.style = HICSSObject()
        yAxis.title.style.color = HIColor.initWithHexValue(fontColor)
        yAxis.title.style.fontSize = getString(R.string.px_12)
        yAxis.title.style.fontFamily = getString(R.string.bernina_sans_bold)
        yAxis.title.align = "high"
        yAxis.title.rotation = 0
        yAxis.title.offset = 0
        yAxis.title.y = 5
        yAxis.title.x = if (estimatedBillIndicator) -15 else -6
        yAxis.plotLines = plotLineList
        return yAxis
    }

    /**
     * Same layout as the daily axis, but the max is the input times 1.25 with no floor: 8 gives 10
     * and 0 gives 0.
     */
    private fun setMonthlyBillYAxisData(costMaxValue: Int): HIYAxis {
        val lineWidth = 2
        val maxValue = costMaxValue * 1.25
        val yAxis = HIYAxis()
        val plotLine = HIPlotLines()
        plotLine.id = "BASE_LINE"
        plotLine.value = 0
        plotLine.width = lineWidth
        plotLine.color = CHART_GRID_LINE_COLOR
        plotLine.zIndex = 6
        val plotLineList = ArrayList<HIPlotLines>()
        plotLineList.add(plotLine)
        val fontColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"
        yAxis.showLastLabel = false
        yAxis.gridLineColor = CHART_GRID_LINE_COLOR
        yAxis.gridLineWidth = lineWidth
        yAxis.gridZIndex = 3
        yAxis.gridLineDashStyle = "dash"
        yAxis.max = maxValue.toInt()
        yAxis.labels = HILabels()
        yAxis.labels.format = "{value}"
        yAxis.labels.style = HICSSObject()
        yAxis.labels.style.color = HIColor.initWithHexValue(fontColor)
        yAxis.labels.style.fontSize = getString(R.string.px_11)
        yAxis.labels.style.fontFamily = getString(R.string.bernina_sans_regular)
        yAxis.setTitle(HITitle())
        yAxis.title.text = getString(if (estimatedBillIndicator) R.string.dollar_currency else R.string.kWh)
        yAxis.title.style = HICSSObject()
        yAxis.title.style.color = HIColor.initWithHexValue(fontColor)
        yAxis.title.style.fontSize = getString(R.string.px_12)
        yAxis.title.style.fontFamily = getString(R.string.bernina_sans_bold)
        yAxis.title.align = "high"
        yAxis.title.rotation = 0
        yAxis.title.offset = 0
        yAxis.title.y = 5
        yAxis.title.x = if (estimatedBillIndicator) -15 else -6
        yAxis.plotLines = plotLineList
        return yAxis
    }

    private fun setDailyBillXAxisData(dailyGraphOptions: HIOptions) {
        val categories = ArrayList<String>()
        for (i in xAxisDailyBillDataList) {
            // Keeps the text after the last "-" up to "T" and drops one leading zero, so
            // "YYYY-MM-05T00:00:00" shows as 5.
            categories.add(i.split("-").last().split("T").first().removePrefix("0"))
        }
        val xAxis = HIXAxis()
        val fontColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"
        xAxis.lineColor = getString(R.string.graph_border_color)
        xAxis.setCategories(categories)
        xAxis.setLabels(HILabels())
        xAxis.labels.style = HICSSObject()
        xAxis.labels.style.fontSize = getString(R.string.px_11)
        xAxis.labels.style.color = HIColor.initWithHexValue(fontColor)
        xAxis.labels.style.fontFamily = getString(R.string.bernina_sans_regular)
        xAxis.setCrosshair(HICrosshair())
        xAxis.offset = 0
        // A list holding the single x axis.
        dailyGraphOptions.xAxis = object : ArrayList<HIXAxis>() {
            init {
                add(xAxis)
            }
        }
    }

    private fun setMonthlyBillXAxisData(dailyGraphOptions: HIOptions) {
        val categories = ArrayList<String>()
        for (i in xAxisMonthlyBillDataList) {
            // Each monthly label keeps only the text after its last "-".
            categories.add(i.split("-").takeLast(1)[0])
        }
        val xAxis = HIXAxis()
        val fontColor = if (isUsingNightModeResources()) "E8E8E8" else "626262"
        xAxis.lineColor = getString(R.string.graph_border_color)
        xAxis.setCategories(categories)
        xAxis.setLabels(HILabels())
        xAxis.labels.style = HICSSObject()
        xAxis.labels.style.fontSize = getString(R.string.px_11)
        xAxis.labels.style.color = HIColor.initWithHexValue(fontColor)
        xAxis.labels.style.fontFamily = getString(R.string.bernina_sans_regular)
        xAxis.setCrosshair(HICrosshair())
        xAxis.offset = 0
        dailyGraphOptions.xAxis = object : ArrayList<HIXAxis>() {
            init {
                add(xAxis)
            }
        }
    }

    /**
     * Intent keys shared by start(), onCreate and the result returned on save.
     */
    companion object {

        private const val SERVICE_POINT_NO: String = "service_point_number"
        private const val ALERT_DATA_MODEL: String = "alert_data_model"
        private const val DAILY_THRESHOLD: String = "Daily_threshold"
        private const val MONTHLY_THRESHOLD: String = "Monthly_threshold"
        private const val ESTIMATED_BILL_INDICATOR: String = "estimated_bill_indicator"
        private const val COLUMN_COLOR = "00B5AF"
        private const val CHART_GRID_LINE_COLOR = "#E8E8E8"

        /**
         * Launches through the caller's ActivityResultLauncher, so after a save the caller's
         * callback gets RESULT_OK and both thresholds. The contact list travels under
         * Intent.EXTRA_EMAIL.
         */
        fun start(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            servicePointNumber: String,
            alertData: AlertsDataModel,
            dailyThreshold: String,
            monthlyThreshold: String,
            myPowerUsageContactList: ArrayList<EmailAndPhoneContactsModel>,
            estimatedBillIndicator: Boolean
        ) {
            val intent = Intent(context, MyPowerUsageAlertActivity::class.java)
            intent.putParcelableArrayListExtra(Intent.EXTRA_EMAIL, myPowerUsageContactList)
            intent.putExtra(SERVICE_POINT_NO, servicePointNumber)
            intent.putExtra(ALERT_DATA_MODEL, alertData)
            intent.putExtra(DAILY_THRESHOLD, dailyThreshold)
            intent.putExtra(MONTHLY_THRESHOLD, monthlyThreshold)
            intent.putExtra(ESTIMATED_BILL_INDICATOR, estimatedBillIndicator)
            startActivityForResult.launch(intent)
        }
    }
}
