/*
 * Loads ringtone entries for a settings screen and publishes them through two LiveData streams.
 * loadRingtones picks the path by recordType. Values 5 to 10 launch getList, which reads the
 * system ringtone list on the IO dispatcher and posts it to localList. Any other value launches
 * getLocalInfo, which builds the fixed set of current default tones and posts it to ringSetList.
 * Both paths run in viewModelScope, so their work stops when the ViewModel is cleared, and both
 * build every entry through newResItem.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.media.MediaMetadataRetriever
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.utils.ResItemCache
import com.tallalix.ringtone.utils.getRingtoneContent
import com.tallalix.ringtone.utils.queryDisplayNameByUri
import com.tallalix.ringtone.utils.getSmsRingtoneForTallalix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalRingToneViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the current-default entries built by getLocalRingSet. It is written with postValue
     * because it is filled on the IO dispatcher.
     */
    private val ringSetList = MutableLiveData<MutableList<ResItemSimple>?>()
    val ringSetLiveData: LiveData<MutableList<ResItemSimple>?> = ringSetList

    /**
     * Holds the system ringtone list built by getLocalList. It stays unset when getLocalList gets
     * a recordType outside 5 to 10.
     */
    private val localList = MutableLiveData<MutableList<ResItemSimple>?>()
    val localListLiveData: LiveData<MutableList<ResItemSimple>?> = localList

    fun loadRingtones(recordType: Int) {
        // Every recordType from 5 to 10 queries TYPE_RINGTONE sounds, so the alarm and
        // notification record types get the same ringtone list.
        when (recordType) {
            5, 6,
            7, 8,
            9, 10
            -> getList(RingtoneManager.TYPE_RINGTONE, recordType)

            else -> getLocalInfo()
        }
    }

    fun getList(type: Int, recordType: Int) {
        viewModelScope.launch {
            getLocalList(type, recordType)
        }
    }

    fun getLocalInfo() {
        viewModelScope.launch {
            getLocalRingSet()
        }
    }

    /**
     * Each cursor row becomes one item. It is taken from ResItemCache.cache when an item is stored
     * there under the same key, and is otherwise built with its title and a duration in whole
     * seconds. One retriever serves all rows and is released once after the loop.
     */
    suspend fun getLocalList(type: Int, recordType: Int) = withContext(Dispatchers.IO) {
        var manager = RingtoneManager(getApplication<Application>())
        manager.setType(type)
        val cursor = manager.cursor
        val tmpRingList = ArrayList<ResItemSimple>()
        //创建MediaMetadataRetriever
        val mediaRetriever = MediaMetadataRetriever()
        while (cursor.moveToNext()) {
            val filePath = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
            // The key joins the URI column, "/" and the row id, for example a base URI plus "/12".
            // It serves both as the cache key and as the URI opened to read the duration.
            val key = filePath + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
            val resultItems = ResItemCache.cache
            if (!(resultItems.isNullOrEmpty()) && resultItems[key] != null) {
                resultItems[key]?.let { tmpRingList.add(it) }
                continue
            }
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            //获取长度
            var duration = "1" //默认1秒
            // A source that fails to open or parse leaves the duration at "1". Otherwise the
            // milliseconds are raised to at least 1000 and then integer-divided by 1000, so 400 ms
            // gives 1 and 2500 ms gives 2.
            try {
                val uri: Uri = Uri.parse(key)
                mediaRetriever.setDataSource(getApplication(), uri)
                duration = mediaRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )
                    ?.toLongOrNull()
                    ?.let { (it.coerceAtLeast(1000) / 1000) }  //不足1秒按1秒计
                    .toString() //由毫秒换算为秒
            } catch (e: Exception) {
                //ignore
            }
            tmpRingList.add(newResItem(key, title, title, duration))
        }
        mediaRetriever.release() //释放
        cursor.close()
        // Repeats the range check from loadRingtones, since getLocalList is public and can be
        // called directly.
        when (recordType) {
            5, 6,
            7, 8,
            9, 10 ->
                localList.postValue(tmpRingList)

            else -> {
                LogUtils.i("TAG", "getLocalList传入了未知的recordType")
            }
        }
    }

    /**
     * Builds the entries in a fixed order. The default ringtone (5) comes first, then the
     * second-SIM ringtone (6) when one is found. SMS card one and two (9, 10) follow when the
     * device is dual-SIM and the client reports support. Alarm (7) and notification (8) come last.
     * Rows 0, 1 and 2 of getRingtoneContent supply the URI at index 0 and the title at index 1.
     */
    suspend fun getLocalRingSet() = withContext(Dispatchers.IO) {
        val tmpRingSetList = ArrayList<ResItemSimple>()

        //默认铃声
        val defaultRingArray: Array<Array<String>> = getRingtoneContent(getApplication())

        var dualSimName = getApplication<Application>().getString(R.string.card_ringtone)
        var dualSimPath: ResItemSimple? = null
        val mRingtoneClient = RingtoneClient.instance

        if (mRingtoneClient.isDualSim()) {
            val defaultSIMRingToneUri =
                mRingtoneClient.getDefaultRingtoneUri(
                    getApplication(),
                    64
                )

            if (defaultSIMRingToneUri != null) {
                val ringTitle =
                    queryDisplayNameByUri(defaultSIMRingToneUri, getApplication())
                // Only a second-SIM URI with a non-empty display name adds that item. Only in that
                // case is the first entry relabelled from card_ringtone to card_one_ringtone.
                if (!android.text.TextUtils.isEmpty(ringTitle)) {
                    val key = defaultSIMRingToneUri.toString()
                    val name =
                        getApplication<Application>().getString(R.string.card_two_ringtone)
                    dualSimPath = newResItem(key = key, name = name, title = ringTitle)
                    dualSimPath.recordType = 6
                    dualSimName = getApplication<Application>().getString(R.string.card_one_ringtone)
                }
            }
        }

        newResItem(defaultRingArray[0][0], dualSimName, defaultRingArray[0][1])
            .apply {
                recordType = 5
            }
            .let {
                tmpRingSetList.add(it)
            }

        dualSimPath?.let { tmpRingSetList.add(it) }

        if (mRingtoneClient.isDualSim() && mRingtoneClient.isZmRingtoneSupported()) {
            // Indexes 0 and 1 of the result are both read, so it must hold at least two rows on
            // this path.
            val smsCardRingtones = getSmsRingtoneForTallalix(getApplication())
            newResItem(
                smsCardRingtones[0][0],
                getApplication<Application>().getString(R.string.sms_card_one_ringtone),
                smsCardRingtones[0][1]
            )
                .apply {
                recordType = 9
            }
                .let {
                    tmpRingSetList.add(it)
                }

            newResItem(
                smsCardRingtones[1][0],
                getApplication<Application>().getString(R.string.sms_card_two_ringtone),
                smsCardRingtones[1][1]
            )
                .apply {
                recordType = 10
            }
                .let {
                    tmpRingSetList.add(it)
                }

        }

        //闹钟铃声
        newResItem(
            defaultRingArray[1][0],
            getApplication<Application>().getString(R.string.alarm_tone),
            defaultRingArray[1][1]
        )
            .apply {
                recordType = 7
            }
            .let {
                tmpRingSetList.add(it)
            }

        //通知铃声
        newResItem(
            defaultRingArray[2][0],
            getApplication<Application>().getString(R.string.notify_tone),
            defaultRingArray[2][1]
        )
            .apply {
                recordType = 8
            }
            .let {
                tmpRingSetList.add(it)
            }

        // Publishes the whole list at once, replacing any earlier value.
        ringSetList.postValue(tmpRingSetList)
    }

    /**
     * The display name goes into title and the duration into duration. The title loses only its last
     * extension, so "a.b.ogg" becomes "a.b" and a title with no dot is kept whole.
     */
    private fun newResItem(key: String, name: String, title: String, time: String = "0"): ResItemSimple {
        // The name argument becomes the item's title, the trimmed title becomes singer, and time
        // becomes duration. The id and the listen count are set to "-1".
        var tmpTitle = title
        if (!TextUtils.isEmpty(title) && title.contains(".")) {
            tmpTitle = title.substring(0, title.lastIndexOf("."))
        }
        return ResItemSimple(
            audiourl = key,
            aword = "",
            charge = "",
            duration = time,
            icon = "",
            id = "-1",
            imgurl = "",
            listencount = "-1",
            mp3sz = "",
            singer = tmpTitle,
            tfns = "",
            title = name,
            state = -1,
            drawableRes = -1,
        )
    }
}
