/*
 * Shows a calendar of stored wallpaper date ranges and lets the user view, trim, time or delete
 * the images tied to the range that holds a chosen day. Ranges are a list of DateModel kept in
 * TinyDB under Share.DateModelClassListKey, and most actions reload that list, edit it and write
 * it back, so dateModelsList is a cache refreshed from storage. eventSetMethod expands every range
 * into single days stored under "selectlistmodelclass", and addEventsStarts turns those days into
 * calendar markers. A day click or onResume finds the matching range, stores its index in
 * Share.selectedDatePosition and copies its images into the shared Share.selected_image_list,
 * which the adapter and dialogs then work on.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.SelectedListImagesAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.SimpleDate
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivitySelectrdListImagesBinding
import com.auto.wallpaper.live.changer.screen.background.importlibclass.CompactCalendarView
import com.auto.wallpaper.live.changer.screen.background.importlibclass.domain.Event
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.model.SelectedDateListModel
import com.auto.wallpaper.live.changer.screen.background.model.SelectedTempDateListModel
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectedListImagesActivity : BaseBindingActivity<ActivitySelectrdListImagesBinding>() {
    /**
     * Rebuilt by setDateImageList and setAdpterActivity; both removal callbacks call
     * notifyDataSetChanged on whichever instance is current.
     */
    private var selected_list_images_adapter: SelectedListImagesAdapter? = null
    private var tinyDB: TinyDB? = null
    /**
     * Reused by addEventsStarts for every marker, so each set() overwrites the previous day before
     * timeInMillis is read.
     */
    private val currentCalender = Calendar.getInstance(Locale.getDefault())
    /**
     * Pattern used for every stored start and end date and for Share.sClikckDate: day, unpadded
     * month, year, separated by "/". Splitting a formatted string on "/" gives the day, month and
     * year in that order, which increaseDate and eventSetMethod rely on.
     */
    private val sdf = SimpleDateFormat("dd/M/yyyy")
    /**
     * Filled only by increaseDateForTemp and never written to storage.
     */
    private val selectedTempDateListModels = ArrayList<SelectedTempDateListModel>()
    /**
     * Day-by-day expansion of all stored ranges; rebuilt from scratch by eventSetMethod and
     * mirrored to TinyDB under "selectlistmodelclass".
     */
    private var dateLogEntryList: ArrayList<SelectedDateListModel> =  ArrayList<SelectedDateListModel>()
    private val dateFormatForMonth = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    /**
     * Set to true when ShowClickDateSelectedImages moves the calendar to the selected range's
     * start.
     */
    private var flagForClikePos = false
    private var interstitial: InterstitialAd? = null
    private val today = Date()
    /**
     * Loaded from TinyDB in initAction along with the three click-date ints.
     */
    private var listofdate = ArrayList<Int>()
    private var MainStartClickDate = 0
    private var StartClickDate = 0
    private var EndClickDate = 0
    private var CurrentDateSelection = false
    private var setDateFlag = false
    /**
     * Day count from SimpleDate for the range being expanded; it is overwritten for each range in
     * eventSetMethod.
     */
    private var rangeDaysLeft = 0
    private var gson: Gson? = null
    /**
     * Guards the settings button so a second tap while an interstitial is showing does not start
     * another navigation; nextActivity resets it.
     */
    var isSettingClicked = false

    var flagCommonOpen = false

    var flagEndDate = false
    var adsManger: AdsManager? = null

    /**
     * lateinit and assigned in initView before initAction's listener or onResume can read it.
     */
    private lateinit var dateModelsList: ArrayList<DateModel>

    /**
     * Order matters: TinyDB must exist before initAction reads its stored ints, and dateModelsList
     * is loaded before onResume uses it. Share.sClikckDate starts as today, so the first onResume
     * highlights the range that contains today, if any.
     */
    override fun initView() {
        super.initView()
        tinyDB = TinyDB(this)
        gson = Gson()
        Share.SingleWallpapersetActivityFlag = false
        isSettingClicked = false
        adsManger = AdsManager(this)
        Share.sClikckDate = sdf.format(today)
        initAction()
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        // With three or more stored ranges the rate dialog is offered.
        if (dateModelsList.size >= 3) {
            Share.show_Rate_Dialog(this@SelectedListImagesActivity)
        }

        // The interstitial is preloaded here so the settings button can show it later without
        // waiting.
        if (AdsManager(this@SelectedListImagesActivity).isNeedToShowAds()) {
            InterstitialAdHelper.loadAd(this@SelectedListImagesActivity)

        }
        mBinding.tvMonthDisplay.text =
            dateFormatForMonth.format(mBinding.compactcalendarView.getFirstDayOfCurrentMonth())
    }

    /**
     * Loads the range at Share.selectedDatePosition into the UI: its images go into the shared
     * list, its start and end strings go into the labels, and the clear and time buttons appear.
     * The caller must set Share.selectedDatePosition to a valid index first.
     */
    @SuppressLint("SetTextI18n")
    private fun dateSelectedImages() {
        mBinding.llDatesShow.visibility = View.VISIBLE
        // Cleared before addAll so images from a previously shown range do not remain.
        Share.selected_image_list.clear()
        Share.selected_image_list.addAll(dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels)
        mBinding.tvStartDate.text =
            dateModelsList[Share.selectedDatePosition].selectedStartDate.toString() + ""
        mBinding.tvEndDate.text =
            dateModelsList[Share.selectedDatePosition].selectedEndDate.toString() + ""
        // Resets the open and end-date flags and marks that a date has been set.
        flagCommonOpen = false
        flagEndDate = false
        setDateFlag = true
        mBinding.txtClearSelectedImageList.visibility = View.VISIBLE
        mBinding.txtTimeSelectImageList.visibility = View.VISIBLE

        // The list is filled, so setDateImageList binds an adapter that carries the image removal.
        setDateImageList()

    }

    /**
     * Reloads the ranges from storage and jumps the calendar to the start of the selected range,
     * then shows its images. Used by onResume when Share.flagSubmitDatewWallpaper is set; only a
     * ParseException is caught here, and other failures reach onResume's catch.
     */
    private fun ShowClickDateSelectedImages() {
        if (dateModelsList.size != 0) {
            dateModelsList.clear()
        }
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        try {
            if (dateModelsList.size != 0) {
                mBinding.compactcalendarView.setCurrentDate(
                    sdf.parse(
                        dateModelsList[Share.selectedDatePosition].selectedStartDate
                    )
                )

                flagForClikePos = true

                dateSelectedImages()
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Binds a horizontal list of the shared images. A new adapter is created only when the list
     * has items; with an empty list the existing adapter, if any, stays attached.
     */
    private fun setDateImageList() {
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.newActivityRecyclerView.layoutManager = layoutManager
        if (Share.selected_image_list.size != 0) {
            selected_list_images_adapter = SelectedListImagesAdapter(
                this, Share.selected_image_list
            ) { v, pos ->
                if (v.id == R.id.iv_minus) {
                    // Asks before removing; the image at pos is removed from the shared list and
                    // from the stored range at the same pos, which stay in step because
                    // dateSelectedImages copies the stored list in order.
                    AlertDialog.Builder(
                        this
                    )
                        .setMessage(resources.getString(R.string.delete_image_msg))
                        .setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            if (dateModelsList.size != 0) {
                                dateModelsList.clear()
                            }
                            dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                            // Checked against the freshly stored range, not the on-screen list: a
                            // range with exactly two images keeps both, and a range with three
                            // drops to two.
                            if (dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels.size == 2) {
                                ShowToast.show(this,"Only two image left you can not remove it")
                            } else {
                                Share.selected_image_list.removeAt(pos)
                                // Reloaded again just before removal so the edit is applied to the
                                // current stored list and written back whole.
                                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                                dateModelsList[Share.selectedDatePosition].dateSelectedImageModels.removeAt(
                                    pos
                                )
                                tinyDB!!.putListObjectDateModel(
                                    Share.DateModelClassListKey,
                                    dateModelsList
                                )
                                // Refreshes the view after storage is written, then dateModelsList
                                // is reloaded so the cache matches what was saved.
                                selected_list_images_adapter!!.notifyDataSetChanged()
                                if (dateModelsList.size != 0) {
                                    dateModelsList.clear()
                                }
                                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                            }
                        }
                        .setNegativeButton(
                            "No"
                        ) { dialog, which -> }
                        .show()
                }
            }
            mBinding.newActivityRecyclerView.adapter = selected_list_images_adapter
        }
    }

    /**
     * Restores saved click-date values and registers the calendar listener; runs once from
     * initView.
     */
    private fun initAction() {
        MainStartClickDate = tinyDB!!.getInt("MainStartClickDate")
        StartClickDate = tinyDB!!.getInt("StartClickDate")
        EndClickDate = tinyDB!!.getInt("EndClickDate")
        listofdate = tinyDB!!.getListInt("listofdate")
        // onDayClick updates the month label and Share.sClikckDate, then selects the first stored
        // range that contains the clicked day.
        mBinding.compactcalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            @SuppressLint("SetTextI18n")
            override fun onDayClick(dateClicked: Date) {

                mBinding.tvMonthDisplay.text = dateFormatForMonth.format(dateClicked)

                Share.sClikckDate = sdf.format(dateClicked)
                if (dateModelsList.size != 0) {
                    dateModelsList.clear()
                }

                // Reloaded on each click so edits saved by other screens or dialogs are seen.
                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)

                if (dateModelsList.size != 0) {
                    var i = 0
                    var rangeStart: Date? = null
                    var rangeEnd: Date? = null
                    var clickedDay: Date? = null
                    val size = dateModelsList.size
                    // Each range is tested in turn: a range that starts after the day or ends
                    // before it clears the shown images and the loop moves on, while the first
                    // range that holds the day is selected and ends the loop. Example with ranges
                    // on days 10 to 14 and 20 to 22, clicking day 21: index 0 starts before 21 but
                    // ends at 14, so the list is cleared; index 1 starts at 20 and ends at 22, so
                    // index 1 is selected.
                    while (i < size) {
                        try {
                            rangeStart = sdf.parse(dateModelsList.get(i).selectedStartDate)
                            rangeEnd = sdf.parse(dateModelsList.get(i).selectedEndDate)
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }

                        try {
                            // Formatting and re-parsing drops the time of day, so the comparisons
                            // below work on whole days; a click on a range's first day hits the
                            // equality branch.
                            clickedDay = sdf.parse(sdf.format(dateClicked))
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }
                        if (rangeStart!!.compareTo(clickedDay) > 0) {
                            Log.e("app", "Date1 is after Date2")
                            clearImagesList()
                        }
                        if (rangeStart.compareTo(clickedDay) < 0) {
                            if (rangeEnd!!.compareTo(clickedDay) >= 0) {
                                Log.e("app", "Date1 is before Date2")
                                Share.selectedDatePosition = i
                                dateSelectedImages()

                                break
                            }
                            Log.e("app", "Date1 is-->after date3")
                            clearImagesList()
                        }
                        if (rangeStart.compareTo(clickedDay) == 0) {
                            Log.e("app", "Date1 is equal to Date2")

                            Share.selectedDatePosition = i
                            dateSelectedImages()
                            break

                        }
                        i++
                    }

                }

            }

            // Only the month label follows a swipe; the selected range stays as it was.
            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                mBinding.tvMonthDisplay.text = dateFormatForMonth.format(firstDayOfNewMonth)

            }
        })
    }

    /**
     * Opens a manufacturer's auto-start settings screen for several device makers, matched
     * case-insensitively against Build.MANUFACTURER. For any other maker the intent has no
     * component, so queryIntentActivities finds nothing and no activity starts; any exception is
     * swallowed.
     */
    private fun addAutoStartup() {

        try {
            val intent = Intent()
            val manufacturer = Build.MANUFACTURER
            if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            }

            val list =
                packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_DEFAULT_ONLY
                )
            // Launches only when at least one activity matches, which avoids an
            // ActivityNotFoundException on devices without that screen.
            if (list.size > 0) {
                startActivity(intent)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Refreshes the image strip and calendar markers on each return to the screen, then reselects
     * a range. Any exception in this block is ignored, so a failure leaves the screen as it was.
     */
    override fun onResume() {
        super.onResume()

        try {

            setDateImageList()

            // Runs before the selection below because it reloads dateModelsList from storage, so
            // the loop sees the current ranges.
            eventSetMethod()
            // After a range is submitted elsewhere the calendar jumps to it; the flag is cleared
            // so later resumes use the last clicked day instead.
            if (Share.flagSubmitDatewWallpaper) {
                ShowClickDateSelectedImages()
                Share.flagSubmitDatewWallpaper = false
            } else {
                // Same first-match rule as onDayClick, but against the stored Share.sClikckDate
                // string, which is already at day precision.
                if (dateModelsList.size != 0) {
                    var i = 0
                    var rangeStart: Date? = null
                    var rangeEnd: Date? = null
                    var clickedDay: Date? = null
                    val size = dateModelsList.size
                    while (i < size) {
                        try {
                            rangeStart = sdf.parse(dateModelsList.get(i).selectedStartDate)
                            rangeEnd = sdf.parse(dateModelsList.get(i).selectedEndDate)
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }

                        try {
                            clickedDay = sdf.parse(Share.sClikckDate)
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }
                        if (rangeStart!!.compareTo(clickedDay) > 0) {
                            clearImagesList()
                        }
                        if (rangeStart.compareTo(clickedDay) < 0) {
                            if (rangeEnd!!.compareTo(clickedDay) >= 0) {
                                Share.selectedDatePosition = i
                                dateSelectedImages()
                                break
                            }
                            clearImagesList()
                        }
                        if (rangeStart.compareTo(clickedDay) == 0) {
                            Share.selectedDatePosition = i
                            dateSelectedImages()
                            break
                        }
                        i++
                    }


                }
            }
            mBinding.tvMonthDisplay.text =
                dateFormatForMonth.format(mBinding.compactcalendarView.getFirstDayOfCurrentMonth())
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Replaces all calendar markers with one per stored day. Each SelectedDateListModel month is
     * 1-based as formatted by sdf, so month - 1 converts it to Calendar's 0-based month; for
     * example, month 3 becomes Calendar index 2.
     */
    private fun addEventsStarts() {
        mBinding.compactcalendarView.removeAllEvents()
        dateLogEntryList = tinyDB!!.getListObjectSelectedDateListModel("selectlistmodelclass")
        if (dateLogEntryList.size != 0) {
            var day: Int
            var month: Int
            var year: Int
            val size = dateLogEntryList.size
            for (i in 0 until size) {
                day = dateLogEntryList[i].day
                month = dateLogEntryList[i].month
                year = dateLogEntryList[i].year
                currentCalender.set(year, month - 1, day)
                val events = getEvents(currentCalender.timeInMillis, false)
                // Style 3 is applied before each add and is the same for every marker.
                mBinding.compactcalendarView.setEventIndicatorStyle(3)
                mBinding.compactcalendarView.addEvents(events)
            }
        }
    }

    /**
     * Adds the day that lies increase days after origDate to dateLogEntryList and rewrites the
     * whole list to storage. Example: with increase 2, the date two days after origDate is
     * formatted, split into day, month and year, and stored as one entry. Calendar.add rolls over
     * month and year ends.
     */
    fun increaseDate(origDate: Date?, increase: Int) {
        val instance = Calendar.getInstance()
        instance.time = origDate
        instance.add(Calendar.DATE, increase)
        val destDateString = sdf.format(instance.time)
        val dateParts =
            destDateString.split("/").toTypedArray()

        val entry = SelectedDateListModel(
            dateParts[0].toInt(),
            dateParts[1].toInt(),
            dateParts[2].toInt()
        )
        dateLogEntryList.add(entry)
        // The full list is written on every call, so expanding a range of n days writes n times.
        tinyDB!!.putListObjectSelectedDateListModel("selectlistmodelclass", dateLogEntryList)

    }

    /**
     * Same day arithmetic as increaseDate, but the result goes to Share.setlectdate as a string
     * and to selectedTempDateListModels, and nothing is written to storage.
     */
    fun increaseDateForTemp(origDate: Date?, increase: Int) {
        val instance = Calendar.getInstance()
        instance.time = origDate
        instance.add(Calendar.DATE, increase)
        val destDateString = sdf.format(instance.time)
        Share.setlectdate.add(destDateString)
        val dateParts =
            destDateString.split("/").toTypedArray()

        val entry = SelectedTempDateListModel(
            dateParts[0].toInt(),
            dateParts[1].toInt(),
            dateParts[2].toInt()
        )
        selectedTempDateListModels.add(entry)

    }

    /**
     * Rebuilds the stored day expansion from the current ranges and then redraws the markers. The
     * previous expansion is dropped both in memory and in TinyDB first, so days from deleted
     * ranges do not keep markers. With no stored ranges nothing is rebuilt and the markers already
     * on the calendar stay.
     */
    private fun eventSetMethod() {

        if (dateModelsList.size != 0) {
            dateModelsList.clear()
        }

        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        if (dateModelsList.size != 0) {
            dateLogEntryList.clear()
            dateLogEntryList.removeAll(dateLogEntryList)
            tinyDB!!.remove("selectlistmodelclass")

            val size = dateModelsList.size
            for (i in 0 until size) {
                var date: Date? = null

                try {
                    date = sdf.parse(dateModelsList.get(i).selectedStartDate)
                    // Start and end strings are split by hand into day, month and year for
                    // SimpleDate, which takes the end fields first and the start fields second.
                    val startParts = dateModelsList.get(i).selectedStartDate.split("/").toTypedArray()
                    val Sstart_day = startParts[0].toInt()
                    val Sstart_month = startParts[1].toInt()
                    val Sstart_year = startParts[2].toInt()
                    val endParts =
                        dateModelsList.get(i).selectedEndDate.split("/").toTypedArray()
                    val Send_day = endParts[0].toInt()
                    val Send_month = endParts[1].toInt()
                    val Send_year = endParts[2].toInt()

                    // A range whose dates cannot be parsed or split is skipped by the catch below
                    // and the loop continues with the next range.
                    val simpleDate = SimpleDate( Send_year,Send_month, Send_day, Sstart_year,Sstart_month, Sstart_day)
                    rangeDaysLeft = simpleDate.daysLeft
                    // The range is inclusive, so rangeDaysLeft + 1 days are added starting at
                    // offset 0. For example, a value of 2 adds the start day plus the next two
                    // days.
                    for (offset in 0..rangeDaysLeft) {
                        increaseDate(date, offset)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called once after all ranges are expanded, so markers reflect the complete stored
            // list.
            addEventsStarts()

        }
    }

    /**
     * Wraps one event at the given time in a fixed-size list; the color is opaque light blue, and
     * the today argument is passed to the Event unchanged.
     */
    private fun getEvents(timeInMillis: Long, today: Boolean): List<Event> {

        return Arrays.asList(
            Event( Color.argb(255, 135, 206, 250),timeInMillis,today)
        )
    }

    override fun getActivityContext(): AppCompatActivity = this@SelectedListImagesActivity

    override fun setBinding(inflater: LayoutInflater) = ActivitySelectrdListImagesBinding.inflate(inflater)

    /**
     * Sets up the calendar's display once: three-letter day names, weeks starting on Sunday,
     * left-to-right layout, and days from adjacent months shown. Every button below sends its
     * clicks to onClick.
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.compactcalendarView.setUseThreeLetterAbbreviation(true)
        mBinding.compactcalendarView.setFirstDayOfWeek(Calendar.SUNDAY)
        mBinding.compactcalendarView.setIsRtl(false)
        mBinding.compactcalendarView.displayOtherMonthDays(true)
        mBinding.compactcalendarView.invalidate()
        mBinding.compactcalendarView.setFirstDayOfWeek(
            Calendar.SUNDAY
        )
        mBinding.ivShowPreviousMonth.setOnClickListener(this)
        mBinding.ivShowNextMonth.setOnClickListener(this)
        mBinding.txtClearSelectedImageList.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivSettings.setOnClickListener(this)
        mBinding.txtTimeSelectImageList.setOnClickListener(this)
        mBinding.ivSelectDateImages.setOnClickListener(this)
    }

    /**
     * Dispatches all button clicks by view id; the clear and time branches act on the range at
     * Share.selectedDatePosition, so they rely on a range having been selected first.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_showPreviousMonth -> {
                mBinding.compactcalendarView.scrollLeft()
            }

            R.id.iv_showNextMonth -> {
                mBinding.compactcalendarView.scrollRight()
            }

            // Asks for confirmation and then deletes the selected range from storage.
            R.id.txt_clear_selected_image_list -> {
                val dialog = Dialog(this@SelectedListImagesActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.custom_dailog_clear_wall_images)
                dialog.setCanceledOnTouchOutside(true)
                val btn_no = dialog.findViewById<Button>(R.id.btn_no)
                val btn_yes = dialog.findViewById<Button>(R.id.btn_yes)
                btn_no.setOnClickListener { dialog.dismiss() }
                btn_yes.setOnClickListener {
                    if (dateModelsList.size != 0) {
                        dateModelsList.clear()
                    }

                    dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)

                    if (dateModelsList.size != 0) {
                        // When the last range is deleted, storage is left with an empty list, the
                        // image strip is reset, and the background UpdateService and both timer
                        // tasks are stopped because no range remains to drive them.
                        if (dateModelsList.size == 1) {
                            dateModelsList.removeAt(Share.selectedDatePosition)
                            dateModelsList.clear()
                            tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                            mBinding.txtClearSelectedImageList.setVisibility(View.GONE)
                            mBinding.txtTimeSelectImageList.setVisibility(View.GONE)
                            mBinding.llDatesShow.setVisibility(View.GONE)
                            setAdpterActivity()
                            val intent: Intent
                            if (isMyServiceRunningUpdateService(UpdateService::class.java)) {
                                intent = Intent(applicationContext, UpdateService::class.java)
                                // "serviceStart" is saved as the string "null" before the service
                                // is stopped.
                                SharedPrefs.save(
                                    this@SelectedListImagesActivity,
                                    "serviceStart",
                                    "null"
                                )
                                stopService(intent)
                                UpdateService.stoptimertask()
                                DayChangedReceiver.stoptimertask()
                            }
                            mBinding.compactcalendarView.removeAllEvents()
                        } else {
                            dateModelsList.removeAt(Share.selectedDatePosition)
                            tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                            mBinding.txtClearSelectedImageList.setVisibility(View.GONE)
                            mBinding.txtTimeSelectImageList.setVisibility(View.GONE)
                            mBinding.llDatesShow.setVisibility(View.GONE)
                            setAdpterActivity()
                            eventSetMethod()
                        }
                    }


                    dialog.dismiss()
                }
                val window = dialog.window
                window!!.setGravity(Gravity.CENTER)
                // The dialog is 90% of the screen width and as tall as its content.
                window.setLayout((DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

            // Edits the hour and minute stored on the selected range. It reads dateModelsList at
            // Share.selectedDatePosition directly, so a range must be loaded.
            R.id.txt_time_select_image_list -> {
                val dialog = Dialog(this@SelectedListImagesActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.custom_dailog_time_spinner)
                dialog.setCanceledOnTouchOutside(true)
                val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancle)
                val btn_set = dialog.findViewById<Button>(R.id.btn_set)
                val np_hours = dialog.findViewById<NumberPicker>(R.id.np_hours)
                val np_minutes = dialog.findViewById<NumberPicker>(R.id.np_minutes)
                val savedHours = dateModelsList[Share.selectedDatePosition].hourTime
                // Hours run from 0 to 12. The range is set before the value because a NumberPicker
                // keeps its value within its bounds.
                np_hours.minValue = 0
                np_hours.maxValue = 12

                if (savedHours > 0) {
                    np_hours.wrapSelectorWheel = true
                    np_hours.value = dateModelsList[Share.selectedDatePosition].hourTime
                } else {
                    np_hours.value = 0
                }

                //set number picker minute
                val savedMinutes =
                    dateModelsList[Share.selectedDatePosition].minuteTime
                // A saved minute of 0 is shown as 5 instead.
                if (savedMinutes != 0) {
                    np_minutes.minValue = 0
                    np_minutes.maxValue = 59
                    np_minutes.wrapSelectorWheel = true
                    np_minutes.value = dateModelsList[Share.selectedDatePosition].minuteTime
                } else {
                    np_minutes.wrapSelectorWheel = true
                    np_minutes.minValue = 0
                    np_minutes.maxValue = 59
                    np_minutes.value = 5
                }
                btn_cancel.setOnClickListener { dialog.dismiss() }
                btn_set.setOnClickListener {
                    // 00:00 is rejected; any other combination, such as 0 hours and 5 minutes, is
                    // accepted.
                    if (np_hours.value == 0 && np_minutes.value == 0) {
                        ShowToast.show(this@SelectedListImagesActivity,"Hour and minute not set 00:00")
                    } else {
                        if (dateModelsList.size != 0) {
                            dateModelsList.clear()
                        }
                        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                        // A new DateModel copies the stored range's dates, images, selection
                        // models and flag, and only the hour and minute come from the pickers; it
                        // then replaces the entry at the same index. If storage holds no ranges,
                        // nothing is saved and the dialog stays open.
                        val model = DateModel()
                        if (dateModelsList.size != 0) {
                            model.selectedStartDate = dateModelsList[Share.selectedDatePosition].selectedStartDate
                            model.selectedEndDate = dateModelsList[Share.selectedDatePosition].selectedEndDate
                            model.dateSelectedImageModels = dateModelsList[Share.selectedDatePosition].dateSelectedImageModels
                            model.dateSelectedModels = dateModelsList[Share.selectedDatePosition].dateSelectedModels
                            model.isImgesSelectedFlag = dateModelsList[Share.selectedDatePosition].isImgesSelectedFlag
                            model.hourTime = np_hours.value
                            model.minuteTime = np_minutes.value
                            dateModelsList[Share.selectedDatePosition] = model
                            tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                            ShowToast.show(this@SelectedListImagesActivity,"Updated time successfully")
                            dialog.dismiss()
                        }
                    }
                }
                val window = dialog.window
                window!!.setGravity(Gravity.CENTER)
                window.setLayout((DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

            R.id.iv_back -> onBackPressed()
            // Clears the shared image list before opening the selection screen so it starts empty;
            // SINGLE_TOP reuses that screen if it is already on top.
            R.id.iv_select_date_images -> {
                Share.selected_image_list.clear()
                val img_intent = Intent(this, DateandImagesSelectionActivity::class.java)
                img_intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(img_intent)
            }
            // Shows an interstitial first only when ads are needed and a connection is available;
            // in both cases nextActivity opens settings, after the ad's callback when one is
            // shown.
            R.id.iv_settings -> if (!isSettingClicked) {
                isSettingClicked = true
                if (adsManger!!.isNeedToShowAds() && NetworkManager.isInternetConnected(this)) {
                    with(InterstitialAdHelper) {
                        mActivity.showInterstitialAd { _, _ ->

                            nextActivity()
                        }
                    }
                } else {
                    nextActivity()
                }
            }
        }
    }



    /**
     * Scans the running services for one whose class name matches; Int.MAX_VALUE asks for every
     * entry the system will return.
     */
    private fun isMyServiceRunningUpdateService(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * The gc calls after the back navigation only request a collection.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        System.gc()
        Runtime.getRuntime().gc()
    }

    /**
     * Hides the range panel and its buttons and empties the shared list; the adapter is refreshed
     * only if one has been created.
     */
    private fun clearImagesList() {
        Share.selected_image_list.clear()
        mBinding.llDatesShow.visibility = View.GONE
        mBinding.txtClearSelectedImageList.visibility = View.GONE
        mBinding.txtTimeSelectImageList.visibility = View.GONE
        selected_list_images_adapter?.notifyDataSetChanged()
    }

    /**
     * Runs at most once per install: the flag is stored before the settings screen is opened, so
     * the toast and screen are not shown again even if the launch fails.
     */
    private fun allowAutoStartPermission() {
        val isDialogShow = tinyDB!!.getBoolean("AllowAutoStart")
        if (!isDialogShow) {
            ShowToast.show(this,"It will needed to better performance and run app perfectly!")
            tinyDB!!.putBoolean("AllowAutoStart", true)
            addAutoStartup()
        }
    }

    override fun onDestroy() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()


    }

    /**
     * Resets the settings guard before starting SettingActivity, so the button works again after
     * returning.
     */
    private fun nextActivity() {
        isSettingClicked = false
        val intent = Intent(this, SettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Binds a fresh adapter over an emptied shared list, used after a range is deleted. Its
     * removal callback has no two-image minimum: when removing an image leaves the range with
     * none, the range itself is removed, and removing the last range also clears all calendar
     * markers.
     */
    private fun setAdpterActivity() {
        Share.selected_image_list.clear()
        selected_list_images_adapter = SelectedListImagesAdapter(
            this, Share.selected_image_list
        ) { v, pos ->
            if (v.id == R.id.iv_minus) {
                AlertDialog.Builder(
                    this
                )
                    .setMessage(resources.getString(R.string.delete_image_msg))
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, which ->
                        Share.selected_image_list.removeAt(pos)
                        if (dateModelsList.size != 0) {
                            dateModelsList.clear()
                        }
                        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                        dateModelsList[Share.selectedDatePosition].dateSelectedImageModels.removeAt(
                            pos
                        )
                        tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                        selected_list_images_adapter!!.notifyDataSetChanged()
                        if (dateModelsList.size != 0) {
                            dateModelsList.clear()
                        }
                        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                        // Checked on a fresh reload after the write, so the count reflects the
                        // saved state.
                        if (dateModelsList[Share.selectedDatePosition].dateSelectedImageModels.size == 0) {
                            if (dateModelsList.size == 1) {
                                dateModelsList.removeAt(Share.selectedDatePosition)
                                dateModelsList.clear()
                                tinyDB!!.putListObjectDateModel(
                                    Share.DateModelClassListKey,
                                    dateModelsList
                                )

                                mBinding.txtClearSelectedImageList.setVisibility(
                                    View.GONE
                                )
                                mBinding.txtTimeSelectImageList.setVisibility(
                                    View.GONE
                                )

                                mBinding.llDatesShow.setVisibility(
                                    View.GONE
                                )
                                mBinding.compactcalendarView.removeAllEvents()
                            } else {
                                dateModelsList.removeAt(Share.selectedDatePosition)
                                tinyDB!!.putListObjectDateModel(
                                    Share.DateModelClassListKey,
                                    dateModelsList
                                )

                                mBinding.txtClearSelectedImageList.setVisibility(
                                    View.GONE
                                )
                                mBinding.txtTimeSelectImageList.setVisibility(
                                    View.GONE
                                )

                                mBinding.llDatesShow.setVisibility(
                                    View.GONE
                                )

                                // With other ranges left, markers are rebuilt so the removed
                                // range's days lose their markers.
                                eventSetMethod()
                            }

                        }

                    }
                    .setNegativeButton(
                        "No"
                    ) { dialogInterface, i -> }
                    .show()
            }
        }
        mBinding.newActivityRecyclerView.adapter = selected_list_images_adapter
    }



    /**
     * Same running-service check as isMyServiceRunningUpdateService, for any UpdateService class
     * passed in.
     */
    private fun isMyServiceRunning(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

}
