/*
 * Empty marker interface that gives data models such as CardDetailsDataModel a common type.
 */
package com.cydedex.sdk.ui.models

interface MVVMDataModel
