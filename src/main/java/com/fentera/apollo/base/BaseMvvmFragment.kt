package com.fentera.apollo.base

/**
 * A BaseFragment (layout by resource id, ButterKnife-bound) of an MVVM screen.
 */
abstract class BaseMvvmFragment : BaseFragment()
