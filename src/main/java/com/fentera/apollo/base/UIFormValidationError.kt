package com.fentera.apollo.base

import com.fentera.apollo.utils.StringResource

/**
 * A form that did not validate: one message for the whole form or one per field of type E. The
 * screen shows the messages next to its fields instead of in a dialog.
 */
data class UIFormValidationError<E>(val messages: List<Message<E>>) : UIError() {

    interface Message<out E>

    open class BaseMessage(val message: StringResource) : Message<Nothing>

    class FormMessage(message: StringResource) : BaseMessage(message)

    class FieldMessage<E>(val field: E, val message: StringResource) : Message<E>

    override val title: StringResource? = null

    override val message: StringResource
        get() = messages.filterIsInstance<BaseMessage>().firstOrNull()?.message ?: StringResource.EMPTY
}
