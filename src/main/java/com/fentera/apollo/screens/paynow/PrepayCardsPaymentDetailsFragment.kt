/*
 * Reloads a prepay account by card: the amount step is hosted in a child container, and Continue
 * pays the entered amount through the shared payByCard. The amount step enables or disables
 * Continue through a fragment result. A phone-number lookup shows Continue only when the customer
 * has a primary phone number; otherwise it shows a prompt that leads to the dashboard's contact
 * info. This file keeps its own copies of the checkout composables and passes them to
 * checkoutConfigs, exactly as the summary screen does.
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
import androidx.fragment.app.setFragmentResultListener
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPrepayCardsPaymentDetailsBinding
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import org.kodein.di.instance
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * A prepay account's reload by debit or credit card: the amount (PrepayPaymentDetailsFragment)
 * inside, then Continue pays it through the BillMatrix checkout. As for a wallet reload, a primary
 * phone number is needed first.
 */
class PrepayCardsPaymentDetailsFragment : SoCoBaseMvvmFragment<FragmentPrepayCardsPaymentDetailsBinding>() {

    /**
     * The same DI-provided view model the amount step writes into, so payAmount read on Continue
     * is the one entered there.
     */
    private val payNowViewModel: PayNowViewModel by instance()

    /**
     * Binding factory the base fragment uses to inflate this screen.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrepayCardsPaymentDetailsBinding
        get() = FragmentPrepayCardsPaymentDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the activity brings back the amount step itself; a new screen
        // replaces any amount step left in the activity by an earlier visit.
        if (savedInstanceState == null) activity?.supportFragmentManager?.beginTransaction()?.apply {
            // The amount step goes into the activity's fragment manager, not the child manager, so
            // it outlives this fragment's view.
            replace(R.id.prepay_payment_details_fragment_container, PrepayPaymentDetailsFragment())
            // commit schedules the transaction, so the amount step appears after this method
            // returns, not immediately.
            commit()
        }
        // The amount step reports whether its amount may be paid
        setFragmentResultListener("isContinueButtonEnabled") { _, bundle ->
            binding.buttonContinue.isEnabled = bundle.getBoolean("isContinueButtonActive")
        }
        // The subscription delivers an Either: Right carries the phone-number list and Left
        // carries the error.
        payNowViewModel.live("Phone Numbers") { getPhoneNumberList() }.subscribe {
            when (it) {
                is Either.Right -> {
                    // An empty list has no primary number, so it leads to the no-phone layout.
                    val hasPrimary = it.b.any { phone -> phone.isCSSPrimary }
                    // Exactly one of the two views is visible: the no-phone prompt or the Continue
                    // button.
                    binding.noPhoneNumberLayout.visibility = if (hasPrimary) View.GONE else View.VISIBLE
                    binding.buttonContinue.visibility = if (hasPrimary) View.VISIBLE else View.GONE
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Continue can only be tapped once the amount step has enabled it and a primary phone
        // number exists.
        binding.buttonContinue.setOnClickListener {
            val amount = payNowViewModel.payNowDataModel.payAmount.toDouble()
            // The entered amount is passed both as the amount to pay and as the total due.
            payByCard(payNowViewModel, amount, amount, checkoutConfigs(paymentHeader, exitCheckoutIcon, loadingSpinner, accountsHeaderLogo, fundingHeaderLogo, cardNetworkLogos))
        }
        // The flag is static on the dashboard activity; finishing this activity leaves the
        // dashboard to read it and open contact info.
        binding.noPhoneNumberTv.setOnClickListener {
            SoCoDashboardActivity.shouldNavigateToContactInfo = true
            activity?.finish()
        }
        // Cancel defers to the activity's own back handling rather than just finishing.
        binding.buttonCancel.setOnClickListener { (activity as PayNowActivity).onBackPress() }
    }
}

/**
 * Checkout header, with the title padded 56 dp from the top.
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
 * Close control for the checkout, tinted primary blue and padded 24 dp from the top.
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
 * Wallet-list header logo, shifted 16 dp left; the account list is not used.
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
 * Loading indicator: a gray ring with a rotating blue arc.
 */
private val loadingSpinner = @Composable {

    // Held across recompositions so the rotation keeps its current angle.
    val rotation = remember { Animatable(0f) }

    // The constant key starts one endless animation per entry into composition.
    LaunchedEffect(true) {
        // One full turn per second at linear speed, repeating until the effect is cancelled.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            )
        )
    }

    // The gray ring's radius is 0.9 of half the smaller side, so on a 200 px canvas it is 90 px,
    // inside the arc's 100 px radius.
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
 * Eight network logos placed above the card-number field; both parameters are ignored.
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

        // The row fills the width, with 16 dp side padding, and spaces the logos evenly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each logo is 35 by 24 dp and is labelled by its position, from 1 to 8.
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
 * Card-form header logo; none of its arguments change the output.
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
