/*
 * Lets the user schedule a set of wallpapers for a future date range. The user picks a start date,
 * then an end date, then images from a gallery, then an optional change interval, and submits to
 * start UpdateService in date mode. Saved schedules are kept in TinyDB as a list of DateModel
 * under Share.DateModelClassListKey. Share.selectedDatePosition indexes the entry being edited,
 * and Share.selected_image_list holds that entry's images and backs the RecyclerView adapter. Most
 * handlers reload the stored list, change one entry, write it back and refresh the shared image
 * list, so the stored list, the position and the shared list must move together. A gallery result
 * comes back through onActivityResult, which merges it and calls onResume to redraw.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.widget.Button
import android.widget.NumberPicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.DateandImagesSelectionAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.baseclass.shareApp
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.SimpleDate
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityDateandimageselectionBinding
import com.auto.wallpaper.live.changer.screen.background.interfaces.DateandImagesSelection
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.model.SelectedDateListModel
import com.auto.wallpaper.live.changer.screen.background.model.SelectedTempDateListModel
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.gallery.AGallery
import com.example.gallery.MimeType
import com.example.gallery.engine.impl.GlideEngine
import com.example.gallery.internal.entity.CaptureStrategy
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The activity is its own click listener for every view wired in initViewListener. It is also the
 * adapter's DateandImagesSelection callback, so remove and edit taps in the image row come back
 * into DateandImagesSelectionMinus and DateandImagesSelectionEdit.
 */
