package com.cydedex.sdk.ui.screens

import android.os.Bundle
import android.view.MenuItem
import com.cydedex.sdk.databinding.CydedexActivityWebViewBinding

/**
 * Shows the page at the "url" extra in an in-app web view, with the "title" extra as heading.
 */
class WebViewActivity : BaseActivity() {

    lateinit var binding: CydedexActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        binding.tvWebViewHeading.text = intent.getStringExtra("title")
        intent.getStringExtra("url")?.let { binding.content.webview.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}
