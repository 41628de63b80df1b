/*
 * Loads search keyword suggestions for the search screen by firing both requests as soon as the
 * view model is created. Each request runs in viewModelScope and turns a thrown error into a
 * failed Result2. Only a 200 reply publishes data: audio keywords go to keywords, and video
 * results go to a private holder that videoTitles maps. Failures are only logged.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.network2.ApiClient
import app.network2.ApiService
import app.result.Result2
import app.result.failure
import app.result.onFailure
import app.result.onSuccess
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.QSkmResponse
import com.tallalix.ringtone.data.remote.model.QSkmResponseForVideo
import com.tallalix.ringtone.data.remote.model.TabRequest
import kotlinx.coroutines.launch

class SearchFragmentViewModel(application: Application) : AndroidViewModel(application) {
    val api : ApiService =
        ApiClient.getInstance()
    val keywords = MutableLiveData<List<String>>()
    private val videoResults = MutableLiveData<List<QSkmResponseForVideo>>()
    /**
     * Recomputed on each new videoResults value, taking each item's w in order, so three results
     * give three titles.
     */
    val videoTitles: LiveData<List<String>> = Transformations.map(videoResults) { it.map { it.w } }

    /**
     * This block sits below the field initializers so api and both LiveData holders exist before
     * the launched requests write to them.
     */
    init {
        getRingQSkw()
        getRingQSkwForVideo()
    }

    fun getRingQSkw() {
        viewModelScope.launch {
            val result: Result2<BaseRingNetworkResponse<*>> = try {
                // fetchQSkw asks for 12 keywords; the video request below asks for 20 and differs
                // in its last argument.
                Result2(
                    api.fetchQSkw(
                        TabRequest(
                            "",
                            0,
                            12,
                            0,
                            0
                        )
                    )
                )
            } catch (e: Throwable) {
                Result2(failure(e))
            }
            result.onSuccess {
                if (it.code == 200) {
                    LogUtils.dTag("SearchViewModel", "onSuccess getRingQSkw>> ${it.data}")
                    // A null or empty list leaves keywords at its previous value, so observers
                    // keep the last good list.
                    if ( (it.data as QSkmResponse).data.isNullOrEmpty() == false) {
                        keywords.value = (it.data as QSkmResponse).data
                    }
                }
            }.onFailure {
                LogUtils.dTag("SearchViewModel", "getRingQSkw>> $it")
            }
        }
    }

    fun getRingQSkwForVideo() {
        viewModelScope.launch {
            val result: Result2<BaseRingNetworkResponse<*>> = try {
                Result2(
                    api.fetchQSkwForVideo(
                        TabRequest(
                            "",
                            0,
                            20,
                            0,
                            1,
                        )
                    )
                )
            } catch (e: Throwable) {
                Result2(failure(e))
            }
            result.onSuccess {
                if (it.code == 200) {
                    // Video data is cast straight to a list, unlike the audio path, which unwraps
                    // QSkmResponse.
                    videoResults.value = it.data as List<QSkmResponseForVideo>
                }
            }.onFailure {
                LogUtils.dTag("SearchViewModel", "getRingQSkwForVideo>> $it")
            }
        }
    }
}