@SuppressLint("LongLogTag")
class DateandImagesSelectionActivity :
    BaseBindingActivity<ActivityDateandimageselectionBinding>(),
    DateandImagesSelection {

    /**
     * In-memory copy of the stored DateModel list. It is replaced from TinyDB before almost every
     * edit, because other screens write the same key between visits.
     */
    private lateinit var dateModelsList: ArrayList<DateModel>
    /**
     * True until images are added for the new range; once onActivityResult or onResume appends an
     * entry it turns false, and both date pickers refuse to reopen.
     */
    private var flOneTimeDateSelection = false
    /**
     * Created in initView; every later tinyDB!! use relies on initView having run first.
     */
    private var tinyDB: TinyDB? = null
    /**
     * Bound to Share.selected_image_list, so changes made to that shared list show after
     * notifyDataSetChanged; onResume swaps in a fresh adapter in several branches.
     */
    private var dateandImagesSelectionAdapter: DateandImagesSelectionAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Start day as built from the picker, day and month unpadded with a one-based month, so 5
     * March 2025 becomes "5/3/2025"; reset to empty when a pick is rejected.
     */
    private var StartDate =""
    /**
     * End day in the same format as StartDate; it is cleared whenever a new valid start date is
     * picked, so the end must be chosen again against that start.
     */
    private var EndDate =""
    /**
     * Single instance filled and appended in the newActivityFlag branch of onResume; other
     * branches build their own fresh DateModel instead.
     */
    private val dateModel = DateModel()
    /**
     * One SelectedDateListModel per calendar day of every saved range, rebuilt by AllDatesGet and
     * also persisted under "alldatelistsize"; the image button checks new ranges against it for
     * overlap.
     */
    private var dateLogEntryList: ArrayList<SelectedDateListModel> = ArrayList()
    /**
     * Becomes true once an image pick has started for a range, which switches the image button to
     * the branch that reloads the entry's saved images before opening the gallery.
     */
    private var flSelectedListshow = false
    /**
     * Set when the overlap scan finds a day already scheduled; it is reset right after the toast
     * and on back press so the next attempt starts clean.
     */
    private var flagDate = false
    /**
     * Parses both padded and unpadded days, so "5/3/2025" and "05/3/2025" give the same Date, but
     * it formats with a padded day, giving "05/3/2025".
     */
    var sdf = SimpleDateFormat("dd/M/yyyy")
    /**
     * Midnight of the chosen start day; set to null when the pick is rejected, and used as the
     * base day for the temp range.
     */
    private var DateOfStart: Date? = null
    /**
     * Day span of the model last processed in AllDatesGet; the loop there runs one more time than
     * this value.
     */
    var rangeDaysLeft = 0
    private var DateofEnd: Date? = null
    /**
     * yy, mm and dd hold the last start pick exactly as the picker reports it, with a zero-based
     * month, and seed the next start dialog and the end dialog's minimum date.
     */
    var yy: Int = 0
    var mm: Int = 0
    var dd: Int = 0
    /**
     * yy1, mm1 and dd1 hold the last end pick in the same zero-based form and seed the next end
     * dialog.
     */
    var yy1: Int = 0
    var mm1: Int = 0
    var dd1: Int = 0
    var rotation: Animation? = null
    /**
     * Number of images already saved for the entry at Share.selectedDatePosition, worked out in
     * choosePicture to shrink the gallery limit.
     */
    var cnt = 0
    private val is_closed = true
    private val mLoadedAdType = ""
    /**
     * Parallel to selectdatetemp: the day at index i there is split into numbers at index i here,
     * and the overlap scan depends on that alignment.
     */
    private val selectedTempDateListModels: ArrayList<SelectedTempDateListModel> = ArrayList()
    /**
     * Holds the stored "singlerecivercheck" flag only long enough for submit to clear it.
     */
    private var flTimeRecvier = false
    /**
     * Path read from "cropimagepathdate" after a crop, written over one slot of the shared image
     * list.
     */
    private var crop_date: String? = null
    /**
     * elapsedRealtime of the last accepted click; onClick drops any click less than 1500 ms after
     * it.
     */
    private var mLastClickTime: Long = 0

    companion object {
        /**
         * Every day of the range being created, as strings formatted by sdf. It sits in the
         * companion, so it outlives this instance; it is cleared on each valid end pick and on
         * back press.
         */
        var selectdatetemp: ArrayList<String> = ArrayList()
    }

    override fun initView() {
        super.initView()
        tinyDB = TinyDB(this)

        // Marks a fresh start so the first onResume after creation only clears this flag and skips
        // the reload and merge branches.
        Share.SelectedActivityOpen = true

        mBinding.tvStartDateAndImages.isEnabled = true
        mBinding.tvEndDateAndImages.isEnabled = true
        // Dates stay editable until the first image batch for this range is stored.
        flOneTimeDateSelection = true
        // Drops images left in the shared list by another screen, so the row starts empty for a
        // new range.
        if (Share.selected_image_list.size != 0) {
            Share.selected_image_list.clear()
        }

        // With ads, the image button is replaced by the premium button once 5 or more images are
        // listed; without ads the image button always shows.
        if (AdsManager(this).isNeedToShowAds()) {
            if (Share.selected_image_list!!.size >= 5) {
                mBinding.llImagesSelected!!.visibility = View.GONE
                mBinding.llImagesPre!!.visibility = View.VISIBLE
            }
        } else {

            mBinding.llImagesSelected.visibility = View.VISIBLE
            mBinding.llImagesPre.visibility = View.GONE
        }

        // Position is set to the stored list's size in both branches, one past the last saved
        // entry, so a new range lands in a new slot; with 2 saved entries it becomes 2.
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        if (dateModelsList.size == 0) {
            Share.selectedDatePosition = 0
        } else {
            Share.selectedDatePosition = dateModelsList.size
        }
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rcvDateSelectionImages.layoutManager = linearLayoutManager
        // The adapter shares Share.selected_image_list itself rather than a copy of it, so later
        // clear and addAll calls on that list change what the row shows.
        dateandImagesSelectionAdapter =
            DateandImagesSelectionAdapter(this, Share.selected_image_list)
        dateandImagesSelectionAdapter!!.dateandImagesSelection = this
        mBinding.rcvDateSelectionImages.adapter = dateandImagesSelectionAdapter
        // Builds the day log from every stored range before any overlap check can run; the next
        // line reads back the list that AllDatesGet just persisted.
        AllDatesGet()
        dateLogEntryList =
            tinyDB!!.getListObjectSelectedDateListModel("alldatelistsize")

    }

    override fun initViewListener() {
        super.initViewListener()

        /*date wise image selection */
        mBinding.tvStartDateAndImages.setOnClickListener(this)
        mBinding.tvEndDateAndImages.setOnClickListener(this)
        mBinding.llImagesSelected.setOnClickListener(this)
        mBinding.llImagesPre.setOnClickListener(this)
        mBinding.btnSetTime.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvSubmitButton.setOnClickListener(this)
        mBinding.ivStartDate.setOnClickListener(this)
        mBinding.ivEndDate.setOnClickListener(this)
        mBinding.ivSetTime.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.ivRemoveAd.setOnClickListener(this)

    }

    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            mBinding.ivRemoveAd.visibility = View.VISIBLE
            mBinding.ivShare.visibility = View.GONE
        } else {
            mBinding.ivRemoveAd.visibility = View.GONE
            mBinding.ivShare.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds dateLogEntryList from scratch out of dateModelsList, so the stored day log never
     * keeps days from ranges that were since removed.
     */
    private fun AllDatesGet() {
        dateLogEntryList.clear()
        if (dateLogEntryList != null) {
            dateLogEntryList.removeAll(dateLogEntryList)
        }

        // The stored copy is dropped first because increaseDate rewrites the whole key on every
        // day it adds.
        tinyDB!!.remove("alldatelistsize")

        // Each stored range has its own try block, so a range whose dates fail to parse or split
        // is skipped and the remaining ranges are still logged.
        for (i in 0 until dateModelsList.size) {

            try {
                // The start day is parsed here only as the base for adding day offsets; the split
                // below feeds the day-count calculation.
                val rangeStart: Date = sdf.parse(dateModelsList[i].selectedStartDate)

                // date split data
                val dateofStart = dateModelsList[i].selectedStartDate.split("/")
                    .toTypedArray()
                val startday = dateofStart[0].toInt()
                val startMonth = dateofStart[1].toInt()
                val startYear = dateofStart[2].toInt()
                val dateofEnd = dateModelsList[i].selectedEndDate.split("/")
                    .toTypedArray()
                val endday = dateofEnd[0].toInt()
                val endMonth = dateofEnd[1].toInt()
                val endYear = dateofEnd[2].toInt()

                // Arguments are end fields first, then start fields. The loop runs daysLeft + 1
                // times from offset 0, so the start day is always logged; if daysLeft is 2 for
                // 10/3 to 12/3, the 10th, 11th and 12th are added.
                val simpleDate = SimpleDate(endYear, endMonth, endday, startYear, startMonth, startday)
                rangeDaysLeft = simpleDate.daysLeft
                val dayCount: Int = rangeDaysLeft + 1
                for (ii in 0 until dayCount) {
                    increaseDate(rangeStart, ii)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @SuppressLint("SimpleDateFormat")
    fun increaseDate(origDate: Date?, increase: Int) {
        val c = Calendar.getInstance()
        c.time = origDate
        // Adding to DAY_OF_MONTH carries into the month and year, so 30/1/2025 plus 3 becomes
        // 2/2/2025.
        c.add(Calendar.DAY_OF_MONTH, increase)
        val formattedDate = sdf.format(c.time)
        val dateParts = formattedDate.split("/").toTypedArray()
        val selectedDateListModel = SelectedDateListModel(
            dateParts[0].toInt(),
            dateParts[1].toInt(),
            dateParts[2].toInt()
        )
        dateLogEntryList.add(selectedDateListModel)
        // The whole log is written to TinyDB after each day, so the stored copy matches the
        // in-memory list after every step of AllDatesGet.
        tinyDB!!.putListObjectSelectedDateListModel("alldatelistsize", dateLogEntryList)

        Log.e(TAG, "increaseDate: " + dateModelsList.size)
    }

    @SuppressLint("SimpleDateFormat")
    fun increaseDateForTemp(origDate: Date?, increase: Int) {
        val c = Calendar.getInstance()
        c.time = origDate
        c.add(Calendar.DAY_OF_MONTH, increase)
        val formattedDate = sdf.format(c.time)
        // The string comes from sdf and so has a padded day, so 5 March is stored as "05/3/2025"
        // even though StartDate holds "5/3/2025".
        selectdatetemp.add(formattedDate)
        val dateParts = formattedDate.split("/").toTypedArray()
        val selectedTempDateListModel = SelectedTempDateListModel(
            dateParts[0].toInt(),
            dateParts[1].toInt(),
            dateParts[2].toInt()
        )

        selectedTempDateListModels.add(selectedTempDateListModel)
    }

    /**
     * Adapter callback to remove one image. It needs Share.selectedDatePosition to index a stored
     * entry and position to index that entry's image list.
     */
    override fun DateandImagesSelectionMinus(view: View, position: Int) {
        dateModelsList.clear()
        // Reloaded first, so the removal applies to the stored state rather than to a copy that
        // may be stale.
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        if (dateModelsList.size != 0) {
            dateModelsList[Share.selectedDatePosition].dateSelectedImageModels.removeAt(position)
            tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)

            dateModelsList.clear()
            // Reloaded again after the save, so the emptiness test below sees exactly what was
            // persisted.
            dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)

            // Removing the last image removes the whole range, which frees its days for a new
            // schedule; flSelectedListshow is cleared so the next image pick takes the first-time
            // branch.
            if (dateModelsList[Share.selectedDatePosition].dateSelectedImageModels.size == 0) {
                dateModelsList.removeAt(Share.selectedDatePosition)
                tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                Share.selected_image_list.clear()
                flSelectedListshow = false

            } else {
                if (Share.selected_image_list.size != 0) {
                    Share.selected_image_list.clear()
                }
                // Otherwise the shared list is refilled from the stored entry, so the row matches
                // storage after the removal.
                Share.selected_image_list.addAll(dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels)
            }
            dateandImagesSelectionAdapter!!.notifyDataSetChanged()
        }
        if (Share.selected_image_list.size in 6..4) {
            Log.e(TAG, "onResume: ")
            mBinding.llImagesSelected.visibility = View.GONE
            mBinding.llImagesPre.visibility = View.VISIBLE
        } else {
            mBinding.llImagesSelected.visibility = View.VISIBLE
            mBinding.llImagesPre.visibility = View.GONE
        }

    }

    /**
     * Adapter callback to crop one image. When Share.flagDateCropActivity is set on return,
     * onResume writes the crop result back into the slot stored in Share.selectedCropImage.
     */
    override fun DateandImagesSelectionEdit(view: View, position: Int) {
        Share.selectedCropImage = position
        val intent = Intent(this, CropImageActivity::class.java)
        intent.putExtra("pos",position)
        intent.putExtra("activityname",Share.DateActivity)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        // Double-tap guard: a click at 10,000 ms followed by one at 11,200 ms is dropped because
        // 1,200 is less than 1,500; the accepted click's time is stored on the next line.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (v.id) {
            R.id.btn_set_time -> {

                // The interval dialog needs at least one image shown. It also reads dateModelsList
                // at Share.selectedDatePosition, so that entry must exist in the in-memory list.
                if (Share.selected_image_list.size != 0) {

                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.setContentView(R.layout.custom_dailog_time_spinner)
                    dialog.setCanceledOnTouchOutside(true)
                    val btn_time_cancel = dialog.findViewById<Button>(R.id.btn_cancle)
                    val btn_duration_set_save = dialog.findViewById<Button>(R.id.btn_set)

                    val npHours = dialog.findViewById<NumberPicker>(R.id.np_hours)

                    // Saved hours above 0 preload the hour wheel, otherwise it starts at 0. The
                    // range is 0 to 12 either way.
                    val savedHours = dateModelsList[Share.selectedDatePosition].hourTime
                    if (savedHours > 0) {

                        npHours.minValue = 0
                        npHours.maxValue = 12
                        npHours.wrapSelectorWheel = true
                        npHours.value = dateModelsList.get(Share.selectedDatePosition).hourTime

                    } else {
                        npHours.minValue = 0
                        npHours.maxValue = 12
                        npHours.value = 0
                    }

                    val npMinute = dialog.findViewById<NumberPicker>(R.id.np_minutes)

                    // A saved minute value preloads the wheel; with none saved the wheel starts at
                    // 5, so the untouched default interval is 0 hours 5 minutes.
                    if (dateModelsList.get(Share.selectedDatePosition).minuteTime != 0) {
                        npMinute.minValue = 0
                        npMinute.maxValue = 59
                        npMinute.wrapSelectorWheel = true
                        npMinute.value = dateModelsList.get(Share.selectedDatePosition).minuteTime

                    } else {
                        npMinute.minValue = 0
                        npMinute.maxValue = 59
                        npMinute.wrapSelectorWheel = true
                        npMinute.value = 5
                    }

                    btn_time_cancel.setOnClickListener { dialog.dismiss() }
                    btn_duration_set_save.setOnClickListener {
                        // An interval of 0 hours and 0 minutes is refused, so a stored entry
                        // always has a non-zero interval once this dialog has been saved.
                        if (npHours.value == 0 && npMinute.value == 0) {
                            ShowToast.show(this, "Hour and minute not set 00:00")
                        } else {
                            if (dateModelsList.size != 0) {
                                dateModelsList.clear()
                            }
                            // Reloads from TinyDB and copies every field of the current entry into
                            // a new DateModel, changing only the hour and minute, so the images
                            // and days set elsewhere are kept.
                            dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                            var dateModel = DateModel()

                            if (dateModelsList.size != 0) {
                                dateModel.selectedStartDate =
                                    dateModelsList.get(Share.selectedDatePosition).selectedStartDate
                                dateModel.selectedEndDate =
                                    dateModelsList.get(Share.selectedDatePosition).selectedEndDate
                                dateModel.dateSelectedImageModels =
                                    dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels
                                dateModel.dateSelectedModels =
                                    dateModelsList.get(Share.selectedDatePosition).dateSelectedModels
                                dateModel.isImgesSelectedFlag =
                                    dateModelsList.get(Share.selectedDatePosition).isImgesSelectedFlag
                                dateModel.hourTime = npHours.value
                                dateModel.minuteTime = npMinute.value

                                dateModelsList[Share.selectedDatePosition] = dateModel
                                tinyDB!!.putListObjectDateModel(
                                    Share.DateModelClassListKey,
                                    dateModelsList
                                )

                                dialog.dismiss()
                                // When both values are 9 or less, each gets one leading zero, so 2
                                // and 5 show as "02:05". Otherwise only the minutes are padded, so
                                // 10 and 5 show as "10:05" and 2 and 30 show as "2:30".
                                if (npMinute.value <= 9 && npHours.value <= 9) {
                                    mBinding.btnSetTime.setText("0" + "" + npHours.value + ":" + "0" + npMinute.value)

                                } else {
                                    mBinding.btnSetTime.setText(npHours.value.toString() + ":" + npMinute.value.toString().padStart(2, '0'))
                                }
                            }
                        }
                    }

                    val window: Window = dialog.window!!
                    window.setGravity(Gravity.CENTER)
                    // The dialog is centred and 90% of the screen width wide, with its height
                    // following the content.
                    window.setLayout(
                        (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } else {
                    ShowToast.show(this, "Please first select wallpapers")
                }
            }

            R.id.iv_back -> onBackPressed()

            R.id.iv_end_date -> {
                // the forwarded click has to pass the double-click guard
                mLastClickTime = 0
                mBinding.tvEndDateAndImages.performClick()
            }

            R.id.iv_set_time -> {
                // the forwarded click has to pass the double-click guard
                mLastClickTime = 0
                mBinding.btnSetTime.performClick()
            }

            R.id.iv_start_date -> {
                // the forwarded click has to pass the double-click guard
                mLastClickTime = 0
                mBinding.tvStartDateAndImages.performClick()
            }

            R.id.tv_end_date_and_images -> {

                // The end date depends on the start, since its minimum and its day range are both
                // measured from the start.
                if (StartDate == "") {
                    ShowToast.show(this, "First Choose Start date")
                } else {
                    if (flOneTimeDateSelection) {
                        val datePickerDialog = DatePickerDialog(
                            this,
                            { view, year, monthOfYear, dayOfMonth ->
                                yy1 = year
                                mm1 = monthOfYear
                                dd1 = dayOfMonth

                                val dateFormat = StringBuffer()
                                dateFormat.append(dayOfMonth)
                                dateFormat.append("/")
                                // The picker's month is zero-based, so March arrives as 2 and is
                                // written as 3.
                                dateFormat.append(monthOfYear + 1)
                                dateFormat.append("/")
                                dateFormat.append(year)

                                EndDate = dateFormat.toString()
                                var currentTime: Date? = null
                                try {
                                    DateofEnd = sdf.parse(EndDate)
                                    // Today goes through the same string-and-parse path, so both
                                    // Dates fall on midnight and the comparisons below work at day
                                    // level.
                                    currentTime = sdf.parse(getCurrentDay())
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // The pick is rejected and the label reset if it is before today,
                                // equal to today, or before the start date; only a day after today
                                // and not before the start is kept.
                                if (currentTime!! > DateofEnd) {
                                    DateofEnd = null
                                    EndDate = ""
                                    mBinding.tvEndDateAndImages.text = "End Date"
                                    ShowToast.show(
                                        this,
                                        "You can not select before Today date"
                                    )
                                } else if (currentTime == DateofEnd) {
                                    DateofEnd = null
                                    EndDate = ""
                                    mBinding.tvEndDateAndImages.text = "End Date"
                                    ShowToast.show(this, "You can not select Today date")
                                } else if (DateOfStart!! > DateofEnd) {
                                    DateofEnd = null
                                    EndDate = ""
                                    mBinding.tvEndDateAndImages.text = "End Date"
                                    ShowToast.show(
                                        this,
                                        "You can not select before Start date"
                                    )
                                } else {
                                    mBinding.tvEndDateAndImages.text = dateFormat.toString()
                                    val dateofStart =
                                        StartDate.split("/")
                                            .toTypedArray()
                                    val startday = dateofStart[0].toInt()
                                    val startMonth = dateofStart[1].toInt()
                                    val startYear = dateofStart[2].toInt()

                                    val dateofEnd =
                                        EndDate.split("/")
                                            .toTypedArray()
                                    val endday = dateofEnd[0].toInt()
                                    val endMonth = dateofEnd[1].toInt()
                                    val endYear = dateofEnd[2].toInt()
                                    // The end day of the month is stored separately under
                                    // "EndClickDate" for readers outside this class.
                                    tinyDB!!.putInt("EndClickDate", endday)

                                    val simpleDate = SimpleDate(
                                        endYear, endMonth, endday,
                                        startYear, startMonth, startday
                                    )
                                    // Inclusive loop over 0..daysLeft fills the temp lists with
                                    // every day from the start onward; if daysLeft is 3 for 10/3
                                    // to 13/3, four days are added.
                                    val daysLeft = simpleDate.daysLeft

                                    Share.tempSelectedDatePosition = dateModelsList.size
                                    Share.tempSelectedDatePosition = 0

                                    // Both temp lists are cleared together, so a changed end date
                                    // replaces the previous range instead of adding to it.
                                    selectedTempDateListModels.clear()
                                    selectdatetemp.clear()
                                    for (i in 0..daysLeft) {
                                        increaseDateForTemp(DateOfStart, i)
                                    }
                                }
                            }, yy1, mm1, dd1
                        )
                        // Calendar with the start pick's year, month and day and the current time
                        // of day, used as the end picker's lower bound so days before the start
                        // cannot be chosen.
                        val cal = Calendar.getInstance()
                        cal[Calendar.MONTH] = mm
                        cal[Calendar.DAY_OF_MONTH] = dd
                        cal[Calendar.YEAR] = yy
                        datePickerDialog.datePicker
                            .minDate = cal.timeInMillis
                        datePickerDialog.show()
                    } else {
                        ShowToast.show(this, "Now you can not change the date")
                    }
                }
            }

            R.id.tv_start_date_and_images -> {

                // After the first image batch is stored, flOneTimeDateSelection is false and both
                // pickers only show a toast.
                if (flOneTimeDateSelection) {

                    val datePickerDialog = DatePickerDialog(
                        this,
                        { view, year, monthOfYear, dayOfMonth ->
                            yy = year
                            mm = monthOfYear
                            dd = dayOfMonth

                            //Value of selected date in DatePickerDialog.
                            val dateFormat = StringBuffer()
                            dateFormat.append(dayOfMonth)
                            dateFormat.append("/")
                            dateFormat.append(monthOfYear + 1)
                            dateFormat.append("/")
                            dateFormat.append(year)
                            StartDate = dateFormat.toString()
                            var currentTime: Date? = null
                            try {
                                DateOfStart = sdf.parse(StartDate)
                                currentTime = sdf.parse(getCurrentDay())
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // Same day-level checks as the end picker: past days and today are
                            // refused and reset the label and stored start.
                            if (currentTime!! > DateOfStart) {
                                DateOfStart = null
                                StartDate = ""
                                mBinding.tvStartDateAndImages.text = "Start Date"
                                ShowToast.show(this, "You can not select before Today date")
                            } else if (currentTime == DateOfStart) {
                                DateOfStart = null
                                StartDate = ""
                                mBinding.tvStartDateAndImages.text = "Start Date"
                                ShowToast.show(this, "You can not select Today date")
                            } else {
                                mBinding.tvStartDateAndImages.text = dateFormat.toString()
                                // A new start invalidates any earlier end, since its range and
                                // minimum came from the old start.
                                if (EndDate != "") {
                                    EndDate = ""
                                    mBinding.tvEndDateAndImages.text = "End Date"
                                }
                            }
                        }, yy, mm, dd
                    )

                    // One second before now keeps today visible in the picker; picking it is then
                    // refused by the equality check in the callback.
                    datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
                    datePickerDialog.show()
                } else {

                    ShowToast.show(this, "Now you can not change the date")
                }
            }

            R.id.ll_images_selected -> {
                if (StartDate == "" && EndDate == "") {

                    ShowToast.show(this, "Choose Start date and End date")
                } else {

                    if (StartDate == "") {
                        ShowToast.show(this, "First Choose Start date")
                    } else if (EndDate == "") {
                        ShowToast.show(this, "First Choose End date")
                    } else {

                        // getCurrentDay uses the same unpadded form as the picker strings, so 5
                        // March 2025 compares as "5/3/2025" on both sides.
                        if (getCurrentDay() == StartDate || getCurrentDay() == EndDate) {
                            ShowToast.show(this, "You can not choose Current date")
                        } else {

                            dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                            Share.selected_image_list.clear()
                            // Overlap scan: the date field of each logged day is compared with the
                            // date field of the temp day at the same index. break leaves only the
                            // inner loop, but flagDate stays true once any match is found.
                            for ((index, savedDay) in dateLogEntryList.withIndex()) {
                                for ((tempIndex, tempDay) in selectdatetemp.withIndex()) {
                                    if (savedDay.date == selectedTempDateListModels.get(tempIndex).date) {
                                        flagDate = true
                                        break
                                    }
                                }
                            }

                            if (flagDate) {
                                flagDate = false
                                ShowToast.show(this, "This date already selected")
                            } else {

                                // On a later pick for the same range, the entry's stored images
                                // are loaded first. flagSelectedImagesList then shows whether it
                                // already had images, and choosePicture lowers the limit by that
                                // count.
                                if (flSelectedListshow) {
                                    Log.e(
                                        TAG,
                                        "onClick: Share.selectedDatePosition-->" + Share.selectedDatePosition
                                    )
                                    Log.e(TAG, "onClick: deta model size if-->" + dateModelsList.size)

                                    if (dateModelsList.size != 0) {
                                        try {
                                            if (Share.selectedDatePosition < dateModelsList.size) {
                                                if (dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels.size != 0) {
                                                    Share.selected_image_list.clear()
                                                    Share.selected_image_list.addAll(
                                                        dateModelsList.get(
                                                            Share.selectedDatePosition
                                                        ).dateSelectedImageModels
                                                    )
                                                    Share.SingleWallpapersetActivityFlag = false
                                                    Share.flagSelectedImagesList = true
                                                    Log.e(
                                                        TAG,
                                                        "onClick: addimage(2) ==>>" + dateModelsList.size
                                                    )
                                                    choosePicture()
                                                } else {
                                                    Share.SingleWallpapersetActivityFlag = false
                                                    Share.flagSelectedImagesList = false
                                                    Log.e(
                                                        TAG,
                                                        "onClick: addimage(3) ==>>" + dateModelsList.size
                                                    )
                                                    choosePicture()
                                                }
                                            } else {
                                                Share.SingleWallpapersetActivityFlag = false
                                                Share.flagSelectedImagesList = false
                                                Log.e(
                                                    TAG,
                                                    "onClick: addimage(3) ==>>" + dateModelsList.size
                                                )
                                                choosePicture()
                                            }
                                        } catch (e: Exception) {
                                            // A failure here is only logged, so the gallery does
                                            // not open for that tap.
                                            Log.e(TAG, "onClick: catch --->>" + e.message + "---------")
                                        }
                                    } else {
                                        flSelectedListshow = true
                                        Share.selected_image_list.clear()
                                        Share.SingleWallpapersetActivityFlag = false
                                        Share.flagSelectedImagesList = false
                                        Log.e(TAG, "onClick: addimage(1) ==>>" + dateModelsList.size)
                                        choosePicture()
                                    }


                                } else {

                                    // First pick for this range: the shared list starts empty and
                                    // flSelectedListshow turns on, so later taps take the reload
                                    // branch.
                                    flSelectedListshow = true
                                    Share.selected_image_list.clear()
                                    Share.SingleWallpapersetActivityFlag = false
                                    Share.flagSelectedImagesList = false
                                    choosePicture()
                                }
                            }
                        }
                    }
                }
            }

            R.id.ll_images_pre -> {

                startActivity(Intent(this, Premiuam::class.java))
            }

            R.id.iv_share -> {

                shareApp()


            }

            R.id.iv_remove_ad -> {

                startActivity(Intent(this, Premiuam::class.java))



            }


            R.id.tv_submit_button -> {

                // Reloaded so the empty-list test further down sees the stored schedules,
                // including the one just created.
                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                if (StartDate == "" && EndDate == "") {
                    ShowToast.show(this, "Choose Start date and End date")
                } else {
                    if (getCurrentDay() == StartDate || getCurrentDay() == EndDate) {
                        ShowToast.show(this, "You can not choose Current date")
                    } else {

                        if (Share.selected_image_list.size == 0) {

                            ShowToast.show(this, "Choose Wallpaper first")

                        } else if (Share.selected_image_list.size < 2) {

                            ShowToast.show(this, "Minimum 2 images must be selected")
                        } else {
                            // While LiveWallpaperService is running, its swipe, double-tap and
                            // shake options are switched off in TinyDB.
                            if (isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {
                                tinyDB!!.putBoolean("swipe", false);
                                tinyDB!!.putBoolean("dobuletap", false);
                                tinyDB!!.putBoolean("shake", false);
                                tinyDB!!.putBoolean("DobuleTapSetClick", false);
                            }
                            flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
                            if (flTimeRecvier) {
                                tinyDB!!.putBoolean("singlerecivercheck", false)
                            }
                            // The service is started only when it is not already running in date
                            // mode. Starting it stores "serviceStart" as "date", which
                            // isMyServiceRunning checks on later submits.
                            if (!isMyServiceRunning(UpdateService::class.java)) {

                                if (dateModelsList.size == 0) {
                                    // With nothing stored, submit returns here without the success
                                    // toast and without finishing, so the user stays on this
                                    // screen.
                                    return
                                }
                                tinyDB!!.putBoolean("date_start", true)
                                tinyDB!!.putBoolean(
                                    "isRegistered",
                                    false
                                )
                                val startService =
                                    Intent(this, UpdateService::class.java)
                                SharedPrefs.save(this, "serviceStart", "date")
                                startService(startService)
                            }

                            ShowToast.show(this, "Wallpaper Set Successfully")

                            // Submit finishes directly rather than through onBackPressed, so the
                            // entry at the current position stays stored.
                            finish()
                            Share.flagSubmitDatewWallpaper = true
                        }
                    }
                }

            }


        }

    }

    override fun onResume() {
        super.onResume()

        // Without ads, the remove-ad icon is swapped for the share icon on every resume.
        if (!AdsManager(this).isNeedToShowAds()) {
            removeAds()
        }
        // The first resume after initView only clears the flag; every later resume, including the
        // direct call from onActivityResult, runs one of the branches below.
        if (Share.SelectedActivityOpen) {
            Share.SelectedActivityOpen = false
        } else {


            Log.e(TAG, "onResume: sizeeeee-->" + Share.selected_image_list.size)

            // Return from CropImageActivity: the cropped path from "cropimagepathdate" replaces
            // the image at Share.selectedCropImage, and the entry is rebuilt and stored with all
            // its other fields unchanged.
            if (Share.flagDateCropActivity) {

                if (dateModelsList.size != 0) {
                    dateModelsList.clear()
                }
                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                if (dateModelsList.size != 0) {
                    Share.flagDateCropActivity = false
                    var dateModel = DateModel()

                    Share.selected_image_list.clear()
                    if (dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels.size != 0) {
                        Share.selected_image_list.addAll(dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels)

                        crop_date = tinyDB!!.getString("cropimagepathdate")
                        // Share.selectedCropImage must index the refreshed shared list, which
                        // holds the entry's stored images in their stored order.
                        Share.selected_image_list[Share.selectedCropImage] = crop_date

                        if (dateModelsList.size != 0) {
                            dateModel.selectedStartDate =
                                dateModelsList.get(Share.selectedDatePosition).selectedStartDate
                            dateModel.selectedEndDate =
                                dateModelsList.get(Share.selectedDatePosition).selectedEndDate
                            dateModel.dateSelectedImageModels = Share.selected_image_list
                            dateModel.dateSelectedModels =
                                dateModelsList.get(Share.selectedDatePosition).dateSelectedModels
                            dateModel.isImgesSelectedFlag =
                                dateModelsList.get(Share.selectedDatePosition).isImgesSelectedFlag
                            dateModel.hourTime =
                                dateModelsList.get(Share.selectedDatePosition).hourTime
                            dateModel.minuteTime =
                                dateModelsList.get(Share.selectedDatePosition).minuteTime

                            dateModelsList[Share.selectedDatePosition] = dateModel
                            tinyDB!!.putListObjectDateModel(
                                Share.DateModelClassListKey,
                                dateModelsList
                            )
                            dateandImagesSelectionAdapter!!.notifyDataSetChanged()
                        }

                    }
                }


            } else if (Share.newActivityFlag) {
                Share.newActivityFlag = false
                Log.e(TAG, "onResume: new Activity logeee-->" + Share.selected_image_list.size)
                dateModel.selectedStartDate = StartDate
                dateModel.selectedEndDate = EndDate
                dateModel.isImgesSelectedFlag = Share.imagesSelectedAllowedFlag
                dateModel.dateSelectedImageModels = Share.selected_image_list
                // The entry holds the companion list object itself, not a copy of it, so later
                // edits to selectdatetemp reach this in-memory entry too.
                dateModel.dateSelectedModels = selectdatetemp
                dateModel.hourTime = 0
                dateModel.minuteTime = 0

                flOneTimeDateSelection = false
                dateModelsList.add(dateModel)
                tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)

                // Refreshes the shared list and adapter from the entry just stored, at
                // Share.selectedDatePosition.
                dateSelectedImages()

            } else {

                if (dateModelsList.size != 0) {
                    dateModelsList.clear()
                }
                dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
                if (dateModelsList.size != 0) {

                    // Return from a gallery flow that reports through Share.isFromGallery: the
                    // shared list is written into the current entry with its other fields kept,
                    // and a fresh adapter is bound.
                    if (Share.isFromGallery) {
                        Log.e(TAG, "onResume: Gallery select size--> " + Share.selected_image_list.size)

                        Share.isFromGallery = false

                        var dateModel = DateModel()
                        dateModel.selectedStartDate = dateModelsList.get(Share.selectedDatePosition).selectedStartDate
                        dateModel.selectedEndDate = dateModelsList.get(Share.selectedDatePosition).selectedEndDate
                        dateModel.dateSelectedImageModels = Share.selected_image_list
                        dateModel.dateSelectedModels = dateModelsList.get(Share.selectedDatePosition).dateSelectedModels
                        dateModel.isImgesSelectedFlag = dateModelsList.get(Share.selectedDatePosition).isImgesSelectedFlag
                        dateModel.hourTime = dateModelsList.get(Share.selectedDatePosition).hourTime
                        dateModel.minuteTime = dateModelsList.get(Share.selectedDatePosition).minuteTime

                        dateModelsList[Share.selectedDatePosition] = dateModel
                        tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)

                        dateandImagesSelectionAdapter = DateandImagesSelectionAdapter(this, Share.selected_image_list)
                        dateandImagesSelectionAdapter!!.dateandImagesSelection = this
                        mBinding.rcvDateSelectionImages.adapter = dateandImagesSelectionAdapter
                    } else {
                        Log.e(TAG, "check --1" )
                        // Position inside the stored list: the row is reloaded from storage and
                        // the entry is written back. Otherwise the position moves to the append
                        // slot, one past the end, and the row is rebound.
                        if (dateModelsList.size > Share.selectedDatePosition) {
                            Log.e(TAG, "check --2" )
                            if (Share.selected_image_list.size != 0) {
                                Log.e(TAG, "check -->>1212" )
                                Share.selected_image_list.clear()
                            }

                                if (dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels != null){
                                    Log.e(TAG, "check --3" )
                                    Share.selected_image_list.addAll(
                                        dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels)
                                    var dateModel = DateModel()
                                    dateModel.selectedStartDate = dateModelsList.get(Share.selectedDatePosition).selectedStartDate
                                    dateModel.selectedEndDate = dateModelsList.get(Share.selectedDatePosition).selectedEndDate
                                    dateModel.dateSelectedImageModels = Share.selected_image_list
                                    dateModel.dateSelectedModels = dateModelsList.get(Share.selectedDatePosition).dateSelectedModels
                                    dateModel.isImgesSelectedFlag = dateModelsList.get(Share.selectedDatePosition).isImgesSelectedFlag
                                    dateModel.hourTime = dateModelsList.get(Share.selectedDatePosition).hourTime
                                    dateModel.minuteTime = dateModelsList.get(Share.selectedDatePosition).minuteTime

                                    dateModelsList[Share.selectedDatePosition] = dateModel
                                    tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
                                    Log.e(TAG, "onResume: select size.....--> " + dateModelsList.size)
                                    dateandImagesSelectionAdapter = DateandImagesSelectionAdapter(this, Share.selected_image_list)
                                    dateandImagesSelectionAdapter!!.dateandImagesSelection = this
                                    mBinding.rcvDateSelectionImages.adapter = dateandImagesSelectionAdapter
                                }
                        } else {
                            Log.e(TAG, "check --4" )
                            Log.e(TAG, "onResume: else select size--> " + dateModelsList.size)
                            flSelectedListshow = false
                            // With 3 stored entries this sets the position to 3, so the next
                            // stored range is appended rather than written over an existing one.
                            Share.selectedDatePosition = dateModelsList.size
                            dateandImagesSelectionAdapter = DateandImagesSelectionAdapter(this, Share.selected_image_list)
                            dateandImagesSelectionAdapter!!.dateandImagesSelection = this
                            mBinding.rcvDateSelectionImages.adapter = dateandImagesSelectionAdapter
                        }
                    }

                }

            }

            // Same ad-based button rule as initView, applied after the shared list may have grown.
            if (AdsManager(this).isNeedToShowAds()) {
                if (Share.selected_image_list!!.size >= 5) {
                    mBinding.llImagesSelected!!.visibility = View.GONE
                    mBinding.llImagesPre!!.visibility = View.VISIBLE
                }
            } else {

                mBinding.llImagesSelected.visibility = View.VISIBLE
                mBinding.llImagesPre.visibility = View.GONE
            }
        }


    }

    /**
     * Today as an unpadded "d/M/yyyy" string, matching the form StartDate and EndDate are built
     * in, so string comparisons with them line up.
     */
    private fun getCurrentDay(): String {

        return SimpleDateFormat("d/M/yyyy").format(Date())
    }

    private fun isMyServiceRunning(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On Android 8.0 and later, getRunningServices reports only the caller's own services,
        // which covers these app services. The system keeps UpdateService bound while
        // notification access is on, so it counts as date mode only while "serviceStart" is "date".
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                // A running UpdateService counts only when the stored mode is "date"; in any other
                // mode this returns false, so submit stores "date" and calls startService again.
                return SharedPrefs.getString(this, "serviceStart", "null") == "date"
            }
        }
        return false
    }

    /**
     * Reports whether LiveWallpaperService appears in the running list, with no mode check, so
     * submit resets the gesture flags whenever it is found.
     */
    private fun isMyServiceRunningLiveWallpaper(serviceClass: Class<LiveWallpaperService>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the gallery for the range at Share.selectedDatePosition, sized by how many images that
     * entry already holds.
     */
    private fun choosePicture() {
        cnt=0
        Log.e(TAG, "choosePicture: "+dateModelsList!!.size )

        // cnt is the entry's stored image count, or 0 when the position is the append slot or the
        // entry has no images.
        if (Share.selectedDatePosition<dateModelsList!!.size){
            if(dateModelsList!!.get(Share.selectedDatePosition).dateSelectedImageModels.size!=0) {
                cnt = dateModelsList!!.get(Share.selectedDatePosition).dateSelectedImageModels.size
            }else{
                cnt=0
            }
        }else{
            cnt=0
        }

        // The overall cap depends on the ad state: Share.SUB_FRAME_NO with ads and
        // Share.SUB_FRAME_YES without, and max is what remains after the images already stored.
        // With a cap of L and 3 images stored, up to L - 3 more can be picked.
        val maxi = if (AdsManager(this).isNeedToShowAds()) {
            Share.SUB_FRAME_NO
        } else {
            Share.SUB_FRAME_YES
        }

        val max = maxi - cnt
        Log.e(TAG, "choosePicture: maxlimit ===>>$max  cnt ==>>$cnt  Datemodel_List ===>>${dateModelsList!!.size}")
        // When the entry is already at the cap, only the toast shows and the gallery is not
        // opened.
        if (max == 0) {
            Toast.makeText(this, "You can select max 9 images", Toast.LENGTH_SHORT).show();
        } else {
            // Images only, numbered selection, no camera, portrait only. The minimum is 2 for a
            // range's first batch and 1 when it already has images, which keeps the submit rule of
            // 2 reachable. The result returns under request code 101.
            AGallery.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(false)
                .isNeedToShowAd(AdsManager(this).isNeedToShowAds())
                .captureStrategy(
                    CaptureStrategy(false, "\$packageName.fileprovider", "temp")//for fileprovider(Authority)
                )
                .maxSelectable(max)
                .minSelectable(if (cnt == 0) 2 else 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .showPreview(true)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .forResult(101)
        }
    }

    /**
     * Handles only request 101 from choosePicture. On success it merges the picked paths into the
     * stored list; on cancel it only re-enables the image button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {

                val imageUris = AGallery.obtainResult(intent)
                if (imageUris.isNotEmpty() && imageUris.size > 0) {

                    // File paths of the picks, which are what gets stored and later shown; the URI
                    // list above is used only to check that something was picked.
                    val selected_image_path_list = AGallery.obtainPathResult(intent) as ArrayList<String>

                    var selected_date_str = StartDate
                    var selected_end_date_str = EndDate

                    // every day of the range, "dd/M/yyyy" as the changers match today
                    val selected_dates = java.util.ArrayList<String>(selectdatetemp)
                    var resultFlag = false

                    // Looks for a stored entry with the same start string. If one is found, the
                    // paths and days are added to each entry with that start instead of creating a
                    // duplicate range.
                    for (i in dateModelsList.indices) {
                        if (dateModelsList[i].selectedStartDate == selected_date_str) {
                            resultFlag = true
                            break
                        } else {
                            resultFlag = false
                        }
                    }
                    if (resultFlag) {
                        for (i in dateModelsList.indices) {

                            if (dateModelsList[i].selectedStartDate == selected_date_str) {

                                dateModelsList[i].dateSelectedImageModels.addAll(
                                    selected_image_path_list
                                )
                                dateModelsList[i].dateSelectedModels.addAll(selected_dates)
                            }
                        }

                    } else {

                        // No match: a new entry is created with the current dates, the picked
                        // paths, the temp days and a 0:00 interval, which the user can change with
                        // the set-time button.
                        var dateModel = DateModel()
                        dateModel.selectedStartDate = selected_date_str
                        dateModel.selectedEndDate = selected_end_date_str
                        dateModel.isImgesSelectedFlag = Share.imagesSelectedAllowedFlag
                        dateModel.dateSelectedImageModels = selected_image_path_list
                        dateModel.dateSelectedModels = selected_dates
                        dateModel.hourTime = 0
                        dateModel.minuteTime = 0

                        dateModelsList.add(dateModel)

                    }
                    flOneTimeDateSelection = false
                    tinyDB!!.putListObjectDateModel(
                        Share.DateModelClassListKey,
                        dateModelsList
                    )
                    mBinding.llImagesSelected.isEnabled = true
                    // The position moves to the last stored entry, which is the one just appended
                    // when no start matched.
                    Share.selectedDatePosition = dateModelsList.size - 1

                    // Called directly so the reload-and-rebind branch of onResume redraws the row
                    // with the merged images; Android's own onResume still runs after this
                    // callback.
                    onResume()

                } else {
                    // Reached only when the gallery returned OK with no images, so the toast
                    // reports a count of zero.
                    ShowToast.show(this, "You have selected " + imageUris.size + " images")

                }
            } else {
                mBinding.llImagesSelected.isEnabled = true
            }

        }
    }

    //add images in selected images
    private fun dateSelectedImages() {
        dateModelsList.clear()
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)

        if (Share.selected_image_list.size != 0) {
            Share.selected_image_list.clear()
        }

        // The else branch reads the entry at the position, so the position must be less than the
        // stored list's size there.
        if (Share.selectedDatePosition > dateModelsList.size) {
            Share.selected_image_list.clear()
        } else {
            Log.e(
                TAG,
                "dateSelectedImages: size-->" + dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels.size
            )

            Share.selected_image_list.addAll(dateModelsList.get(Share.selectedDatePosition).dateSelectedImageModels)
            dateandImagesSelectionAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Supplies the view binding that BaseBindingActivity exposes as mBinding.
     */
    override fun setBinding(inflater: LayoutInflater): ActivityDateandimageselectionBinding {
        return ActivityDateandimageselectionBinding.inflate(inflater)
    }

    /**
     * Ad-free state: the share icon takes the remove-ad icon's place.
     */
    private fun removeAds() {
        mBinding.ivRemoveAd.visibility = View.GONE
        mBinding.ivShare.visibility = View.VISIBLE
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Leaving by back discards the entry at the current position when images are shown, so an
     * unsubmitted range is not kept. The position then steps back one, or resets to 0 when nothing
     * is left.
     */
    override fun onBackPressed() {

        dateModelsList.clear()
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        if (dateModelsList.size != 0) {

            if (Share.selected_image_list.size != 0) {
                dateModelsList.removeAt(Share.selectedDatePosition)
                if (dateModelsList.size > 0) {
                    Share.selectedDatePosition--
                } else if (dateModelsList.size == 0) {
                    Share.selectedDatePosition = 0
                    dateModelsList.clear()
                    Share.selected_image_list.clear()
                }

            } else {
                if (dateModelsList.size > 0) {
                    Share.selectedDatePosition--
                } else {
                    Share.selectedDatePosition = 0
                    dateModelsList.clear()
                    Share.selected_image_list.clear()
                }
            }

            // The edited list is stored only when storage held entries; with none stored, nothing
            // is written.
            tinyDB!!.putListObjectDateModel(Share.DateModelClassListKey, dateModelsList)
        }

        flagDate = false
        // The temp days live in the companion, so they are cleared here to keep them from carrying
        // into the next visit.
        selectdatetemp.clear()
        // The image row's views, recycled holders and drawing cache are released before the screen
        // closes.
        mBinding.rcvDateSelectionImages.destroyDrawingCache();
        mBinding.rcvDateSelectionImages.removeAllViews();
        mBinding.rcvDateSelectionImages.removeAllViewsInLayout();
        mBinding.rcvDateSelectionImages.getRecycledViewPool().clear();

        Share.dateSetBavck = false
        Runtime.getRuntime().gc();
        System.gc();

        finish()
        super.onBackPressed()
    }

    /**
     * Releases the image row's views and recycled holders again and asks the runtime to run
     * finalizers and collect before the activity is destroyed.
     */
    override fun onDestroy() {

        mBinding.rcvDateSelectionImages.destroyDrawingCache();
        mBinding.rcvDateSelectionImages.removeAllViews();
        mBinding.rcvDateSelectionImages.removeAllViewsInLayout();
        mBinding.rcvDateSelectionImages.getRecycledViewPool().clear();

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy()
    }

}
