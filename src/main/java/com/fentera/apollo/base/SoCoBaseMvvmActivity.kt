package com.fentera.apollo.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A BaseMvvmActivity whose layout is a view binding of type B, made by bindingInflater.
 */
abstract class SoCoBaseMvvmActivity<B : ViewBinding, VM : BaseViewModel<VM>>(needsLoggedInUser: Boolean = true) :
    BaseMvvmActivity<VM>(needsLoggedInUser) {

    abstract val bindingInflater: (LayoutInflater) -> B

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }
}
