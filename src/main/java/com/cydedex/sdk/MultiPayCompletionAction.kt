/*
 * Forwards a response unchanged to the completion handler it was built with.
 */
package com.cydedex.sdk

internal class MultiPayCompletionAction(
    private val completionHandler: (Response) -> Unit
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        completionHandler(response)
    }
}
