/*
 * Builds the content view from bindingInflater after BaseActivity's onCreate has begun watching
 * the session. It then lets ButterKnife bind fields such as toolbar against that content. The
 * ButterKnife binding is released in onDestroy, before BaseActivity clears its session
 * subscriptions.
 */
package com.fentera.apollo.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * An activity whose layout is a view binding of type B, made by bindingInflater. The layout's
 * optional toolbar is bound by ButterKnife (SoCoBaseActivity_ViewBinding).
 */
abstract class SoCoBaseActivity<B : ViewBinding>(needsLoggedInUser: Boolean = true) : BaseActivity(needsLoggedInUser) {

    abstract val bindingInflater: (LayoutInflater) -> B

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: B
        private set

    @JvmField
    var toolbar: Toolbar? = null

    private var unbinder: Unbinder? = null

    val scopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, since ButterKnife looks the views up in the activity's
        // content.
        unbinder = ButterKnife.bind(this)
    }

    override fun onDestroy() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroy()
    }

    fun navigateTo(intent: Intent) {
        startActivity(intent)
    }
}
