/*
 * Fetches power usage data for the account in userSettings and turns the returned chart series
 * into table rows and chart y-values for hourly, daily and monthly views. Each fetch method calls
 * PowerUsageDataStore, passes the call through monitoredBy with the loading spinner, and pushes a
 * successful response into its own BehaviorProcessor or an error message into networkCallError.
 * The parse…TableDataToModel methods clear the three shared row lists, then run a fixed sequence
 * of create… passes that merge series points into one PowerUsageTableSingleItem per timestamp or
 * period start. The first pass to meet a key sets the row's default flags, and later passes
 * overwrite only the fields they set. The createYAxis… methods keep no state: for each x label
 * they pick the first matching point and return values, colours or overage ranges for a chart.
 */
package com.fentera.apollo.screens.usage

import android.content.Context
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PowerUsageDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.DailyUsageResponse
import com.fentera.apollo.models.Dates
import com.fentera.apollo.models.GraphData
import com.fentera.apollo.models.PowerUsageDataModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.PowerUsageServicePeriodDataModel
import com.fentera.apollo.models.PowerUsageServicePeriodResponse
import com.fentera.apollo.models.PowerUsageTableDailyModel
import com.fentera.apollo.models.PowerUsageTableHourlyModel
import com.fentera.apollo.models.PowerUsageTablePeriodModel
import com.fentera.apollo.models.PowerUsageTableSingleItem
import com.fentera.apollo.models.Series
import com.fentera.apollo.models.TimeOfUseData
import com.fentera.apollo.models.Usage
import com.fentera.apollo.models.YAxisDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.SoCoUsageSortingUtils
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.getDateBeforeTwoYear
import com.fentera.apollo.utils.getHourFromDateTime
import com.fentera.apollo.utils.getMonthDayFromDateTime
import com.fentera.apollo.utils.getMonthDayNumericFromDateTime
import com.fentera.apollo.utils.getTodayDate
import com.fentera.apollo.utils.isWeekend
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.toTwelveHourTime
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.time.LocalDateTime
import kotlin.math.roundToInt

/**
 * Depends on three collaborators: powerUsageDataStore performs every request,
 * loadingSpinnerViewModel is handed to monitoredBy on each request, and userSettings supplies the
 * account number, the opCo value that OperatingCompany.opCoName turns into a company name, and the
 * web URL read by getCustomizeEnergyUrl.
 */
