/*
 * Runs the block and then resumes the waiting coroutine with Unit, so the caller continues only
 * after the block has returned.
 */
package com.belratia.app.ui.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VipCenterActivityAfterWaitingForLoginOnConfirmClosure(
    private val block: () -> Unit,
    private val cont: Continuation<Unit>
) : Runnable {
    override fun run() {
        block()
        cont.resume(Unit)
    }
}
