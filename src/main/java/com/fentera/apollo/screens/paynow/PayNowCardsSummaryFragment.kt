/*
 * Starts a card payment of the whole amount due and supplies the Compose pieces that the payment
 * SDK draws inside its own checkout screens. The Continue button reads the due amount from the
 * shared PayNowViewModel and hands it to payByCard, together with the three configs that
 * checkoutConfigs builds from this file's private composables. payByCard runs on the hosting
 * PayNowActivity's lifecycle scope. It starts the SDK session, checks the account, then launches
 * the checkout. On a completed payment it writes the result into the view model's pay-now model,
 * starts the confirmation activity and finishes the host.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPayNowCardsSummaryBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailDefaults
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.models.DefaultPaymentData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Pay by debit or credit card: Continue pays the amount due through the BillMatrix checkout, with
 * a card of the account's BillMatrix wallet or one added there.
 */
class PayNowCardsSummaryFragment : SoCoBaseMvvmFragment<FragmentPayNowCardsSummaryBinding>() {

    /**
     * Injected through the DI container, so the same view model, and the pay-now model inside it,
     * can be shared with other screens of the flow.
     */
    private val payNowViewModel: PayNowViewModel by instance()

    /**
     * Tells the base fragment how to inflate this screen's view binding; the base fragment exposes
     * the result as binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayNowCardsSummaryBinding
        get() = FragmentPayNowCardsSummaryBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnClickListener {
            val due = payNowViewModel.payNowDataModel.dueAmount.toDouble()
            // The whole due amount is passed both as the amount to pay and as the total due, so
            // this screen never takes a partial payment.
            payByCard(payNowViewModel, due, due, checkoutConfigs(paymentHeader, exitCheckoutIcon, loadingSpinner, accountsHeaderLogo, fundingHeaderLogo, cardNetworkLogos))
        }
    }
}

/**
 * Pays [amount] by card through the BillMatrix checkout. The SDK session starts first
 * (initBillMatrix); an account the velocity check does not find acceptable gets the error banner
 * and no checkout. A payment made fills the pay-now model (a card, its network, the amount, the
 * confirmation number) and opens the confirmation.
 */
internal fun SoCoBaseMvvmFragment<*>.payByCard(
    payNowViewModel: PayNowViewModel,
    amount: Double,
    totalDue: Double,
    configs: Triple<CheckoutConfig, WalletListConfig, AllWalletDetailConfig>
) {
    // The cast throws ClassCastException unless the fragment is hosted by PayNowActivity, which is
    // a precondition for every caller of payByCard.
    val activity = activity as PayNowActivity
    activity.loadingSpinner.toggleOn()
    activity.lifecycleScope.launch {
        // The SDK session must be set up before the velocity check and before activity.sdk is used
        // to launch the checkout below.
        activity.initBillMatrix()
        // Comparing with true makes a null result count as not acceptable, just like false.
        val acceptable = activity.getBillMatrixAccountVelocity() == true
        // The spinner is turned off before the branch, so it is cleared both when the checkout
        // opens and when the account is refused.
        activity.loadingSpinner.toggleOff()
        // Passing the negated flag also hides a banner that an earlier refused attempt left
        // showing.
        activity.showHideContainerErrorBanner(!acceptable)
        if (!acceptable) return@launch
        // A fresh DefaultPaymentData is passed, so no payment method is preselected by this code.
        val data = CheckoutData(paymentAmount = amount, totalDue = totalDue, defaultPaymentData = DefaultPaymentData())
        // The configs are unpacked in order: the checkout, the wallet list, then the wallet detail
        // config.
        activity.sdk.ui.launchCheckout(activity, data, configs.first, configs.second, configs.third) { result ->
            val payment = result.response?.response as? MakeAPaymentResponse ?: return@launchCheckout
            // Results without a MakeAPaymentResponse, such as a cancelled or failed checkout,
            // returned on the line above with the pay-now model untouched. Only a successful
            // payment reaches this block, which mutates the shared model in place.
            val model = payNowViewModel.payNowDataModel.apply {
                // Marks the payment as made by card, which other screens reading the model can use
                // to tell card payments apart.
                isCard = true
                // The funding method the checkout reports, or an empty string when the response
                // has none.
                selectedPaymentMethod = payment.fundingMethod.orEmpty()
                // Locale.US keeps a dot as the decimal separator on every device; an amount of
                // 42.5 becomes "42.50".
                payAmount = String.format(Locale.US, "%.2f", amount)
                // The confirmation code from the response, or an empty string when the response
                // has none.
                confirmationNumber = payment.confirmationCode.orEmpty()
                // Today's date, formatted with the pattern from the month_date_year_format string
                // resource.
                effectiveDate = SimpleDateFormat(activity.getString(R.string.month_date_year_format), Locale.US).format(Date())
            }
            // The host records the confirmation tag before the confirmation activity starts.
            activity.fragmentTag = activity.getString(R.string.confirmation)
            // The flat-bill enrollment flags and the bill status travel with the model to the
            // confirmation activity.
            ConfirmPaymentActivity.start(
                context = activity,
                payNowDataModel = model,
                apcFlatBillEnroll = activity.isAPCFlatBillEnroll,
                gpcFlatBillEnroll = activity.flatBillGPCEnrollChecked,
                billStatus = payNowViewModel.billStatus
            )
            // Finishing the host means Back from the confirmation does not return into the payment
            // flow.
            activity.finish()
        }
    }
}

/** The checkout, its card wallet list and card form, with a file's slot pieces. */
internal fun checkoutConfigs(
    paymentHeader: @Composable () -> Unit,
    exitCheckoutIcon: @Composable () -> Unit,
    loadingSpinner: @Composable () -> Unit,
    accountsHeaderLogo: @Composable (List<WalletFundingAccount>) -> Unit,
    fundingHeaderLogo: @Composable (DetailType, WalletFundingAccount.FundingCategory, WalletFundingAccount?) -> Unit,
    cardNetworkLogos: @Composable (WalletDetailSlot, DetailType) -> Unit
) = Triple(
    CheckoutConfig(headerComponent = paymentHeader, closeComponent = exitCheckoutIcon, loadingComponent = loadingSpinner),
    WalletListConfig(
        viewMode = listOf(WalletFundingAccount.FundingCategory.Credit, WalletFundingAccount.FundingCategory.Debit),
        navigationTitleComponent = accountsHeaderLogo,
        loadingComponent = loadingSpinner
    ),
    AllWalletDetailConfig(
        navigationTitleComponent = fundingHeaderLogo,
        cardConfig = WalletCardDetailConfig(WalletDetailDefaults.cardFormOrder.map {
            // Only the card-number slot gets the network logos as its header; every other slot of
            // the default card form is kept unchanged and in its order.
            if (it.form == WalletCardDetailSlot.CardNumber) it.copy(headerComponent = cardNetworkLogos) else it
        }),
        loadingComponent = loadingSpinner
    )
)

/**
 * Header of the checkout screen; the 56 dp top padding pushes the title below the close icon,
 * which sits at 24 dp.
 */
private val paymentHeader = @Composable {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 56.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Make a Payment",
            style = TextStyle(
                color = colorResource(id = R.color.dark_blue_color),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
            )
        )

    }
}

