/*
 * Confirm-button handler for the stop dialog that asks the fragment to close the live session.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View

internal class RequestCloseLiveClickListener(val model: StopLiveDialogModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        requestCloseLiveFromDialog(v)

    }

    fun requestCloseLiveFromDialog(v: View?) {
        // Sends the liveId and state stored in the model to the fragment's close request.
        model.fragment.requestCloseLive(model.liveId, model.state)
    }

}
