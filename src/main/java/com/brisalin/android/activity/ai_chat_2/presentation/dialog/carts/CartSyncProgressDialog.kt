/*
 * A non-cancelable dialog shows a circular progress bar that creeps forward while a cart sync
 * runs, then jumps to full when the caller reports completion. show() resets the state, sets the
 * bar to 5–12 after 100 ms, and then runs a tick every second that adds 3–8, capped at 95, for at
 * most 15 ticks. markComplete stops both callbacks, fills the bar, and after a short hold
 * dismisses the dialog and runs the caller's callback. All scheduling goes through one main-looper
 * handler, and dismiss clears that handler completely.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.brisalin.android.R

class CartSyncProgressDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    companion object {
        /**
         * Each tick adds a random amount in MIN_STEP..MAX_STEP, both inclusive.
         */
        private const val MAX_STEP = 8
        private const val MIN_STEP = 3

        /**
         * Delay that keeps the full bar visible before the dialog dismisses and onDone runs.
         */
        private const val COMPLETE_HOLD_MS = 200L
        /**
         * With the initial 5–12 and 3–8 per tick, 15 ticks leave the bar between 50 (5 + 15×3) and
         * the 95 cap (12 + 15×8 would be 132) if completion never comes.
         */
        private const val MAX_TICKS = 15
        private const val SOFT_CAP_PROGRESS = 95
    }

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var progressView: CartSyncCircleProgressView

    private var elapsedTicks: Int = 0
    /**
     * Once true, pending progress runnables do nothing, and later markComplete calls skip straight
     * to onDone.
     */
    private var completed: Boolean = false

    private val initialProgressRunnable = Runnable {
        if (completed) return@Runnable
        progressView.setProgress((5..12).random())
    }

    // Advances the progress by a random step each second, never past the soft cap, until complete
    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {

            if (completed) return

            elapsedTicks++

            val step = (MIN_STEP..MAX_STEP).random()
            val current = progressView.getProgress()
            val next = (current + step).coerceAtMost(SOFT_CAP_PROGRESS)
            progressView.setProgress(next)

            // The 15th tick does not post again, so the bar stays where it is until markComplete
            // fills it.
            if (elapsedTicks >= MAX_TICKS) {
                handler.removeCallbacks(this)
                return
            }

            handler.postDelayed(this, 1000L )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_sync_progress)

        progressView = findViewById(R.id.circle_progress)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let { win ->
            win.setDimAmount(0.4f)
        }
    }

    override fun show() {
        // super.show() comes first because on the first show it runs onCreate, which assigns
        // progressView; the lateinit access below would throw before that.
        super.show()
        elapsedTicks = 0
        completed = false
        progressView.setProgress(0)
        // Clearing pending posts keeps a repeated show() from running two tick chains at once.
        handler.removeCallbacks(tickRunnable)
        handler.removeCallbacks(initialProgressRunnable)
        handler.postDelayed(initialProgressRunnable, 100L)
        handler.postDelayed(tickRunnable, 1000L)
    }

    fun markComplete(onDone: () -> Unit) {
        // A repeated call still gets its callback, right away and without a second fill or
        // dismiss.
        if (completed) {
            onDone()
            return
        }
        completed = true
        handler.removeCallbacks(tickRunnable)
        handler.removeCallbacks(initialProgressRunnable)
        progressView.setProgress(progressView.getMax())
        handler.postDelayed({
            // An exception from dismiss is caught here, so onDone still runs.
            runCatching { this.dismiss() }
            onDone()
        }, COMPLETE_HOLD_MS)
    }

    override fun dismiss() {
        // The null token removes every pending post, so a dismiss during the completion hold also
        // drops that pending onDone call.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }
}
