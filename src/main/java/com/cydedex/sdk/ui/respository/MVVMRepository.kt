/*
 * Empty marker interface; PaymentDialogRepository implements it as a repository.
 */
package com.cydedex.sdk.ui.respository

interface MVVMRepository
