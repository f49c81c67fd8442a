/*
 * Runs with ShadowPdfRenderer and its ShadowPage installed as Robolectric shadows. Before each
 * test it signs in, opens the dashboard on tab 1, and waits until MyBillFragment is shown and a
 * dollar amount appears. The tests then click through myBill's bindings and pick up each activity
 * a click starts with next().
 */
package com.fentera.apollo.screens.billdetails

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.launch
import com.fentera.apollo.next
import com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity
import com.fentera.apollo.screens.billdetails.history.NewsLetterPdfWebActivity
import com.fentera.apollo.screens.billdetails.history.SortByBottomSheetFragment
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.viewbillpdf.ShadowPdfRenderer
import com.fentera.apollo.screens.viewbillpdf.ViewBillPdfWebActivity
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.io.File

/** The My Bill tab's cards: bill and payment history, the bill PDF and the newsletter, against the stand-ins. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class MyBillJobsTest {

    private lateinit var backend: BackendServer
    private lateinit var myBill: MyBillFragment

    @Before
    fun openMyBill() {
        backend = signedIn()
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        // The tab_index extra of 1 must open the My Bill tab, which the wait below checks.
        val dashboard = launch(Intent(app, SoCoDashboardActivity::class.java).putExtra("tab_index", 1)) as SoCoDashboardActivity
        assertTrue(settle { dashboard.supportFragmentManager.fragments.filterIsInstance<MyBillFragment>().firstOrNull()?.view?.isShown == true })
        // single fails if the fragment manager holds none or more than one MyBillFragment.
        myBill = dashboard.supportFragmentManager.fragments.filterIsInstance<MyBillFragment>().single()
        // A dollar text shows that the bill data has arrived before any card is tapped.
        assertTrue(settle { dashboard.visibleTexts().any { it.startsWith("$") } })
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun historyListsBillsAndPaymentsAndSortsByAmount() {
        myBill.binding.billDetailViewPaymentHistoryCard.performClick()
        val history = myBill.requireActivity().next() as BillAndPaymentHistoryActivity
        val list = history.binding.billingPaymentHistory
        // The history holds five entries, bills and payments together; after the bill filter at
        // the end of the test, only three remain.
        assertTrue(settle { (list.adapter?.itemCount ?: 0) == 5 })

        history.binding.labelSort.performClick()
        settle(500)
        // The sort sheet is tagged with its class's simple name.
        val sheet = history.supportFragmentManager.findFragmentByTag(SortByBottomSheetFragment::class.java.simpleName) as SortByBottomSheetFragment
        assertTrue(history.visibleTexts().containsAll(listOf("Most Recent", "Oldest", "Low to High", "High to Low")))
        sheet.requireView().findViewById<View>(R.id.low_to_high_button)!!.performClick()
        // The option is picked first, then button_sort is pressed.
        sheet.requireView().findViewById<View>(R.id.button_sort)!!.performClick()
        settle(500)
        // Laying the list out 1080 by 8000 px makes every row a child, so childCount covers all
        // rows and not only those a small window would fit.
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
        val amounts = (0 until list.childCount).map { history.amountOf(list, it) }
        // Being equal to their own sorted copy means the amounts are ascending.
        assertEquals(amounts.sorted(), amounts)
        // A bill row shows its details, with its View Bill button, only once tapped
        assertFalse(history.visibleTexts().contains("View Bill"))
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<View>(R.id.view_bill_button) != null }.performClick()
        assertTrue(history.visibleTexts().contains("View Bill"))

        history.binding.billBtn.performClick()
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun theBillTheActivityStatementAndTheNewestNewsletterOpenAsPdfs() {
        myBill.binding.cardBillDetails.btnViewBill.performClick()
        val bill = myBill.requireActivity().next() as ViewBillPdfWebActivity
        // Waits until the viewer's adapter holds one page.
        assertTrue(settle { bill.binding.pdfViewer.adapter?.itemCount == 1 })
        // Closes the bill so the next click starts from My Bill again.
        bill.onBackPressedDispatcher.onBackPressed()

        // The history's Activity Statement card fetches the account's activity statement
        myBill.binding.billDetailViewPaymentHistoryCard.performClick()
        val history = myBill.requireActivity().next() as BillAndPaymentHistoryActivity
        history.binding.cardActivityStatement.performClick()
        val statement = history.next() as ViewBillPdfWebActivity
        assertTrue(settle { statement.binding.pdfViewer.adapter?.itemCount == 1 })
        // The statement is saved in the cache as Statement_ plus encryptedAccountNumber plus .pdf,
        // and its text is read back directly.
        assertTrue(File(statement.cacheDir, "Statement_${statement.encryptedAccountNumber}.pdf").readText().contains("Account activity statement"))

        // The newsletter's listener may be attached after the screen shows, and a click on a view
        // without one does nothing, so the test waits for it first.
        assertTrue(settle { myBill.binding.billDetailNewsletter.hasOnClickListeners() })
        myBill.binding.billDetailNewsletter.performClick()
        val newsletter = myBill.requireActivity().next() as NewsLetterPdfWebActivity
        assertTrue(settle { newsletter.binding.pdfViewer.adapter?.itemCount == 1 })
        assertTrue(newsletter.visibleTexts().isNotEmpty())
    }

    /**
     * Strips the dollar sign and thousands commas, so "$1,042.37" becomes 1042.37; text that is
     * still not a number throws NumberFormatException.
     */
    private fun BillAndPaymentHistoryActivity.amountOf(list: RecyclerView, index: Int): Double =
        list.getChildAt(index).findViewById<android.widget.TextView>(R.id.payment_amount)!!.text.toString().replace("$", "").replace(",", "").toDouble()
}