/**
 * Close button of the checkout, tinted with the app's primary blue.
 */
private val exitCheckoutIcon = @Composable {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close),
        contentDescription = "Exit Checkout",
        modifier = Modifier
            .padding(top = 24.dp),
        colorFilter = ColorFilter.tint(colorResource(R.color.soco_primary_blue))
    )
}

/**
 * Ignores the list of funding accounts it is given; the negative x offset moves the logo 16 dp to
 * the left of its slot.
 */
private val accountsHeaderLogo =
    @Composable { _: List<WalletFundingAccount> ->
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.header_logo),
            contentDescription = "Hello from Acme!",
            modifier = Modifier
                .size(20.dp)
                .offset(x = (-16).dp)
        )
    }

/**
 * Spinner shown by the checkout, wallet list and card form while they load.
 */
private val loadingSpinner = @Composable {

    // remember keeps the same Animatable across recompositions, so the angle does not restart at 0
    // on every redraw.
    val rotation = remember { Animatable(0f) }

    // With a constant key the effect runs once each time the spinner enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        // Turns the spinner from 0 to 360 degrees every 1000 ms at constant speed. Because the
        // spec repeats without end, this call only stops when the effect is cancelled.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            )
        )
    }

    // The drawing itself does not change; only the layer's rotation follows the animation. On a
    // 100 px square canvas the gray ring has a radius of 45 px, and the blue 270 degree arc spans
    // the whole 100 px box.
    Canvas(
        modifier = Modifier
            .size(55.dp)
            .graphicsLayer(rotationZ = rotation.value),
        onDraw = {
            val strokeWidth = 22f

            // Draw a gray circle (background)
            val circleRadius = (size.minDimension / 2) * 0.9f
            drawCircle(
                color = Color(0xFFCECECE),
                radius = circleRadius,
                style = Stroke(width = strokeWidth)
            )

            // Draw the blue arc
            val arcRadius = size.minDimension / 2
            drawArc(
                color = Color(0xFF436D92),
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                size = size.copy(arcRadius * 2, arcRadius * 2),
                style = Stroke(width = 13f)
            )
        }
    )
}

/**
 * Ignores the slot and detail type it is given and always shows the same row of network logos.
 */
private val cardNetworkLogos =
    @Composable { _: WalletDetailSlot, _: DetailType ->
        val images = listOf(
            R.drawable.visa_logo,
            R.drawable.mastercard_logo,
            R.drawable.amex_logo,
            R.drawable.discover_logo,
            R.drawable.accel_logo,
            R.drawable.nyce_logo,
            R.drawable.pulse_logo,
            R.drawable.star_logo
        )

        // SpaceBetween spreads the eight fixed-size logos across the full width, with the first
        // and last at the padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content descriptions are numbered from 1, so the logos read as "Image 1" through
            // "Image 8".
            images.forEachIndexed { index, imageRes ->
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = "Image ${index + 1}",
                    modifier = Modifier
                        .size(width = 35.dp, height = 24.dp)
                )
            }
        }
    }

/**
 * Shows the same logo as the wallet-list header; none of the three arguments, including the
 * account, change what is drawn.
 */
private val fundingHeaderLogo = @Composable { _: DetailType, _: WalletFundingAccount.FundingCategory, account: WalletFundingAccount? ->
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.header_logo),
        contentDescription = "Hello from Acme!",
        modifier = Modifier
            .size(20.dp)
            .offset(x = (-16).dp)
    )
}
