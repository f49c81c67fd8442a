package com.fentera.apollo.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydedex.sdk.databinding.CydedexActivityWebViewBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The layouts carry the views their bindings look up, of the types the bindings declare. */
@RunWith(AndroidJUnit4::class)
class LayoutsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun bindingsFindTheirViewsInIncludesMergesAndTheSdkLayouts() {
        // an include bound through its own binding, and a root that is also a field
        val web = ActivityAppAuthWebBinding.inflate(activity.layoutInflater)
        assertSame(web.root, web.webviewContainer)
        assertSame(web.loader.root, web.root.findViewById(com.fentera.apollo.R.id.loader))

        // a <merge> layout adds its views to the parent it is bound against; the drop-down's
        // input sits in its TextInputLayout, where code reaches it through editText
        val parent = FrameLayout(activity)
        val question = OutagesQuestionsBinding.inflate(activity.layoutInflater, parent)
        assertSame(parent, question.outageTitle.parent)
        assertSame(question.outageQuestion, question.reportOutageListDropDown.editText)

        // the cydedex package's layout, with its included web view
        val sdk = CydedexActivityWebViewBinding.inflate(activity.layoutInflater)
        assertSame(sdk.content.root, sdk.root.findViewById(com.cydedex.sdk.R.id.content))
    }
}