class SoCoUsageViewModel(
        private val powerUsageDataStore: PowerUsageDataStore,
        private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
        private val userSettings: UserSettings
) : BaseViewModel<SoCoUsageViewModel>() {

    /**
     * Created once with the view model and exposed only through getNavigator, so every caller
     * observes the same launchWebScreen stream.
     */
    private val navigator: Navigator = Navigator()
    /**
     * Shared error channel for all four fetch methods. As a BehaviorProcessor it replays its
     * latest value to each new subscriber, so a screen that subscribes after a failure still
     * receives that message, even if a later request on another processor succeeded.
     */
    val networkCallError: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    var powerUsageServicePeriodDataModel: PowerUsageServicePeriodDataModel? = null

    /**
     * Latest service period result from getServicePeriod; like the other response processors it
     * keeps only the most recent value for late subscribers.
     */
    val servicePeriodResponse: BehaviorProcessor<Either<UIError, PowerUsageServicePeriodResponse>> =
            BehaviorProcessor.create()

    /**
     * Daily and hourly fetches return the same response type but publish to separate processors,
     * so an hourly result never replaces the latest daily one.
     */
    val dailyUsageResponse: BehaviorProcessor<Either<UIError, DailyUsageResponse>> = BehaviorProcessor.create()
    val hourlyUsageResponse: BehaviorProcessor<Either<UIError, DailyUsageResponse>> = BehaviorProcessor.create()

    /**
     * Latest result of getMonthlyUsage.
     */
    val monthlyUsageResponse: BehaviorProcessor<Either<UIError, PowerUsageResponse>> =
            BehaviorProcessor.create()

    /**
     * Rows of the hourly table, one per exact timestamp, rebuilt by parseHourlyTableDataToModel.
     */
    private var hoursList: ArrayList<PowerUsageTableSingleItem> = ArrayList()
    /**
     * Rows of the daily table, one per day timestamp; parseDailyTableDataToModel replaces this
     * reference with a filtered list at the end of each run.
     */
    private var itemsList: ArrayList<PowerUsageTableSingleItem> = ArrayList()
    /**
     * Rows of the monthly table, one per billing period start, rebuilt by
     * parseMonthlyTableDataToModel. All three parse methods clear all three lists, so rebuilding
     * one table empties the other two.
     */
    private var periodsList: ArrayList<PowerUsageTableSingleItem> = ArrayList()

    /**
     * Built with the three list instances above. The parse methods fill those instances in place,
     * and any code that swaps a list reference hands the new list to the utils too, as the two
     * update methods and parseDailyTableDataToModel do.
     */
    private var soCoUsageSortingUtils =
            SoCoUsageSortingUtils(hoursList, itemsList, periodsList)
    var monthlySelectedValue: Int? = null

    fun getNavigator(): Navigator {
        return navigator
    }

    /**
     * Points both periodsList and the sorting utils at the caller's list. That list is then
     * shared: the next call to any parse method clears it in place, emptying the very list the
     * caller passed in.
     */
    fun updateActiveTableList(newPeriodList: ArrayList<PowerUsageTableSingleItem>) {
        periodsList = newPeriodList
        this.soCoUsageSortingUtils.periodsList = newPeriodList
    }

    /**
     * Same as updateActiveTableList for the daily rows. parseDailyTableDataToModel clears the
     * passed list in place before replacing the reference with its filtered result.
     */
    fun updateDailyTableList(newDayList: ArrayList<PowerUsageTableSingleItem>) {
        itemsList = newDayList
        this.soCoUsageSortingUtils.daysList = newDayList
    }
    /**
     * Requests the account's service periods, passing the results of getTodayDate and
     * getDateBeforeTwoYear in that order. A Right result goes to servicePeriodResponse; a Left
     * UIError is turned into a StringResource with errorMessage and sent to networkCallError.
     */
    fun getServicePeriod() {
        // The subscription is added to the view model's disposables, as in every fetch method
        // here.
        disposables +=
                powerUsageDataStore.getServicePeriod(
                        userSettings.accountNumber,
                        getTodayDate(),
                        getDateBeforeTwoYear()
                ).monitoredBy(
                        loadingSpinnerViewModel
                ).subscribeBy(
                        onSuccess = {
                            when (it) {
                                is Either.Right -> servicePeriodResponse.onNext(getUiModelSuccess(it.b))
                                is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                            }
                        })
    }

    /**
     * Fetches usage for one service point over a date range, with intervalBehavior passed through
     * unchanged. The data store receives, in order: account number, endDate, company name from
     * OperatingCompany.opCoName, servicePointNumber, startDate, intervalBehavior. Results and
     * errors are routed as in getServicePeriod, with success going to dailyUsageResponse.
     */
    fun getDailyUsageData(
        startDate: String,
        endDate: String,
        intervalBehavior: String,
        servicePointNumber: String
    ) {
        disposables +=
            powerUsageDataStore.getDailyUsageData(
                userSettings.accountNumber,
                endDate,
                OperatingCompany.opCoName(userSettings.opCo),
                servicePointNumber,
                startDate,
                intervalBehavior
            ).monitoredBy(
                loadingSpinnerViewModel
            ).subscribeBy(
                onSuccess = {
                    when (it) {
                        is Either.Right -> dailyUsageResponse.onNext(getUiModelSuccess(it.b))
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                })
    }

    /**
     * Same request shape and argument order as getDailyUsageData, but through getHourlyUsageData,
     * with success going to hourlyUsageResponse.
     */
    fun getHourlyUsageData(
        startDate: String,
        endDate: String,
        intervalBehavior: String,
        servicePointNumber: String
    ) {
        disposables +=
            powerUsageDataStore.getHourlyUsageData(
                userSettings.accountNumber,
                endDate,
                OperatingCompany.opCoName(userSettings.opCo),
                servicePointNumber,
                startDate,
                intervalBehavior
            ).monitoredBy(
                loadingSpinnerViewModel
            ).subscribeBy(
                onSuccess = {
                    when (it) {
                        is Either.Right -> hourlyUsageResponse.onNext(getUiModelSuccess(it.b))
                        is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                })
    }

    /**
     * Builds the hourly table from one response. With a null dataModel no rows are created, yet
     * the empty list is still sorted, made active for Usage.HOURLY and returned. isLandscapeView
     * only changes the touTimeRange text, through createTimeRangeString.
     */
    fun parseHourlyTableDataToModel(
        dataModel: PowerUsageDataModel?,
        isLandscapeView: Boolean = false
    ): PowerUsageTableHourlyModel {
        // All three row lists are emptied, not only hoursList, so daily and monthly rows from an
        // earlier parse are lost as well.
        hoursList.clear()
        itemsList.clear()
        periodsList.clear()
        if (dataModel != null) {
            // Order matters: the first pass that meets a timestamp creates the row and fixes its
            // defaults, and later passes overwrite only their own fields. Cost runs first, so
            // hours with a cost point start with isCompletePeriod true, isWeekday true and a
            // touType.
            createHourlyCostData(dataModel, isLandscapeView)
            // Walks series.usage and marks every usage hour isWeekday true, whether or not the row
            // already existed.
            createHourlyWeekdayUsageData(dataModel,isLandscapeView)
            // Temperature only fills highTemp and lowTemp on existing hours; an hour seen first
            // here gets isCompletePeriod true and isWeekday false.
            createHourlyTempData(dataModel.series)
            // Reads the same series.usage points again; for hours already present it rewrites only
            // usage, so the isWeekday and touType values set above are kept.
            createHourlyUsageData(dataModel, isLandscapeView)
            // Solar runs last, so it adds solarGeneration to existing hours and creates rows only
            // for hours with no other data.
            createHourlySolarGenerationData(dataModel.series)
        }
        // Sorting and the active-list toggle go through soCoUsageSortingUtils with Usage.HOURLY;
        // hoursList is never reassigned, so the instance it was built with is the one filled
        // above.
        soCoUsageSortingUtils.sortByDateDescending(Usage.HOURLY)
        soCoUsageSortingUtils.toggleActiveList(Usage.HOURLY)
        return PowerUsageTableHourlyModel(hoursList)
    }

    /**
     * Merges series.solarGeneration into hoursList. A point whose parsed name equals a row's date
     * sets that row's solarGeneration; otherwise a row is added with zero cost and usage, -100 for
     * both temperatures and no touType or touTimeRange argument.
     */
    private fun createHourlySolarGenerationData(series: Series?) {
        series?.solarGeneration?.data?.forEach { graphData ->
            val matchedItemDayList = hoursList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { solarGeneration = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getHourFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = 0.0,
                                solarGeneration = graphData.y
                        )
                        hoursList.add(item)
                    }
        }
    }

    /**
     * Merges series.usage into hoursList. New rows take a touType and touTimeRange from the
     * time-of-use ranges; existing rows only get usage replaced.
     */
    private fun createHourlyUsageData(dataModel: PowerUsageDataModel?, isLandscapeView: Boolean) {
        // One Triple per covered hour is collected from every TimeOfUseData entry, in the order of
        // dataModel.timeOfUse; first is the hour label, second the type, third the range text.
        val touTimeRanges: MutableList<Triple<String, Int, String>> = mutableListOf()
        dataModel?.timeOfUse?.forEach { touData ->
            touTimeRanges.addAll(createTOURange(touData, isLandscapeView))
        }

        dataModel?.series?.usage?.data?.forEach { graphData ->
            val matchedItemDayList = hoursList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { usage = graphData.y.toFloat() }
                    ?: run {
                        // Matches the point's hour label from getHourFromDateTime against the
                        // labels made by toTwelveHourTime or the literal "12am", so both must
                        // produce the same format. When windows overlap, the first collected entry
                        // wins; with no match touType is -1 and touTimeRange is empty.
                        val timeOfUseEntry =
                                touTimeRanges.filter { it.first == getHourFromDateTime(graphData.name ?: "") }
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getHourFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = graphData.y.toFloat(),
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = 0.0,
                                solarGeneration = 0.0,
                                touType = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().second else -1,
                                touTimeRange = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().third else ""
                        )
                        hoursList.add(item)
                    }
        }
    }

    // One entry per hour of the time-of-use window; windows ending before they start wrap past midnight.
    private fun createTOURange(
        touData: TimeOfUseData,
        isLandscapeView: Boolean
    ): MutableList<Triple<String, Int, String>> {
        // Hours are plain ints counted up by the loops; each entry's label is
        // i.toTwelveHourTime(), except for hour 24.
        val touTimeRanges: MutableList<Triple<String, Int, String>> = mutableListOf()
        touData.apply {
            when {
                // Straight window, end hour excluded. For from = 14 and to = 19 the hours are 14,
                // 15, 16, 17 and 18, five entries.
                from < to -> {
                    for (i in from until to) {
                        touTimeRanges.add(
                            Triple(
                                i.toTwelveHourTime(),
                                touData.type,
                                createTimeRangeString(touData, i, isLandscapeView)
                            )
                        )
                    }
                }
                else -> {
                    // Wrapping window, also taken when from equals to. For from = 21 and to = 6
                    // this loop yields 21, 22, 23 and 24, and the loop below yields 1 to 5, nine
                    // entries in all. With from = to = 7 it gives 7 to 24 and then 1 to 6,
                    // twenty-four entries.
                    for (i in from until 25) {
                        // Hour 24 gets the fixed label "12am" rather than a toTwelveHourTime
                        // label, so midnight in a wrapping window is keyed by that literal.
                        if (i == 24) {
                            touTimeRanges.add(
                                Triple(
                                    "12am",
                                    touData.type,
                                    createTimeRangeString(touData, i, isLandscapeView)
                                )
                            )

                        } else {
                            touTimeRanges.add(
                                Triple(
                                    i.toTwelveHourTime(),
                                    touData.type,
                                    createTimeRangeString(touData, i, isLandscapeView)
                                )
                            )
                        }
                    }
                    // Continues after midnight from hour 1, since midnight was already emitted as
                    // hour 24 above; hour to itself is excluded.
                    for (i in 1 until to) {
                        touTimeRanges.add(
                            Triple(
                                i.toTwelveHourTime(),
                                touData.type,
                                createTimeRangeString(touData, i, isLandscapeView)
                            )
                        )
                    }
                }
            }
        }
        return touTimeRanges
    }

    /**
     * Builds the range text shown beside an hour, joining two toTwelveHourTime labels with "- ".
     * The first branch applies only in landscape to the evening part of a wrapping window: for
     * from = 21, to = 6 and i = 22 it joins the labels of 21 and 0. In the same window i = 3, or
     * any hour in portrait, falls to the last branch and joins 21 and 6.
     */
    private fun createTimeRangeString(touData: TimeOfUseData, i: Int, isLandscapeView: Boolean): String {
        return when {
            touData.from > touData.to && touData.from <= i && i < 25 && isLandscapeView -> (touData.from.toTwelveHourTime() + "- " + 0.toTwelveHourTime())
            // A window ending at 24 shows its end as hour 0; from = 18, to = 24 joins the labels
            // of 18 and 0.
            touData.to == 24 -> ((touData.from.toTwelveHourTime() + "- " + 0.toTwelveHourTime()))
            // A window starting at 24 shows its start as hour 0.
            touData.from == 24 -> ((0.toTwelveHourTime() + "- " + touData.to.toTwelveHourTime()))
            else -> (touData.from.toTwelveHourTime() + "- " + touData.to.toTwelveHourTime())
        }
    }

    /**
     * Merges series.temp into hoursList. One temperature value per hour is rounded with roundToInt
     * and written to both highTemp and lowTemp; 71.5 gives 72 for each. New rows get
     * isCompletePeriod true, isWeekday false and no time-of-use values.
     */
    private fun createHourlyTempData(series: Series?) {
        series?.temp?.data?.forEach { graphData ->
            val matchedItemDayList = hoursList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                highTemp = graphData.y.roundToInt()
                lowTemp = graphData.y.roundToInt()
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getHourFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = 0f,
                        highTemp = graphData.y.roundToInt(),
                        lowTemp = graphData.y.roundToInt(),
                        isCompletePeriod = true,
                        isWeekday = false
                )
                hoursList.add(item)
            }
        }
    }

    /**
     * Merges series.usage into hoursList and sets isWeekday true on every row it touches, new or
     * existing. New rows get touType -1 and an empty range when no time-of-use hour matches, as in
     * createHourlyUsageData.
     */
    private fun createHourlyWeekdayUsageData(dataModel: PowerUsageDataModel, isLandscapeView: Boolean) {
        val touTimeRanges: MutableList<Triple<String, Int, String>> = mutableListOf()
        // dataModel is non-null here; parseHourlyTableDataToModel only calls this inside its null
        // check.
        dataModel.timeOfUse.forEach { touData ->
            touTimeRanges.addAll(createTOURange(touData, isLandscapeView))
        }

        dataModel.series?.usage?.data?.forEach { graphData ->
            val matchingItemDayList = hoursList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchingItemDayList?.apply {
                usage = graphData.y.toFloat()
                isWeekday = true
            } ?: run {
                val timeOfUseEntry =
                        touTimeRanges.filter { it.first == getHourFromDateTime(graphData.name ?: "") }
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getHourFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = true,
                        touType = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().second else -1,
                        touTimeRange = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().third else ""

                )
                hoursList.add(item)
            }
        }
    }

    /**
     * First pass of the hourly build: merges series.cost into hoursList. Rows created here start
     * complete and weekday, with the time-of-use entry for their hour; existing rows only get cost
     * replaced.
     */
    private fun createHourlyCostData(dataModel: PowerUsageDataModel, isLandscapeView: Boolean) {
        val touTimeRanges: MutableList<Triple<String, Int, String>> = mutableListOf()
        dataModel.timeOfUse.forEach { touData ->
            touTimeRanges.addAll(createTOURange(touData, isLandscapeView))
        }


        dataModel.series?.cost?.data?.forEach { graphData ->
            val matchedItemDayList = hoursList.find {
                it.date == LocalDateTime.parse(graphData.name)
            }
            matchedItemDayList?.apply {
                cost = graphData.y
            } ?: run {
                val timeOfUseEntry =
                    touTimeRanges.filter { it.first == getHourFromDateTime(graphData.name ?: "") }
                val item = PowerUsageTableSingleItem(
                        date = LocalDateTime.parse(graphData.name),
                        displayDay = getHourFromDateTime(graphData.name ?: ""),
                        cost = graphData.y,
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = true,
                        isWeekday = true,
                        touType = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().second else -1,
                        touTimeRange = if (timeOfUseEntry.isNotEmpty()) timeOfUseEntry.first().third else ""

                )
                hoursList.add(item)
            }
        }
    }

    /**
     * Returns one high temperature per x label that has a point whose name equals the label;
     * labels without a point add nothing, so the result can be shorter than xAxisList and later
     * values shift left. For labels [a, b, c] with points only for a and c, the result is [y of a,
     * y of c]. Empty when series or its highTemp data is null or empty.
     */
    fun createDailyYAxisHighTempData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisHighTempDataList = ArrayList<Double>()
        if (series?.highTemp != null) {
            if (series.highTemp?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.highTemp?.data?.groupBy {
                        it.name == xAxis
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisHighTempDataList.add(groupedChartData[true]?.get(0)?.y ?: 0.0)
                    }
                }
            }
        }
        return yAxisHighTempDataList
    }

    /**
     * Same matching and skipping as createDailyYAxisHighTempData, over series.lowTemp.
     */
    fun createDailyYAxisLowTempData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisLowTempDataList = ArrayList<Double>()
        if (series?.lowTemp != null) {
            if (series.lowTemp?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.lowTemp?.data?.groupBy {
                        it.name == xAxis
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisLowTempDataList.add(groupedChartData[true]?.get(0)?.y ?: 0.0)
                    }
                }
            }
        }
        return yAxisLowTempDataList
    }

    /**
     * Monthly variant: a point matches a Dates entry only when both startDate and endDate are
     * equal. Unmatched periods add nothing, so the list can be shorter than xAxisList even though
     * its element type allows null.
     */
    fun createMonthlyYAxisHighTempData(
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<Double?> {
        val yAxisHighTempDataList = ArrayList<Double?>()
        if (series?.highTemp != null) {
            if (series.highTemp?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.highTemp?.data?.groupBy {
                        it.startDate == xAxis.startDate && it.endDate == xAxis.endDate
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisHighTempDataList.add(groupedChartData[true]?.get(0)?.y ?: 0.0)
                    }
                }
            }
        }
        return yAxisHighTempDataList
    }

    /**
     * Same as createMonthlyYAxisHighTempData, over series.lowTemp.
     */
    fun createMonthlyYAxisLowTempData(
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<Double?> {
        val yAxisLowTempDataList = ArrayList<Double?>()
        if (series?.lowTemp != null) {
            if (series.lowTemp?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.lowTemp?.data?.groupBy {
                        it.startDate == xAxis.startDate && it.endDate == xAxis.endDate
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisLowTempDataList.add(groupedChartData[true]?.get(0)?.y ?: 0.0)
                    }
                }
            }
        }
        return yAxisLowTempDataList
    }

    /**
     * Groups the alert cost points once per label up front, then walks the labels by index. As
     * with the temperature builders, labels with no matching point are skipped, so the output can
     * be shorter than xAxisList.
     */
    fun createYAxisAlertThresholdData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisAlertThresholdDataList = ArrayList<Double>()
        if (series?.alertCost != null) {
            if (series.alertCost?.data?.isNotEmpty() == true) {
                val groupedChartData = xAxisList.map { xAxis ->
                    series.alertCost?.data?.groupBy { it.name == xAxis }
                }
                for (i in xAxisList.indices) {
                    if (groupedChartData[i]?.get(true)?.isNotEmpty() == true) {
                        yAxisAlertThresholdDataList.add(groupedChartData[i]?.get(true)?.get(0)?.y ?: 0.0)

                    }
                }
            }
        }
        return yAxisAlertThresholdDataList
    }

    /**
     * Same structure as createYAxisAlertThresholdData, over series.avgDailyCost.
     */
    fun createYAxisAvgDailyCostData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisAvgDailyCostDataList = ArrayList<Double>()
        if (series?.avgDailyCost != null) {
            if (series.avgDailyCost?.data?.isNotEmpty() == true) {
                val groupedChartData = xAxisList.map { xAxis ->
                    series.avgDailyCost?.data?.groupBy { it.name == xAxis }
                }
                for (i in xAxisList.indices) {
                    if (groupedChartData[i]?.get(true)?.isNotEmpty() == true) {
                        yAxisAvgDailyCostDataList.add(groupedChartData[i]?.get(true)?.get(0)?.y ?: 0.0)
                    }
                }
            }
        }

        return yAxisAvgDailyCostDataList
    }

    /**
     * Builds the daily cost bars and their overage ranges. Both returned lists get exactly one
     * entry per x label: a missing label gives a 0.0 bar and a [0.0, 0.0] range, so indexes stay
     * aligned with xAxisList.
     */
    fun createYAxisDailyCostData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<String>
    ): Pair<ArrayList<YAxisDataModel>, ArrayList<DoubleArray>> {
        val yAxisCostData = ArrayList<YAxisDataModel>()
        val yAxisOverageDataRange = ArrayList<DoubleArray>()
        val yAxisCostDailyDataList = ArrayList<GraphData>()

        // Weekday, weekend and delayed points are pooled in that order, so a label present in more
        // than one pool resolves to the earliest-added point.
        series?.weekdayCost?.data?.let { dailyYAxisData ->
            yAxisCostDailyDataList.addAll(dailyYAxisData)
        }

        series?.weekendCost?.data?.let { dailyYAxisData ->
            yAxisCostDailyDataList.addAll(dailyYAxisData)
        }

        series?.costDelayed?.data?.let { dailyYAxisData ->
            yAxisCostDailyDataList.addAll(dailyYAxisData)
        }

        xAxisList.forEach { xAxis ->
            val matchedData = yAxisCostDailyDataList.groupBy { it.name == xAxis }

            var costValue: Double
            var isWeekendDay = false
            var isEstimatedBill = false

            if (matchedData[true]?.isNotEmpty() == true) {
                costValue = matchedData[true]?.get(0)?.y ?: 0.0
                // Weekend status comes from isWeekend on the point's name, not from which series
                // the point came from.
                isWeekendDay = matchedData[true]?.get(0)?.name?.let { isWeekend(it) } == true
                // A bar is estimated when the matched point is contained in costDelayed, checked
                // with equals on the point.
                if(series?.costDelayed?.data?.isNotEmpty() == true){
                    isEstimatedBill = series.costDelayed?.data?.contains(matchedData[true]?.get(0)) == true
                }
            } else {
                costValue = 0.0
            }

            // Colour priority: estimated, then weekend, then weekday; each colour is a string
            // resource read through the passed context.
            val graphColor: String =
                    if (isEstimatedBill) {
                        context.getString(R.string.estimated_column_color)
                    } else if (isWeekendDay) {
                        context.getString(R.string.weekend_column_color)
                    } else {
                        context.getString(R.string.weekday_column_color)
                    }

            costValue.let { YAxisDataModel(it, graphColor) }.let { yAxisCostData.add(it) }
            // The overage range is [budget, cost] only when alert data exists, the cost is
            // non-zero, the bar is not estimated and the cost exceeds the budget. With a budget of
            // 5.0, a cost of 7.5 gives [5.0, 7.5]; a cost of 4.0 or an estimated bar gives [0.0,
            // 0.0].
            if (series?.alertCost?.data?.isNotEmpty() == true) {
                if (costValue != 0.0 && !isEstimatedBill) {
                    // The budget is the y of the first alertCost point, used for every label.
                    val budgetLine = series.alertCost?.data?.first()?.y!!
                    if (budgetLine < costValue) {
                        yAxisOverageDataRange.add(doubleArrayOf(budgetLine, costValue))
                    } else {
                        yAxisOverageDataRange.add(doubleArrayOf(0.0, 0.0))
                    }
                } else {
                    yAxisOverageDataRange.add(doubleArrayOf(0.0, 0.0))
                }
            } else {
                yAxisOverageDataRange.add(doubleArrayOf(0.0, 0.0))
            }
        }

        return Pair(yAxisCostData, yAxisOverageDataRange)
    }

    /**
     * Builds the daily solar bars from solarGeneration and solarGenerationDelayed. Returns an
     * empty list when neither has data; labels without a point are skipped, so the result can be
     * shorter than xAxisList.
     */
    fun createYAxisDailySolarData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<YAxisDataModel> {
        val yAxisSolarGenerationData = ArrayList<YAxisDataModel>()
        val yAxisSolarGenerationDailyDataList = ArrayList<GraphData>()

        series?.solarGeneration?.data?.let { dailyYAxisData ->
            yAxisSolarGenerationDailyDataList.addAll(dailyYAxisData)
        }

        series?.solarGenerationDelayed?.data?.let { dailyYAxisData ->
            yAxisSolarGenerationDailyDataList.addAll(dailyYAxisData)
        }

        if (yAxisSolarGenerationDailyDataList.isEmpty()) {
            return yAxisSolarGenerationData
        } else {
            xAxisList.forEach { xAxis ->
                val matchedData = yAxisSolarGenerationDailyDataList.groupBy { it.name == xAxis }

                var solarValue: Double
                var isEstimatedSolar = false

                if (matchedData[true]?.isNotEmpty() == true) {
                    // Values are negated, so 3.2 becomes -3.2.
                    solarValue = 0 - (matchedData[true]?.get(0)?.y ?: 0.0)
                    if(series?.solarGenerationDelayed?.data?.isNotEmpty() == true){
                        // The bar is estimated only when the matched point is one of the
                        // solarGenerationDelayed points.
                        isEstimatedSolar = series.solarGenerationDelayed?.data?.contains(matchedData[true]?.get(0)) == true

                    }
                } else {
                    // return@forEach leaves only this label's lambda and continues with the next
                    // label.
                    return@forEach
                }

                val graphColor: String =
                        if (isEstimatedSolar) {
                            context.getString(R.string.estimated_column_color)
                        } else {
                            context.getString(R.string.kwh_received_column_color)
                        }

                solarValue.let { YAxisDataModel(it, graphColor) }
                        .let { yAxisSolarGenerationData.add(it) }
            }
        }
        return yAxisSolarGenerationData
    }

    /**
     * Builds the daily usage bars and, through setDailyOverageCostData, their overage ranges.
     * Empty pools return two empty lists; labels without a point are skipped in both lists. When
     * estimatedBillIndicator is true no overage entries are added, so the second list stays empty
     * while the first is filled.
     */
    fun createYAxisDailyUsageData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<String>,
        isSolarActiveAccount: Boolean = false,
        estimatedBillIndicator: Boolean
    ): Pair<ArrayList<YAxisDataModel>, ArrayList<DoubleArray>> {
        val yAxisUsageData = ArrayList<YAxisDataModel>()
        val yAxisUsageDailyDataList = ArrayList<GraphData>()
        val yAxisOverageDataRange = ArrayList<DoubleArray>()

        // Pooled as weekday, weekend, then delayed, so the first match for a label comes from the
        // earliest pool that has it.
        series?.weekdayUsage?.data?.let { dailyYAxisData ->
            yAxisUsageDailyDataList.addAll(dailyYAxisData)
        }

        series?.weekendUsage?.data?.let { dailyYAxisData ->
            yAxisUsageDailyDataList.addAll(dailyYAxisData)
        }

        series?.usageDelayed?.data?.let { dailyYAxisData ->
            yAxisUsageDailyDataList.addAll(dailyYAxisData)
        }

        if (yAxisUsageDailyDataList.isEmpty()) {
            return Pair(yAxisUsageData, yAxisOverageDataRange)
        } else {
            xAxisList.forEach { xAxis ->
                val matchedData = yAxisUsageDailyDataList.groupBy { it.name == xAxis }

                var usageValue: Double
                var isWeekendDay: Boolean
                var isEstimatedUsage = false

                if (matchedData[true]?.isNotEmpty() == true) {
                    isWeekendDay = matchedData[true]?.get(0)?.name?.let { isWeekend(it) } == true
                    if(series?.usageDelayed?.data?.isNotEmpty() == true){
                        isEstimatedUsage = series.usageDelayed?.data?.contains(matchedData[true]?.get(0)) == true
                    }
                    usageValue = matchedData[true]?.get(0)?.y ?: 0.0
                } else {
                    return@forEach
                }

                // Colour priority: estimated on a solar account, estimated, weekend, weekday.
                // isSolarActiveAccount defaults to false, so callers that omit it never get the
                // solar estimated colour.
                val graphColor: String =
                        if (isEstimatedUsage && isSolarActiveAccount) {
                            context.getString(R.string.for_solar_estimated_column_color)
                        } else if (isEstimatedUsage){
                            context.getString(R.string.estimated_column_color)
                        } else if (isWeekendDay) {
                            context.getString(R.string.weekend_column_color)
                        } else {
                            context.getString(R.string.weekday_column_color)
                        }

                usageValue.let { YAxisDataModel(it, graphColor) }.let { yAxisUsageData.add(it) }
                // Only the matching points are passed on; setDailyOverageCostData compares the
                // first one's y, the usage value, with the budget line.
                setDailyOverageCostData(
                        estimatedBillIndicator = estimatedBillIndicator,
                        series = series,
                        matchedData = matchedData[true],
                        isEstimated = isEstimatedUsage,
                        yAxisOverageData = yAxisOverageDataRange
                )
            }
        }
        return Pair(yAxisUsageData, yAxisOverageDataRange)
    }

    /**
     * Returns one entry per Dates in xAxisList, with null for a period that has no budgetBillCost
     * point, so positions stay aligned. When the series has no budget bill data the list is empty
     * rather than all nulls.
     */
    fun createYAxisMonthlyBudgetBillingData(
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<Double?> {
        val yAxisMonthlyBudgetBillingDataList = ArrayList<Double?>()
        if (series?.budgetBillCost != null) {
            if (series.budgetBillCost?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.budgetBillCost?.data?.groupBy {
                        it.startDate == xAxis.startDate && it.endDate == xAxis.endDate
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisMonthlyBudgetBillingDataList.add(groupedChartData[true]?.get(0)?.y)
                    } else {
                        yAxisMonthlyBudgetBillingDataList.add(null)
                    }
                }


            }
        }
        return yAxisMonthlyBudgetBillingDataList
    }

    /**
     * Same per-period alignment and null filling as createYAxisMonthlyBudgetBillingData, over
     * series.lightingCost.
     */
    fun createYAxisMonthlyLightingAmountData(
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<Double?> {
        val yAxisMonthlyLightingAmountDataList = ArrayList<Double?>()
        if (series?.lightingCost != null) {
            if (series.lightingCost?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    val groupedChartData = series.lightingCost?.data?.groupBy {
                        it.startDate == xAxis.startDate && it.endDate == xAxis.endDate
                    }
                    if (groupedChartData?.get(true)?.isNotEmpty() == true) {
                        yAxisMonthlyLightingAmountDataList.add(groupedChartData[true]?.get(0)?.y)
                    } else {
                        yAxisMonthlyLightingAmountDataList.add(null)
                    }
                }


            }
        }

        return yAxisMonthlyLightingAmountDataList
    }

    /**
     * Builds monthly solar bars from solarGeneration followed by currentBillPeriodSolarGeneration.
     * There is no early return, so the result always has one entry per Dates, using 0.0 for
     * unmatched periods and negating matched values, so 120.0 becomes -120.0.
     */
    fun createYAxisMonthlySolarUsageData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<YAxisDataModel> {
        val yAxisMonthlySolarCostData = ArrayList<YAxisDataModel>()
        val yAxisMonthlySolarCostDataList = ArrayList<GraphData?>()

        series?.solarGeneration?.data?.let { yAxisMonthlySolarCostDataList.addAll(it) }
        series?.currentBillPeriodSolarGeneration?.data?.let {
            yAxisMonthlySolarCostDataList.addAll(it)
        }

        xAxisList.forEach { xAxis ->
            val matchedData =
                    yAxisMonthlySolarCostDataList.groupBy { it?.startDate == xAxis.startDate && it?.endDate == xAxis.endDate }

            var yAxisSolarGenerationData: Double
            var isEstimatedSolarUsage = false

            if (matchedData[true]?.isNotEmpty() == true) {
                yAxisSolarGenerationData = 0 - (matchedData[true]?.get(0)?.y ?: 0.0)
                if(series?.currentBillPeriodSolarGeneration?.data?.isNotEmpty() == true){
                    // Points from currentBillPeriodSolarGeneration mark the bar as estimated and
                    // give it the estimated colour.
                    isEstimatedSolarUsage = series.currentBillPeriodSolarGeneration?.data?.contains(matchedData[true]?.get(0)) == true
                }
            } else {
                yAxisSolarGenerationData = 0.0
            }

            val graphColor: String =
                    if (isEstimatedSolarUsage) {
                        context.getString(R.string.estimated_column_color)
                    } else {
                        context.getString(R.string.kwh_received_column_color)
                    }

            yAxisSolarGenerationData.let { YAxisDataModel(it, graphColor) }
                    .let { yAxisMonthlySolarCostData.add(it) }
        }

        return yAxisMonthlySolarCostData
    }

    /**
     * Builds monthly usage bars from usage followed by currentBillPeriodUsage, one per Dates
     * entry, with 0.0 for unmatched periods. Points from currentBillPeriodUsage count as
     * estimated.
     */
    fun createYAxisMonthlyUsageData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<Dates>,
        isSolarActiveAccount: Boolean = false
    ): ArrayList<YAxisDataModel> {
        val yAxisMonthlyUsageData = ArrayList<YAxisDataModel>()
        val yAxisMonthlyUsageDataList = ArrayList<GraphData>()

        series?.usage?.data?.let { yAxisMonthlyUsageDataList.addAll(it) }
        series?.currentBillPeriodUsage?.data?.let { yAxisMonthlyUsageDataList.addAll(it) }

        xAxisList.forEach { xAxis ->
            val matchedData =
                    yAxisMonthlyUsageDataList.groupBy { it.startDate == xAxis.startDate && it.endDate == xAxis.endDate }
            var yAxisMonthlyUsage: Double
            var isEstimatedMonthlyUsage = false

            if (matchedData[true]?.isNotEmpty() == true) {
                yAxisMonthlyUsage = matchedData[true]?.get(0)?.y ?: 0.0
                if(series?.currentBillPeriodUsage?.data?.isNotEmpty() == true){
                    isEstimatedMonthlyUsage = series.currentBillPeriodUsage?.data?.contains(matchedData[true]?.get(0)) == true
                }
            } else {
                yAxisMonthlyUsage = 0.0
            }

            // Estimated bars use the solar estimated colour on solar accounts and
            // weekend_column_color otherwise; all other bars use weekday_column_color.
            val graphColor: String = if (isEstimatedMonthlyUsage && isSolarActiveAccount) {
                context.getString(R.string.for_solar_estimated_column_color)

            } else if (isEstimatedMonthlyUsage){
                context.getString(R.string.weekend_column_color)

            } else {
                context.getString(R.string.weekday_column_color)
            }

            yAxisMonthlyUsage.let { YAxisDataModel(it, graphColor) }
                    .let { yAxisMonthlyUsageData.add(it) }
        }

        return yAxisMonthlyUsageData
    }

    /**
     * Builds monthly cost bars from cost followed by currentBillPeriodCost. Returns empty when
     * both are missing; otherwise one bar per Dates entry, 0.0 for unmatched periods, with
     * current-period points coloured by weekend_column_color.
     */
    fun createYAxisServiceAmountData(
        context: Context,
        series: Series?,
        xAxisList: ArrayList<Dates>
    ): ArrayList<YAxisDataModel> {
        val yAxisServiceAmountData = ArrayList<YAxisDataModel>()
        val yAxisServiceAmountDataList = ArrayList<GraphData>()

        series?.cost?.data?.let { yAxisServiceAmountDataList.addAll(it) }
        series?.currentBillPeriodCost?.data?.let { yAxisServiceAmountDataList.addAll(it) }

        if (yAxisServiceAmountDataList.isEmpty()) {
            return yAxisServiceAmountData
        } else {
            xAxisList.forEach { xAxis ->
                val matchedData =
                        yAxisServiceAmountDataList.groupBy { it.startDate == xAxis.startDate && it.endDate == xAxis.endDate }
                var serviceAmount: Double
                var isEstimatedServiceAmount = false

                if (matchedData[true]?.isNotEmpty() == true) {
                    serviceAmount = matchedData[true]?.get(0)?.y ?: 0.0
                    if(series?.currentBillPeriodCost?.data?.isNotEmpty() == true){
                        isEstimatedServiceAmount = series.currentBillPeriodCost?.data?.contains(matchedData[true]?.get(0)) == true

                    }
                } else {
                    serviceAmount = 0.0
                }

                val graphColor: String = if (isEstimatedServiceAmount) {
                    context.getString(R.string.weekend_column_color)
                } else {
                    context.getString(R.string.weekday_column_color)
                }

                serviceAmount.let { YAxisDataModel(it, graphColor) }
                        .let { yAxisServiceAmountData.add(it) }
            }
        }


        return yAxisServiceAmountData
    }

    /**
     * Builds the monthly table. Rows are keyed by period start only, and the pass order decides
     * each row's flags: cost and temperature passes create complete rows, usage creates incomplete
     * ones, and the two current-period passes then set isCompletePeriod false on any row they
     * touch.
     */
    fun parseMonthlyTableDataToModel(series: Series): PowerUsageTablePeriodModel {
        hoursList.clear()
        itemsList.clear()
        periodsList.clear()
        createMonthlyCostData(series)
        createMonthlyHighTempData(series)
        createMonthlyLowTempData(series)
        createMonthlyUsageData(series)
        // Current-period values run after the complete ones, so for a shared start date they
        // overwrite cost and usage and mark the row incomplete.
        createMonthlyIncompletePeriodsCost(series)
        createMonthlyIncompletePeriodsUsage(series)
        createMonthlyAlertCostData(series)
        createMonthlyIncompleteSolarGenerationData(series)
        createMonthlySolarGenerationData(series)

        // Only sorted here; unlike the hourly build, no toggleActiveList call is made.
        soCoUsageSortingUtils.sortByDateDescending(Usage.MONTHLY)
        return PowerUsageTablePeriodModel(periodsList)
    }

    /**
     * Merges solarGeneration by period start. The endDate is only used when creating a row, so two
     * points with the same start but different ends merge into one row.
     */
    private fun createMonthlySolarGenerationData(series: Series) {
        series.solarGeneration?.data?.forEach { graphData ->
            val matchedItemEndDateList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchedItemEndDateList?.apply { solarGeneration = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                dates = Pair(
                                        LocalDateTime.parse(graphData.startDate),
                                        LocalDateTime.parse(graphData.endDate)
                                ),
                                displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                        "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = 0.0,
                                solarGeneration = graphData.y
                        )
                        periodsList.add(item)
                    }
        }
    }

    /**
     * Writes currentBillPeriodSolarGeneration, a field separate from solarGeneration, so one row
     * can hold both; new rows are incomplete.
     */
    private fun createMonthlyIncompleteSolarGenerationData(series: Series) {
        series.currentBillPeriodSolarGeneration?.data?.forEach { graphData ->
            val matchedItemEndDateList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchedItemEndDateList?.apply { currentBillPeriodSolarGeneration = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                dates = Pair(
                                        LocalDateTime.parse(graphData.startDate),
                                        LocalDateTime.parse(graphData.endDate)
                                ),
                                displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                        "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = 0.0,
                                currentBillPeriodSolarGeneration = graphData.y
                        )
                        periodsList.add(item)
                    }
        }
    }

    /**
     * Merges alertCost by period start; new rows carry only the alert cost and are incomplete.
     */
    private fun createMonthlyAlertCostData(series: Series) {
        series.alertCost?.data?.forEach { graphData ->
            val matchedItemDayList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchedItemDayList?.apply { alertCost = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                dates = Pair(
                                        LocalDateTime.parse(graphData.startDate),
                                        LocalDateTime.parse(graphData.endDate)
                                ),
                                displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                        "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = graphData.y
                        )
                        periodsList.add(item)
                    }
        }
    }

    /**
     * Sets usage and forces isCompletePeriod false on existing rows; new rows are incomplete too.
     */
    private fun createMonthlyIncompletePeriodsUsage(series: Series) {
        series.currentBillPeriodUsage?.data?.forEach { graphData ->
            val matchedItemEndDate =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchedItemEndDate?.apply {
                usage = graphData.y.toFloat()
                isCompletePeriod = false
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * Runs before createMonthlyIncompletePeriodsUsage, so a period with only current-period values
     * is created here with its cost and then gets usage from that pass.
     */
    private fun createMonthlyIncompletePeriodsCost(series: Series) {
        series.currentBillPeriodCost?.data?.forEach { graphData ->
            val matchedItemEndDate =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchedItemEndDate?.apply {
                cost = graphData.y
                isCompletePeriod = false
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = graphData.y,
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * Sets usage without touching isCompletePeriod, so a period first created by the cost or
     * temperature passes stays complete; a new row from here starts incomplete.
     */
    private fun createMonthlyUsageData(series: Series) {
        series.usage?.data?.forEach { graphData ->
            val matchItemDayList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchItemDayList?.apply {
                usage = graphData.y.toFloat()
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * Sets lowTemp rounded with roundToInt; a period first seen here is created as complete with
     * highTemp -100.
     */
    private fun createMonthlyLowTempData(series: Series) {
        series.lowTemp?.data?.forEach { graphData ->
            val matchItemDayList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchItemDayList?.apply {
                lowTemp = graphData.y.roundToInt()
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = 0.0,
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = graphData.y.roundToInt(),
                        isCompletePeriod = true,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * Runs before createMonthlyLowTempData, so a period with both temperatures is created here and
     * gets lowTemp next.
     */
    private fun createMonthlyHighTempData(series: Series) {
        series.highTemp?.data?.forEach { graphData ->
            val matchItemDayList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchItemDayList?.apply {
                highTemp = graphData.y.roundToInt()
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = 0.0,
                        usage = 0f,
                        highTemp = graphData.y.roundToInt(),
                        lowTemp = -100,
                        isCompletePeriod = true,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * First monthly pass: every period with a cost point is created as complete. displayDay joins
     * the numeric start and end labels with "-".
     */
    private fun createMonthlyCostData(series: Series) {
        series.cost?.data?.forEach { graphData ->
            val matchItemDayList =
                    periodsList.find { it.dates?.first == LocalDateTime.parse(graphData.startDate) }
            matchItemDayList?.apply {
                cost = graphData.y
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        dates = Pair(
                                LocalDateTime.parse(graphData.startDate),
                                LocalDateTime.parse(graphData.endDate)
                        ),
                        displayDay = "${getMonthDayNumericFromDateTime(graphData.startDate ?: "")}" +
                                "-${getMonthDayNumericFromDateTime(graphData.endDate ?: "")}",
                        cost = (graphData.y),
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = true,
                        isWeekday = false
                )
                periodsList.add(item)
            }
        }
    }

    /**
     * Builds the daily table. isWeekday ends as set by the last weekday or weekend cost or usage
     * pass that touched the day, and each delayed pass runs after its regular counterpart so its
     * values replace the regular ones.
     */
    fun parseDailyTableDataToModel(series: Series): PowerUsageTableDailyModel {
        hoursList.clear()
        periodsList.clear()
        itemsList.clear()
        createDailyWeekdayCostData(series)
        createDailyWeekendCostData(series)
        createDailyHighTempData(series)
        createDailyLowTempData(series)
        // Delayed cost overwrites the regular cost but sets no estimate flag; only
        // createEstimatedData sets isEstimated.
        createDailyCostDelayedData(series)
        createDailyWeekdayUsageData(series)
        createDailyWeekendUsageData(series)
        createDailyAlertCostData(series)
        createDailySolarGenerationData(series)
        createDailySolarGenerationDelayedData(series)
        // Runs last, so usageDelayed replaces usage set by the weekday and weekend usage passes
        // and marks the day isEstimated.
        createEstimatedData(series)

        // Keeps only days whose date plus one day is already past, dropping today, future days and
        // rows without a date. A row at midnight yesterday becomes midnight today, which is before
        // now, so it stays; a row at midnight today becomes midnight tomorrow and is dropped.
        // filter creates a new list, which is why the reference is reassigned.
        itemsList = itemsList.filter { it.date?.plusDays(1)?.isBefore(LocalDateTime.now()) == true } as ArrayList<PowerUsageTableSingleItem>
        // Hands the filtered list to the utils so the sort below works on the rows that are
        // returned.
        soCoUsageSortingUtils.daysList = itemsList

        soCoUsageSortingUtils.sortByDateDescending(Usage.DAILY)
        return PowerUsageTableDailyModel(itemsList)

    }

    /**
     * Merges usageDelayed by exact day timestamp, setting usage and isEstimated; new rows have
     * zero cost, -100 temperatures and isWeekday false.
     */
    private fun createEstimatedData(series: Series) {
        series.usageDelayed?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                usage = graphData.y.toFloat()
                isEstimated = true
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false,
                        alertCost = 0.0,
                        isEstimated = true
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * Merges solarGeneration into the day rows; new rows carry only solar generation.
     */
    private fun createDailySolarGenerationData(series: Series) {
        series.solarGeneration?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { solarGeneration = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = 0.0,
                                solarGeneration = graphData.y
                        )
                        itemsList.add(item)
                    }
        }
    }

    /**
     * Hourly cost y-values: the first point whose name equals each label; labels without a point
     * are skipped, so the list can be shorter than xAxisList.
     */
    fun createYAxisHourlyCostData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisCostData = ArrayList<Double>()
        if (series?.cost != null) {
            if (series.cost?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    series.cost?.data?.filter {
                        it.name == xAxis
                    }?.apply {
                        if (this.isNotEmpty()) {
                            yAxisCostData.add(this.first().y)
                        }
                    }
                }
            }
        }
        return yAxisCostData
    }

    /**
     * Hourly solar values are negated, so 1.5 becomes -1.5, and there is one entry per label.
     */
    fun createYAxisHourlySolarData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisSolarGenerationData = ArrayList<Double>()
        if (series?.solarGeneration != null) {
            if (series.solarGeneration?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    series.solarGeneration?.data?.filter {
                        it.name == xAxis
                    }?.apply {
                        if (this.isNotEmpty()) {
                            yAxisSolarGenerationData.add(0 - this.first().y)
                        } else {
                            // Hours without solar data get 0.0, so positions stay aligned with
                            // the x labels.
                            yAxisSolarGenerationData.add(0.0)
                        }
                    }
                }
            }
        }
        return yAxisSolarGenerationData
    }

    /**
     * Same matching and skipping as createYAxisHourlyCostData, over series.temp.
     */
    fun createYAxisHourlyTempData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisTempData = ArrayList<Double>()
        if (series?.temp != null) {
            if (series.temp?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    series.temp?.data?.filter {
                        it.name == xAxis
                    }?.apply {
                        if (this.isNotEmpty()) {
                            yAxisTempData.add(this.first().y)
                        }
                    }
                }

            }
        }
        return yAxisTempData
    }

    /**
     * Same matching and skipping as createYAxisHourlyCostData, over series.usage.
     */
    fun createYAxisHourlyUsageData(
        series: Series?,
        xAxisList: ArrayList<String>
    ): ArrayList<Double> {
        val yAxisUsageData = ArrayList<Double>()
        if (series?.usage != null) {
            if (series.usage?.data?.isNotEmpty() == true) {
                xAxisList.forEach { xAxis ->
                    series.usage?.data?.filter {
                        it.name == xAxis
                    }?.apply {
                        if (this.isNotEmpty()) {
                            yAxisUsageData.add(this.first().y)
                        }
                    }
                }

            }
        }

        return yAxisUsageData
    }

    /**
     * Runs after createDailySolarGenerationData, so a delayed value replaces the regular one for
     * the same day and marks the row isSolarEstimated.
     */
    private fun createDailySolarGenerationDelayedData(series: Series) {
        series.solarGenerationDelayed?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                solarGeneration = graphData.y
                isSolarEstimated = true
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false,
                        alertCost = 0.0,
                        solarGeneration = graphData.y,
                        isSolarEstimated = true
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * Merges the alert cost per day; new rows carry only the alert cost.
     */
    private fun createDailyAlertCostData(series: Series) {
        series.alertCost?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { alertCost = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false,
                                alertCost = (graphData.y)
                        )
                        itemsList.add(item)
                    }
        }
    }

    /**
     * Sets isWeekday false on the day, overriding a true left by the weekday passes.
     */
    private fun createDailyWeekendUsageData(series: Series) {
        series.weekendUsage?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                usage = graphData.y.toFloat()
                isWeekday = false
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * Sets isWeekday true on existing rows; rows first created here are weekday rows with zero
     * cost.
     */
    private fun createDailyWeekdayUsageData(series: Series) {
        series.weekdayUsage?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                usage = graphData.y.toFloat()
                isWeekday = true
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = 0.0,
                        usage = graphData.y.toFloat(),
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = true
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * New rows from delayed cost are created with isWeekday false.
     */
    private fun createDailyCostDelayedData(series: Series) {
        series.costDelayed?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { cost = graphData.y }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                                cost = (graphData.y),
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = -100,
                                isCompletePeriod = false,
                                isWeekday = false
                        )
                        itemsList.add(item)
                    }
        }
    }

    /**
     * Existing rows get lowTemp only; a day first seen here is created as complete with highTemp
     * -100.
     */
    private fun createDailyLowTempData(series: Series) {
        series.lowTemp?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { lowTemp = graphData.y.roundToInt() }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = 0f,
                                highTemp = -100,
                                lowTemp = graphData.y.roundToInt(),
                                isCompletePeriod = true,
                                isWeekday = false
                        )
                        itemsList.add(item)
                    }
        }
    }

    /**
     * Runs before createDailyLowTempData; new rows are complete with lowTemp -100 until that pass
     * fills it.
     */
    private fun createDailyHighTempData(series: Series) {
        series.highTemp?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply { highTemp = graphData.y.roundToInt() }
                    ?: run {
                        val item = PowerUsageTableSingleItem(
                                date = (LocalDateTime.parse(graphData.name)),
                                displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                                cost = 0.0,
                                usage = 0f,
                                highTemp = graphData.y.roundToInt(),
                                lowTemp = -100,
                                isCompletePeriod = true,
                                isWeekday = false
                        )
                        itemsList.add(item)
                    }
        }
    }

    /**
     * Runs after createDailyWeekdayCostData; existing rows get the weekend cost and isWeekday
     * false.
     */
    private fun createDailyWeekendCostData(series: Series) {
        series.weekendCost?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                cost = graphData.y
                isWeekday = false
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = (graphData.y),
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = false
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * First daily pass: each weekdayCost point creates or updates a day row with isWeekday true.
     */
    private fun createDailyWeekdayCostData(series: Series) {
        series.weekdayCost?.data?.forEach { graphData ->
            val matchedItemDayList = itemsList.find { it.date == LocalDateTime.parse(graphData.name) }
            matchedItemDayList?.apply {
                cost = graphData.y
                isWeekday = true
            } ?: run {
                val item = PowerUsageTableSingleItem(
                        date = (LocalDateTime.parse(graphData.name)),
                        displayDay = getMonthDayFromDateTime(graphData.name ?: ""),
                        cost = (graphData.y),
                        usage = 0f,
                        highTemp = -100,
                        lowTemp = -100,
                        isCompletePeriod = false,
                        isWeekday = true
                )
                itemsList.add(item)
            }
        }
    }

    /**
     * Monthly fetch. Unlike the daily and hourly fetches, startDate is passed before endDate,
     * followed by the company name, servicePointNumber and intervalBehavior. Success goes to
     * monthlyUsageResponse and errors to networkCallError.
     */
    fun getMonthlyUsage(
        startDate: String,
        endDate: String,
        servicePointNumber: String,
        intervalBehavior: String
    ) {
        disposables +=
                powerUsageDataStore.getMonthlyUsage(
                        userSettings.accountNumber,
                        startDate,
                        endDate,
                        OperatingCompany.opCoName(userSettings.opCo),
                        servicePointNumber,
                        intervalBehavior
                ).monitoredBy(
                        loadingSpinnerViewModel
                ).subscribeBy(
                        onSuccess = {
                            when (it) {
                                is Either.Right -> monthlyUsageResponse.onNext(getUiModelSuccess(it.b))
                                is Either.Left -> networkCallError.onNext(getUiModelSuccess(it.a.errorMessage()))
                            }
                        })
    }

    /**
     * Emits a web screen request on the navigator: the first element is what
     * userSettings.getUAUrls returns for the key "ENERGY_CHECKUP_URL" with
     * WebLocalUrls.ENERGY_CHECKUP_URL.url as its second argument, the second is the energy_checkup
     * string resource id.
     */
    fun getCustomizeEnergyUrl() {
        navigator.launchWebScreen.onNext(
                getUiModelSuccess(
                        Pair(
                                userSettings.getUAUrls(
                                        "ENERGY_CHECKUP_URL",
                                        WebLocalUrls.ENERGY_CHECKUP_URL.url
                                ), R.string.energy_checkup
                        )
                )
        )
    }

    /**
     * Carries navigation events from this view model to its screen.
     */
    class Navigator : BaseNavigator<Navigator>() {
        /**
         * Emits a pair whose first element is itself a String and Int pair, as produced by
         * userSettings.getUAUrls, and whose second element is a string resource id.
         */
        val launchWebScreen: NavigatorProcessor<Either<UIError, Pair<Pair<String, Int>, Int>>> =
                NavigatorProcessor.create()
    }

    /**
     * Delegates to the sorting utils with the given table type; parseHourlyTableDataToModel makes
     * the same call for Usage.HOURLY.
     */
    fun toggleActiveList(usageType: Usage) {
        soCoUsageSortingUtils.toggleActiveList(usageType)
    }

    /**
     * The toggle methods below delegate to soCoUsageSortingUtils and return its Boolean unchanged;
     * the date and received-energy toggles take a table type, while the others do not.
     */
    fun toggleSortDailyByDate(usageType: Usage): Boolean {
        return soCoUsageSortingUtils.toggleSortByDate(usageType)
    }

    fun toggleSortDailyByCost(): Boolean {
        return soCoUsageSortingUtils.toggleSortByCost()
    }

    fun toggleSortDailyByUsage(): Boolean {
        return soCoUsageSortingUtils.toggleSortByUsage()
    }

    fun toggleSortDailyBykWhReceived(usageType: Usage): Boolean {
        return soCoUsageSortingUtils.toggleSortBykWhReveived(usageType)
    }

    fun toggleSortDailyByHighTemp(): Boolean {
        return soCoUsageSortingUtils.toggleSortByHighTemp()
    }

    fun toggleSortDailyByLowTemp(): Boolean {
        return soCoUsageSortingUtils.toggleSortByLowTemp()
    }

    /**
     * Appends one overage range per call, comparing the matched point's y with the first alertCost
     * y. Nothing is appended when estimatedBillIndicator is true; otherwise the entry is [0.0,
     * 0.0] unless alert data exists, the value is non-zero, the point is not estimated and the
     * value exceeds the budget. For a budget of 10.0 and usage 12.0 the entry is [10.0, 12.0].
     */
    private fun setDailyOverageCostData(
        estimatedBillIndicator: Boolean,
        series: Series?,
        matchedData: List<GraphData?>?,
        isEstimated: Boolean,
        yAxisOverageData: ArrayList<DoubleArray>
    ) {
        if (!estimatedBillIndicator) {
            if (series?.alertCost?.data?.isNotEmpty() == true) {
                if (matchedData?.get(0)?.y != 0.0 && !isEstimated) {
                    val budgetLine = series.alertCost?.data?.first()?.y!!
                    if (budgetLine < (matchedData?.get(0)?.y ?: 0.0)) {
                        yAxisOverageData.add(
                                doubleArrayOf(
                                        budgetLine,
                                        matchedData?.get(0)?.y ?: 0.0
                                )
                        )
                    } else {
                        yAxisOverageData.add(doubleArrayOf(0.0, 0.0))
                    }
                } else {
                    yAxisOverageData.add(doubleArrayOf(0.0, 0.0))
                }
            } else {
                yAxisOverageData.add(doubleArrayOf(0.0, 0.0))
            }
        }
    }

}
