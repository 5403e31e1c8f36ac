/*
 * Loads a list of fan team members, exposes the outcome through one LiveData, and opens a detail
 * dialog for a single member. toRequestFanList picks an endpoint, sends a GET with the caller's
 * query map, and reports success, error and completion to fansListLivedata from its callback.
 */
package com.brisalin.android.activity.me.viewmodel

import androidx.fragment.app.FragmentManager
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.me.help.FansDetailDialogHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.TeamListModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData

class ExclusFansViewModel : BaseViewModel() {

    /**
     * On success this receives the response body, on error the exception message, and after either
     * a finished signal.
     */
    val fansListLivedata = StateMutableLivedata<ResponseData<ListData<TeamListModel>>>()


    fun toRequestFanList(map: MutableMap<String, Any>, invitationType: Int) {
        var url = Urls.Url_TEAM_INVIATION_lIST
        // Only invitationType 1 switches to the potential-user endpoint; any other value,
        // including 0, keeps the invitation list.
        if (invitationType == 1) {
            url = Urls.Url_TEAM_USER_POTENTIAL
        }
        HttpHelp.getInstance(false).requestGet(url, map, object : JsonCallback<ResponseData<ListData<TeamListModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<TeamListModel>>>) {
                fansListLivedata._postValue(response.body())
            }

            override fun onError(response: Response<ResponseData<ListData<TeamListModel>>>?) {
                super.onError(response)
                // The message is null when the response or its exception is missing.
                fansListLivedata._onError(response?.exception?.message)
            }

            override fun onFinish() {
                super.onFinish()
                fansListLivedata._onFinished()
            }
        })

    }

    /**
     * Delegates directly to the helper, so a null model is passed through unchanged.
     */
    fun exclusiveOrdinaryFansDialog(fragmentManager: FragmentManager, teamListModel: TeamListModel?) {
        FansDetailDialogHelp.fansDetail(mContext, fragmentManager, teamListModel)
    }

}
