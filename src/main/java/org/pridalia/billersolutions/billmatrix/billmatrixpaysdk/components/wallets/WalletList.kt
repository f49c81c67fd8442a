/*
 * Holds the screen's state in remembered holders: two account lists, a loading flag, error texts,
 * delete state and the selection. A LaunchedEffect fills the two lists through refreshWallets and
 * reruns whenever the callback event or the change count changes. The Scaffold body draws, top to
 * bottom, the change banner, any deletion errors, the delete confirmation, the header, the load
 * errors, and then either the loading component or the account list with its add buttons. A delete
 * goes through deleteWallet. Its success is reported as an onItemClicked call, which makes the
 * caller's change count move and so reloads the list.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout.refreshWallets
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListChangeMessage
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButton
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

/**
 * The wallet screen: the funding accounts of the configured categories, each to select, edit or
 * delete, and an add button per category. walletCallbackEvent is the last add, update or delete,
 * shown as a banner; changes counts them, and the list reloads on each. onItemClicked opens the
 * detail screen (ADD, UPDATE) or reports a done DELETE; onSelected hands back the chosen account,
 * or null when the user leaves without one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletList(
    walletListConfig: WalletListConfig,
    deleteConfig: DeleteConfig,
    walletCallbackEvent: DetailType?,
    changes: Int = 0,
    onItemClicked: (DetailType, WalletFundingAccount.FundingCategory) -> Unit,
    onSelected: (WalletFundingAccount?) -> Unit
) {
    // Read again on every composition and not remembered, so a new config takes effect at once.
    val style = walletListConfig.style
    // Handed to deleteWallet. Coroutines started in this scope are cancelled when WalletList
    // leaves composition.
    val scope = rememberCoroutineScope()
    // A snapshot state list, so refreshWallets changing it recomposes the list, the header and the
    // title.
    val accounts = remember { mutableStateListOf<WalletFundingAccount>() }
    // Starts true, so the first frame shows loadingComponent rather than an empty list. Both
    // refreshes and deleteWallet share this one flag, and it also disables the back icon and the
    // items.
    val loading = remember { mutableStateOf(true) }
    // Only read by the error Text under the header. Their descriptions are joined with newlines
    // and shown only when clientErrors is null.
    val validationErrors = remember { mutableStateOf<List<ValidationError>>(emptyList()) }
    // A client error text, when set, takes precedence over every validation error.
    val clientErrors = remember { mutableStateOf<String?>(null) }
    // Only handed to the first refresh; nothing else on this screen reads it.
    val defaultSource = remember { mutableStateOf<WalletFundingAccount?>(null) }
    // Like defaultSource, only passed to the first refresh. The user's pick leaves the screen
    // through onSelected instead.
    val selected = remember { mutableStateOf<WalletFundingAccount?>(null) }
    // Shown while not empty. The error component's dismiss callback clears it, which hides it
    // again.
    val deletionErrors = remember { mutableStateListOf<UIError>() }
    // Passed as state so the verify component can both show and close its own dialog.
    val showDeleteAlert = remember { mutableStateOf(false) }
    // Set on every delete tap, with or without verification. The verify dialog reads its token
    // from here.
    val toDelete = remember { mutableStateOf<WalletFundingAccount?>(null) }
    // The same config with viewMode swapped, so the second refresh loads the other payment
    // categories instead.
    val otherConfig = walletListConfig.copy(viewMode = walletListConfig.otherPaymentMethodsViewMode)
    // Shown read-only below the main list, with every action on the items set to do nothing.
    val otherAccounts = remember { mutableStateListOf<WalletFundingAccount>() }

    // Keyed on both values, so the effect restarts and cancels a refresh still running whenever
    // either one changes. For example, changes going from 2 to 3 reloads the list even when the
    // event stays UPDATE.
    LaunchedEffect(walletCallbackEvent, changes) {
        // The two refreshes run one after the other in the same coroutine, so the other accounts
        // load only after the main list.
        refreshWallets(GlobalBPManager.sdkInstance, accounts, loading, validationErrors, clientErrors, walletListConfig, defaultSource, selected)
        if (walletListConfig.showOtherPaymentMethods) {
            // Fresh throwaway holders, so the other list's default and selection never touch this
            // screen's state.
            refreshWallets(GlobalBPManager.sdkInstance, otherAccounts, loading, validationErrors, clientErrors, otherConfig, mutableStateOf(null), mutableStateOf(null))
        }
    }

    // The view is needed to reach the hosting window.
    val view = LocalView.current
    // In an edit-mode preview there is no real window, so the bar colours are skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the colours are applied again
        // whenever the style changes.
        SideEffect {
            (view.context as? Activity)?.window?.let {
                // The colours are converted to ARGB ints because the window's bar setters take
                // packed colours.
                it.navigationBarColor = style.navigationBarColor.toArgb()
                it.statusBarColor = style.statusBarColor.toArgb()
            }
        }
    }
    // System back reports null, the same as the back icon, so leaving never hands back an account.
    BackHandler { onSelected(null) }

    // Deleting goes through the same rules and service call as the detail screen's delete.
    val delete = { item: WalletFundingAccount ->
        deleteWallet(deletionErrors, deleteConfig, scope, mutableStateOf(item), loading) { type, success ->
            if (success) onItemClicked(type, item.fundingCategory ?: WalletFundingAccount.FundingCategory.Credit)
        }
    }

    // The systemBars insets pad the whole scaffold, so its content stays clear of the status and
    // navigation bars.
    Scaffold(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            CenterAlignedTopAppBar(
                title = { walletListConfig.navigationTitleComponent?.invoke(accounts) },
                modifier = style.navigationBarModifier,
                navigationIcon = { walletListConfig.navigationBackComponent?.invoke(!loading.value) { onSelected(null) } },
                actions = { walletListConfig.navigationActionComponent?.invoke(accounts) },
                expandedHeight = style.navigationBarHeight ?: TopAppBarDefaults.TopAppBarExpandedHeight
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The banner is shown only while an event is present. The default change message and
            // the config's own updateBanner are both drawn.
            walletCallbackEvent?.let {
                WalletListChangeMessage(it)
                walletListConfig.updateBanner(it)
            }
            // toList hands the component a copy, so clearing the list on dismiss does not change
            // what it was given.
            if (deletionErrors.isNotEmpty()) {
                deleteConfig.deletionErrorComponent(deletionErrors.toList()) { deletionErrors.clear() }
            }
            // The confirmation is composed only in verify mode. Before any item is picked, it gets
            // an empty token.
            if (deleteConfig.verifyOnDelete) {
                deleteConfig.verifyDeleteComponent(showDeleteAlert, toDelete.value?.fundingAccountToken ?: "") { _, verified ->
                    toDelete.value?.takeIf { verified }?.let(delete)
                }
            }
            // Gets the live list, which is still empty during the first load.
            walletListConfig.headerComponent(accounts)
            (clientErrors.value ?: validationErrors.value.mapNotNull { it.description }.joinToString("\n").ifEmpty { null })?.let { Text(it) }
            // While loading, the list and the add buttons are both replaced by the loading
            // component.
            if (loading.value) {
                walletListConfig.loadingComponent()
            } else {
                // weight(1f, false) lets the list grow only as far as its content and the space
                // left. The add buttons therefore sit right under a short list rather than at the
                // bottom of the screen.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, false), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The key is the token, or the item's hash code when it has none. Keeping
                    // scroll and item state attached to the account across reloads depends on this
                    // key.
                    items(accounts, key = { it.fundingAccountToken ?: it.hashCode() }) { item ->
                        WalletItem(
                            item, walletListConfig.itemConfig, style,
                            selectable = walletListConfig.selectable,
                            updatable = walletListConfig.updatable,
                            deletable = walletListConfig.deletable,
                            onDelete = {
                                toDelete.value = item
                                if (deleteConfig.verifyOnDelete) showDeleteAlert.value = true else delete(item)
                            },
                            toEdit = {
                                GlobalBPManager.currentlyEditingToken = item.fundingAccountToken
                                onItemClicked(DetailType.UPDATE, item.fundingCategory ?: WalletFundingAccount.FundingCategory.Credit)
                            },
                            loading = loading.value,
                            onSelect = { onSelected(it) }
                        )
                        // A divider follows each main item. The other accounts get none.
                        HorizontalDivider(style.dividerModifier, style.dividerThickness, style.dividerColor)
                    }
                    // The section appears only when the flag is on and the second refresh found at
                    // least one account.
                    if (walletListConfig.showOtherPaymentMethods && otherAccounts.isNotEmpty()) {
                        // This row is emitted even when no header component is set, in which case
                        // it is empty.
                        item { walletListConfig.otherPaymentMethodsHeaderComponent?.invoke(otherAccounts) }
                        // The "other" prefix keeps keys distinct when a token appears in both
                        // lists.
                        items(otherAccounts, key = { "other" + (it.fundingAccountToken ?: it.hashCode()) }) { item ->
                            WalletItem(item, walletListConfig.itemConfig, style, disabled = true, onDelete = {}, toEdit = {}, onSelect = {})
                        }
                    }
                }
                // The host decides from the current accounts, for example to hide adding once a
                // limit is reached.
                if (walletListConfig.showAddWallet(accounts)) {
                    // One button per category in viewMode. Clearing currentlyEditingToken first
                    // makes the detail screen treat the tap as an add.
                    walletListConfig.viewMode.forEach { category ->
                        BPButton(
                            modifier = style.addButtonModifier.fillMaxWidth(),
                            onClick = {
                                GlobalBPManager.currentlyEditingToken = null
                                onItemClicked(DetailType.ADD, category)
                            },
                            colors = style.addButtonColors,
                            contentPadding = style.addButtonPadding,
                            shape = style.addButtonShape ?: ButtonDefaults.shape
                        ) {
                            // A composable returns Unit, which is not null, so the Text fallback
                            // runs only when addButtonContent is null. Check gives "Add Bank
                            // Account"; any other category gives "Add <category> Card".
                            walletListConfig.addButtonContent?.invoke(accounts, category)
                                ?: Text("Add ${if (category == WalletFundingAccount.FundingCategory.Check) "Bank Account" else "$category Card"}", style = style.addButtonTextStyle)
                        }
                    }
                }
            }
        }
    }
}
