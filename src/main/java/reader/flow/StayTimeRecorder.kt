/*
 * Keeps a running total of reading seconds for each day, keyed by local "yyyy-MM-dd" date, through
 * one lazily created instance. It persists the totals under the "stay_time_record" disk key.
 * start() loads the stored map on an I/O scheduler and merges it on the main thread.
 * recordDuration() adds to today's entry and saves. Saving stays off until that load succeeds, so
 * time recorded before then lives only in memory and is folded into the loaded map.
 */
package reader.flow

import android.annotation.SuppressLint
import com.bytedance.novel.base.StayTimeRecorderDisk
import com.bytedance.novel.data.storage.v2.DiskStorage
import com.bytedance.novel.proguard.NovelConsumer
import com.bytedance.novel.proguard.NovelDisposable
import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.NovelObservable
import com.bytedance.novel.proguard.NovelOnSubscribe
import com.bytedance.novel.proguard.NovelSchedulers
import com.bytedance.novel.proguard.UiSchedulers
import java.text.SimpleDateFormat
import java.util.Date

class StayTimeRecorder private constructor() {
    /**
     * Maps each date key to its accumulated seconds; after loading it is replaced by the merged
     * disk map.
     */
    private var dailyDurations = HashMap<String, Int>()
    private lateinit var loadSubscription: NovelDisposable
    /**
     * Set only after a successful load; it gates saveToDisk and stops start() from loading again.
     */
    private var loaded = false
    /**
     * Pairs a stored day with its seconds. The key is parsed when the entry is built, so a key not
     * in yyyy-MM-dd form throws here.
     */
    inner class DayEntry @SuppressLint("SimpleDateFormat") constructor(val date: String, val count: Int) {
        @SuppressLint("SimpleDateFormat")
        val timestamp = SimpleDateFormat("yyyy-MM-dd").parse(date).time
    }

    // Once more than 40 days are stored, keeps only the 30 most recent ones
    private fun trimToLimit(map: HashMap<String, Int>): HashMap<String, Int> {
        if (map.count() <= 40) return map

        val entries = mutableListOf<DayEntry>()
        for (entry in map) {
            entries.add(DayEntry(entry.key, entry.value))
        }

        if (entries.count() > 1) {
            // Sorting by the negated timestamp puts the newest day first; for example, 41 stored
            // days leave the 30 latest. The slice stays in range because this point is reached
            // only with more than 40 entries.
            entries.sortBy { -it.timestamp }
        }
        val dayMap = HashMap<String, Int>()
        for (entry in entries.slice(0..29)) {
            dayMap[entry.date] = entry.count
        }
        return dayMap
    }

    fun getRecentDurations(n: Int): List<Int> {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val durations = mutableListOf<Int>()

        // Walks from n-1 days ago down to today, so the list runs oldest first with today last.
        // For example, n=3 gives [two days ago, yesterday, today], and n<=0 gives an empty list. A
        // day with no entry counts as 0.
        for (i in n - 1 downTo 0) {
            val day = Date(System.currentTimeMillis() - i * 24L * 60L * 60L * 1000L)
            val key = dateFormatter.format(day)
            dailyDurations[key].let {
                durations.add(
                    if (it != null) {
                        it
                    } else {
                        0
                    }
                )
            }
        }

        return durations
    }

    fun start() {
        loadFromDisk()
    }

    fun recordDuration(duration: Long) {
        val date = todayKey()
        dailyDurations[date].let {
            if (it != null) {
                // Integer division drops the sub-second remainder of each call; for example, 2500
                // ms adds 2 seconds.
                dailyDurations[date] = it + (duration / 1000).toInt()
            } else {
                dailyDurations[date] = (duration / 1000).toInt()
            }
        }
        saveToDisk()
    }

    @SuppressLint("SimpleDateFormat")
    private fun todayKey(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(Date(System.currentTimeMillis()))
    }

    private fun loadFromDisk() {
        if (loaded) return
        // Dropping an unfinished earlier read means that repeated start() calls before completion
        // apply only the latest read.
        if (this::loadSubscription.isInitialized && !loadSubscription.isDisposed()) {
            loadSubscription.dispose()
        }
        loadSubscription = NovelObservable.create(NovelOnSubscribe<StayTimeRecorderDisk> {
            it.onNext(
                DiskStorage.getInstance()
                    .get("stay_time_record", StayTimeRecorderDisk::class.java)
            )
        }).subscribeOn(NovelSchedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(
            NovelConsumer<StayTimeRecorderDisk> {
                // If the disk holds no record, or a record with no map, the in-memory map is kept
                // as it is.
                it?.getRecorder()?.apply {
                    // Time recorded before the load finished is added onto the disk's days.
                    for ((day, seconds) in dailyDurations) {
                        this[day] = (this[day] ?: 0) + seconds
                    }
                    dailyDurations = trimToLimit(this)
                }
                // Marking the data as loaded even when the disk was empty lets the next save write
                // the current map.
                loaded = true
                saveToDisk()
            },
            NovelConsumer<Throwable> {
                NovelLog.e("NovelSdk.NovelStayTimeRecorder", "loadFromDisk error:$it")
            })
    }

    private fun saveToDisk() {
        // Until the disk record is loaded, saving would overwrite it with the partial map.
        if (!loaded) return
        val storageDuration = StayTimeRecorderDisk()
        // A copy is stored so that later in-memory updates do not change the stored object.
        storageDuration.setRecorder(HashMap(dailyDurations))
        DiskStorage.getInstance().put("stay_time_record", storageDuration)
    }

    companion object {
        /**
         * kotlin.lazy synchronizes its initialization by default, so only one instance is created.
         */
        private val lazyInstance = kotlin.lazy { StayTimeRecorder() }
        fun getInstance(): StayTimeRecorder = lazyInstance.value
    }
}
