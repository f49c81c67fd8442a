/*
 * Renders one row of a card-details wallet form inside a lazy list. It picks the row from items by
 * index and decides from detailType and the row's flags whether the row appears at all. Every
 * value, validation error, dirty marker and focus marker is a MutableState handed in by the
 * caller, so the class keeps nothing of its own and every write is seen by anything else holding
 * those states. A split Expiration row becomes two month/year fields; every other row becomes one
 * field whose value, error, title and keyboard are chosen per slot. Single fields mark their slot
 * dirty and then validate on each change and on losing focus, while expiration errors are only
 * ever cleared here, never set.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.CardNumber
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.Expiration
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.Name
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.Nickname
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.SecurityCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot.ZipCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.updateOnlyCardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextField
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.FormValidationErrorComponent

/**
 * Each constructor argument is shared with the surrounding form, and writes go straight into those
 * holders. For example, an edit here changes cardNumberState for any other composable reading it.
 * One instance can serve every row because the row is chosen per call from items.
 */
class WalletCardDetailItemContent(
    private val items: List<WalletFormConfig<WalletCardDetailSlot>>,
    private val detailType: DetailType,
    private val style: WalletDetailStyle,
    private val isCardSuspended: Boolean,
    private val expMonthState: MutableState<String>,
    private val expYearState: MutableState<String>,
    private val config: WalletDetailConfig,
    private val splitExpMonthValidationState: MutableState<FormValidationError?>,
    private val dirtyFieldsState: MutableState<Set<WalletCardDetailSlot>>,
    private val currentFocusState: MutableState<WalletCardDetailSlot?>,
    private val currentFocusSplitState: MutableState<WalletCardDetailSlot?>,
    private val splitExpYearValidationState: MutableState<FormValidationError?>,
    private val submittingState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val allConfig: AllWalletDetailConfig,
    private val nickNameState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val cardNumberState: MutableState<String>,
    private val expirationState: MutableState<String>,
    private val zipCodeState: MutableState<String>,
    private val securityCodeState: MutableState<String>,
    private val nickNameValidationState: MutableState<FormValidationError?>,
    private val nameValidationState: MutableState<FormValidationError?>,
    private val cardNumberValidationState: MutableState<FormValidationError?>,
    private val combinedExpirationValidationState: MutableState<FormValidationError?>,
    private val zipCodeValidationState: MutableState<FormValidationError?>,
    private val securityCodeValidationState: MutableState<FormValidationError?>,
) {

    // The operator form lets an instance be called like a composable function with a lazy item
    // scope and an index. The index must be valid for items, or the lookup below throws.
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Visibility depends on the mode. In UPDATE a row needs both membership in
        // updateOnlyCardDetail and showOnEdit. In ADD only showOnAdd counts. Any other DetailType
        // hides every row, including its header and footer.
        val isDisplayed = run {
            when (detailType) {
                DetailType.UPDATE -> {
                    // A slot outside updateOnlyCardDetail stays hidden in UPDATE mode even when
                    // its showOnEdit is true.
                    item.form in updateOnlyCardDetail && item.showOnEdit
                }

                DetailType.ADD -> {
                    item.showOnAdd
                }

                else -> false
            }
        }

        if (isDisplayed) {
            // The header is drawn above the fields in both the split and single layouts and gets
            // the slot and mode so it can vary its content.
            item.headerComponent?.invoke(item.form, detailType)

            // Both conditions are needed. An Expiration row with split false takes the single
            // combined-field path below, which edits expirationState. A split flag on any other
            // slot is ignored.
            if (item.split && item.form == Expiration) {
                // This is a fraction of the row's width, so the month column takes half the row.
                // The year column then fills what the Row has left after measuring the month.
                val spacerWeight = 0.5f
                // Month and year are edited in two fields side by side
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .then(
                            item.splitTextFieldContainerModifier ?: Modifier
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The month column writes only expMonthState and splitExpMonthValidationState.
                    // The year column mirrors it with the year states.
                    Column(
                        modifier = Modifier.fillMaxWidth(spacerWeight),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        run {
                            val value = expMonthState.value

                            // Precedence is suspended, then error, then normal. Disabled and error
                            // styles fall back to textFieldTextStyle when they are null, so the
                            // text always gets at least the base style.
                            val currentTextStyle: TextStyle? = if (isCardSuspended) {
                                (style.disabledTextFieldTextStyle ?: style.textFieldTextStyle)
                            } else (splitExpMonthValidationState.value != null).let { error ->
                                if (error) (style.errorTextFieldTextStyle ?: style.textFieldTextStyle) else style.textFieldTextStyle
                            }
                            // Unlike the text style, the disabled and error placeholder styles
                            // have no fallback, so a null there passes null to the field even if
                            // textFieldPlaceholderTextStyle is set.
                            val currentPlaceholderStyle: TextStyle? = if (isCardSuspended) {
                                style.disabledTextFieldPlaceholderTextStyle
                            } else (splitExpMonthValidationState.value != null).let { error ->
                                if (error) (style.errorTextFieldPlaceholderTextStyle) else style.textFieldPlaceholderTextStyle
                            }
                            // Per-item split modifiers win over the style-wide ones in every
                            // state. For example, with a month error and no
                            // errorSplitTextFieldModifier, style.errorTextFieldModifier is used.
                            val currentModifier: Modifier = if (isCardSuspended) {
                                item.disabledSplitTextFieldModifier ?: style.disabledTextFieldModifier
                            } else (splitExpMonthValidationState.value != null).let { error ->
                                if (error) (item.errorSplitTextFieldModifier ?: style.errorTextFieldModifier) else (item.splitTextFieldModifier ?: style.textFieldModifier)
                            }

                            // Gaining focus records Expiration as the current slot. Losing focus
                            // marks it dirty only if the current slot is still Expiration. Month
                            // and year record the same slot, so moving from one half to the other
                            // still marks Expiration dirty, in whichever order the two focus
                            // events arrive.
                            val focusChangeHandler: (FocusState) -> Unit = remember(item, expMonthState, expYearState) {
                                { focusState: FocusState ->
                                    if (focusState.isFocused) {
                                        // Month and year cannot be told apart through
                                        // currentFocusState, since both write the same slot value.
                                        currentFocusState.value = item.form
                                    } else if (currentFocusState.value == item.form) {
                                        // The set is replaced with a new one rather than mutated
                                        // in place, so the state holder registers a new value.
                                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                                    }
                                }
                            }

                            val leftIcon = item.leftIcon
                            val rightIcon = item.rightIcon

                            // Typing runs no validator. It only stores the text, marks the slot
                            // dirty and clears the month error, so an existing month error
                            // disappears on the first keystroke. The field is enabled only when
                            // nothing is submitting or loading and the card is not suspended, and
                            // it is forced read-only otherwise. The item's keyboardOptions
                            // override any values it specifies over these defaults.
                            BPTextField(
                                value = value,
                                onValueChange = { newValue: String ->
                                    expMonthState.value = newValue
                                    dirtyFieldsState.value = dirtyFieldsState.value + item.form
                                    splitExpMonthValidationState.value = null
                                },
                                modifier = currentModifier
                                    .then(
                                        Modifier.fillMaxWidth()
                                            .onFocusEvent(focusChangeHandler)
                                    ),
                                enabled = (!submittingState.value && !loadingState.value) && !isCardSuspended,
                                readOnly = if ((!submittingState.value && !loadingState.value) && !isCardSuspended) item.readonly else true,
                                textStyle = currentTextStyle,
                                placeholderStyle = currentPlaceholderStyle,
                                keyboardOptions = (KeyboardOptions(
                                    capitalization = KeyboardCapitalization.None,
                                    autoCorrectEnabled = false,
                                    keyboardType = KeyboardType.Number,
                                    imeAction = run {
                                        // The month uses a less-than-or-equal test while the year
                                        // uses less-than. With order size 6 and index 5, the month
                                        // gets Next and the year gets Done. The month gets Done
                                        // only when index exceeds config.order.lastIndex.
                                        if (index <= config.order.lastIndex) ImeAction.Next else ImeAction.Done
                                    }
                                ).merge(item.keyboardOptions)),
                                cursorBrush = style.textFieldCursorBrush,
                                placeholder = item.placeholderText ?: "MM",
                                leadingIcon = { leftIcon?.invoke(item.form, detailType) },
                                trailingIcon = { rightIcon?.invoke(item.form, detailType) }
                            )
                        }
                    }

                    // The year column mirrors the month column with the year value, error state
                    // and "YY" placeholder.
                    Column(
                        modifier = Modifier.fillMaxWidth(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        run {
                            val value = expYearState.value

                            val currentTextStyle: TextStyle? = if (isCardSuspended) {
                                (style.disabledTextFieldTextStyle ?: style.textFieldTextStyle)
                            } else (splitExpYearValidationState.value != null).let { error ->
                                if (error) (style.errorTextFieldTextStyle ?: style.textFieldTextStyle) else style.textFieldTextStyle
                            }
                            val currentPlaceholderStyle: TextStyle? = if (isCardSuspended) {
                                style.disabledTextFieldPlaceholderTextStyle
                            } else (splitExpYearValidationState.value != null).let { error ->
                                if (error) (style.errorTextFieldPlaceholderTextStyle) else style.textFieldPlaceholderTextStyle
                            }
                            val currentModifier: Modifier = if (isCardSuspended) {
                                item.disabledSplitTextFieldModifier ?: style.disabledTextFieldModifier
                            } else (splitExpYearValidationState.value != null).let { error ->
                                if (error) (item.errorSplitTextFieldModifier ?: style.errorTextFieldModifier) else (item.splitTextFieldModifier ?: style.textFieldModifier)
                            }

                            // The handler is identical to the month's apart from the key order.
                            // Both record and dirty the shared Expiration slot.
                            val focusChangeHandler: (FocusState) -> Unit = remember(item, expYearState, expMonthState) {
                                { focusState: FocusState ->
                                    if (focusState.isFocused) {
                                        currentFocusState.value = item.form
                                    } else if (currentFocusState.value == item.form) {
                                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                                    }
                                }
                            }

                            val leftIcon = item.leftIcon
                            val rightIcon = item.rightIcon

                            // The year keeps the same enabled and readOnly rules as the month. Its
                            // modifier chain adds only the focus listener.
                            BPTextField(
                                value = value,
                                onValueChange = { newValue: String ->
                                    expYearState.value = newValue
                                    dirtyFieldsState.value = dirtyFieldsState.value + item.form
                                    splitExpYearValidationState.value = null
                                },
                                modifier = currentModifier
                                    .then(
                                        Modifier.onFocusEvent(focusChangeHandler)
                                    ),
                                enabled = (!submittingState.value && !loadingState.value) && !isCardSuspended,
                                readOnly = if ((!submittingState.value && !loadingState.value) && !isCardSuspended) item.readonly else true,
                                textStyle = currentTextStyle,
                                placeholderStyle = currentPlaceholderStyle,
                                keyboardOptions = (KeyboardOptions(
                                    capitalization = KeyboardCapitalization.None,
                                    autoCorrectEnabled = false,
                                    keyboardType = KeyboardType.Number,
                                    imeAction = run {
                                        // The year field ends the expiration, so it gets Done
                                        // when the expiration is the last entry of config.order.
                                        if (index < config.order.lastIndex) ImeAction.Next else ImeAction.Done
                                    }
                                ).merge(item.keyboardOptions)),
                                cursorBrush = style.textFieldCursorBrush,
                                placeholder = item.placeholderText ?: "YY",
                                leadingIcon = { leftIcon?.invoke(item.form, detailType) },
                                trailingIcon = { rightIcon?.invoke(item.form, detailType) }
                            )
                        }
                    }
                }

                // Both errors are read once per composition, so the row below appears when either
                // half has an error and disappears when both are cleared.
                val error = splitExpMonthValidationState.value
                val error1 = splitExpYearValidationState.value
                if (error != null || error1 != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The month error is drawn first and the year error second, stacked
                        // vertically in one full-width column. Both get the same item, config and
                        // style.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Each error component appears only for its own non-null error. A
                            // year-only error therefore shows a single message.
                            if (error != null) {
                                FormValidationErrorComponent(
                                    error,
                                    item,
                                    config,
                                    style
                                )
                            }

                            if (error1 != null) {
                                FormValidationErrorComponent(
                                    error1,
                                    item,
                                    config,
                                    style
                                )
                            }
                        }
                    }
                }
            } else {
                // The title is not shown as a label. It is used only as the placeholder fallback
                // when the item has no placeholderText. The when covers every slot with no else
                // branch.
                val currentTitle: String = when (item.form) {
                    Nickname -> "Nickname"
                    Name -> "Name"
                    CardNumber -> "Card Number"
                    // This is the placeholder for the combined field, which expects month and year
                    // in one string separated by a slash.
                    Expiration -> "Expiration (MM/YY)"
                    ZipCode -> "Zip Code"
                    SecurityCode -> "CVV Code"
                }
                // For Expiration the single field shows expirationState, not the split month and
                // year states, though editing it also updates those.
                val currentValue: String = when (item.form) {
                    Nickname -> nickNameState.value
                    Name -> nameState.value
                    CardNumber -> cardNumberState.value
                    Expiration -> expirationState.value
                    ZipCode -> zipCodeState.value
                    SecurityCode -> securityCodeState.value
                }
                // The error picked here decides the styling through hasError and whether the error
                // component is drawn under the field.
                val currentValidationError: FormValidationError? = when (item.form) {
                    Nickname -> nickNameValidationState.value
                    Name -> nameValidationState.value
                    CardNumber -> cardNumberValidationState.value
                    Expiration -> combinedExpirationValidationState.value
                    ZipCode -> zipCodeValidationState.value
                    SecurityCode -> securityCodeValidationState.value
                }
                // Each validator returns null until the slot is in the dirty set, so untouched
                // fields show no error. A null item.validator also yields null.
                val validatorChange: (String) -> FormValidationError? = when (item.form) {
                    // Nickname's lambda is not remembered, so a new one is built on every
                    // composition. Because validatorChange is a key of the focus handler's
                    // remember below, Nickname's handler is rebuilt each time too.
                    Nickname -> { value: String ->
                        if (item.form in dirtyFieldsState.value) item.validator?.invoke(value) else null
                    }

                    Name -> remember(item) {
                        { value: String ->
                            if (item.form in dirtyFieldsState.value) item.validator?.invoke(value) else null
                        }
                    }

                    CardNumber -> remember(item) {
                        { value: String ->
                            if (item.form in dirtyFieldsState.value) item.validator?.invoke(value) else null
                        }
                    }

                    // Expiration never validates here, so both the change handler and the blur
                    // handler write null into combinedExpirationValidationState.
                    Expiration -> remember {
                        { _: String -> null }
                    }

                    // ZipCode is also keyed on detailType, so switching between ADD and UPDATE
                    // rebuilds its validator lambda.
                    ZipCode -> remember(detailType, item) {
                        { value: String ->
                            if (item.form in dirtyFieldsState.value) item.validator?.invoke(value) else null
                        }
                    }

                    SecurityCode -> remember(item) {
                        { value: String ->
                            if (item.form in dirtyFieldsState.value) item.validator?.invoke(value) else null
                        }
                    }
                }

                // The flag is derived from the error read at the start of this composition and
                // drives all three style choices below.
                val hasError = currentValidationError != null
                // Every branch stores the new text and marks the slot dirty before validating.
                val formFieldChange: (String) -> Unit = when (item.form) {
                    Nickname -> { value: String ->
                        nickNameState.value = value
                        // The dirty marker is added before validatorChange runs. Since
                        // validatorChange checks the dirty set, this lets the first keystroke in a
                        // fresh field already be validated instead of returning null.
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        nickNameValidationState.value = validatorChange(value)
                    }

                    Name -> { value: String ->
                        nameState.value = value
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        nameValidationState.value = validatorChange(value)
                    }

                    CardNumber -> { value: String ->
                        cardNumberState.value = value
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        cardNumberValidationState.value = validatorChange(value)
                    }

                    // The combined text is split on its first slash into the month and year
                    // states. "12/27" gives "12" and "27", "12" gives "12" and an empty year, and
                    // "/27" gives an empty month and "27". The combined error is cleared, not
                    // validated.
                    Expiration -> { value: String ->
                        expirationState.value = value
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        expMonthState.value = value.substringBefore("/")
                        // The empty default keeps a missing slash from copying the whole text into
                        // the year.
                        expYearState.value = value.substringAfter("/", "")
                        combinedExpirationValidationState.value = null
                    }

                    ZipCode -> { value: String ->
                        zipCodeState.value = value
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        zipCodeValidationState.value = validatorChange(value)
                    }

                    SecurityCode -> { value: String ->
                        securityCodeState.value = value
                        dirtyFieldsState.value = dirtyFieldsState.value + item.form
                        securityCodeValidationState.value = validatorChange(value)
                    }
                }
                // The choice is exhaustive over the slots. Only Name gets a general text keyboard,
                // and Nickname gets Ascii.
                val currentKeyboardType = when (item.form) {
                    Nickname -> KeyboardType.Ascii
                    Name -> KeyboardType.Text
                    CardNumber -> KeyboardType.Number
                    Expiration -> KeyboardType.Number
                    ZipCode -> KeyboardType.Number
                    SecurityCode -> KeyboardType.Number
                }

                // This follows the same precedence as the split fields. Suspended wins over error,
                // and each falls back to textFieldTextStyle when its own style is null.
                val currentTextStyle = style.textFieldTextStyle.let { default ->
                    if (isCardSuspended) {
                        style.disabledTextFieldTextStyle
                            ?: default
                    } else hasError.let { error ->
                        if (error) (style.errorTextFieldTextStyle
                            ?: default) else default
                    }
                }
                // As in the split fields, the disabled and error placeholder styles have no
                // fallback to the normal placeholder style.
                val currentPlaceholderStyle = if (isCardSuspended) {
                    style.disabledTextFieldPlaceholderTextStyle
                } else if (hasError) {
                    style.errorTextFieldPlaceholderTextStyle
                } else {
                    style.textFieldPlaceholderTextStyle
                }
                // Unlike the split fields, no per-item modifier is consulted here. Only the
                // style-wide modifiers apply.
                val currentModifier = if (isCardSuspended) {
                    style.disabledTextFieldModifier
                } else if (hasError) {
                    style.errorTextFieldModifier
                } else {
                    style.textFieldModifier
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The handler is rebuilt when the item, any value state or the validator
                    // lambda changes, so it always validates against the current holders and
                    // lambda.
                    val focusChangeHandler: (FocusState) -> Unit = remember(
                        item,
                        nickNameState,
                        nameState,
                        cardNumberState,
                        expirationState,
                        zipCodeState,
                        securityCodeState,
                        validatorChange
                    ) {
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                // Focus only records the slot. Validation waits for the field to
                                // lose focus.
                                currentFocusState.value = item.form
                            } else if (currentFocusState.value == item.form) {
                                // The slot is marked dirty before validating, so leaving a field
                                // the user focused but never typed in still runs its validator.
                                // The check against currentFocusState limits this to the field
                                // that last held focus.
                                dirtyFieldsState.value = dirtyFieldsState.value + item.form
                                when (item.form) {
                                    Nickname -> {
                                        nickNameValidationState.value = validatorChange(nickNameState.value)
                                    }

                                    Name -> {
                                        nameValidationState.value = validatorChange(nameState.value)
                                    }

                                    CardNumber -> {
                                        cardNumberValidationState.value = validatorChange(cardNumberState.value)
                                    }

                                    // This always writes null, because the Expiration validator
                                    // returns null. Leaving the combined field therefore clears
                                    // any existing combined error.
                                    Expiration -> {
                                        combinedExpirationValidationState.value = validatorChange(expirationState.value)
                                    }

                                    ZipCode -> {
                                        zipCodeValidationState.value = validatorChange(zipCodeState.value)
                                    }

                                    SecurityCode -> {
                                        securityCodeValidationState.value = validatorChange(securityCodeState.value)
                                    }
                                }
                            }
                        }
                    }

                    val leftIcon = item.leftIcon
                    val rightIcon = item.rightIcon

                    BPTextField(
                        value = currentValue,
                        onValueChange = formFieldChange,
                        modifier = currentModifier
                            .then(
                                Modifier.onFocusEvent(focusChangeHandler)
                            ),
                        enabled = (!submittingState.value && !loadingState.value) && !isCardSuspended,
                        readOnly = if ((!submittingState.value && !loadingState.value) && !isCardSuspended) {
                            // In ADD mode the card number stays editable whenever the field is
                            // enabled, even if item.readonly is true. Other slots, and the card
                            // number in UPDATE mode, follow item.readonly.
                            if (detailType == DetailType.ADD && item.form == CardNumber) {
                                false
                            } else {
                                item.readonly
                            }
                        } else {
                            // When submitting, loading or suspended, the field is both disabled
                            // and read-only, whatever the item says.
                            true
                        },
                        textStyle = currentTextStyle,
                        placeholderStyle = currentPlaceholderStyle,
                        keyboardOptions = (KeyboardOptions(
                            capitalization = run {
                                // Only Name capitalizes words. Every other slot gets no
                                // capitalization unless item.keyboardOptions overrides it in the
                                // merge.
                                if (item.form == Name) KeyboardCapitalization.Words else KeyboardCapitalization.None
                            },
                            autoCorrectEnabled = run {
                                // Autocorrect is on only for Name. The item's keyboardOptions can
                                // still override it through the merge.
                                item.form == Name
                            },
                            keyboardType = currentKeyboardType,
                            imeAction = run {
                                // Next for any index below config.order.lastIndex, Done from
                                // it on. With order of size 6, index 5 gets Done.
                                if (index < config.order.lastIndex) ImeAction.Next else ImeAction.Done
                            }
                        ).merge(item.keyboardOptions)),
                        cursorBrush = style.textFieldCursorBrush,
                        placeholder = item.placeholderText ?: currentTitle,
                        visualTransformation = if (item.form == SecurityCode) PasswordVisualTransformation() else VisualTransformation.None,
                        leadingIcon = { leftIcon?.invoke(item.form, detailType) },
                        trailingIcon = { rightIcon?.invoke(item.form, detailType) }
                    )

                    // The error is drawn directly under the field inside the same column, using
                    // the value read at the start of this composition.
                    if (currentValidationError != null) {
                        FormValidationErrorComponent(
                            currentValidationError,
                            item,
                            config,
                            style
                        )
                    }
                }
            }

            // The footer follows the fields in both layouts and is skipped with the rest of the
            // row when isDisplayed is false.
            item.footerComponent?.invoke(item.form, detailType)

        }
    }
}
