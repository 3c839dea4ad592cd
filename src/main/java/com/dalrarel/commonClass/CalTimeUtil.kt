/*
 * Turns opening-hour strings into bookable time slots and readable times. It also works out which
 * part of a store's hours falls inside a window taken from the settings. Every clock time is
 * parsed from an "HH:mm:ss" string into a Date on one reference day, so comparisons look only at
 * the clock; a window that ends at or before its start is handled by adding one day to its end.
 * convertFullTimeSlot sends each start/end pair through settingSetTime, which for today moves the
 * start to the next usable half hour and then cuts the window into fixed-length slots using
 * getNextDate, getEndDate and printDifference. The two schedule methods return their overlap as
 * the same StartEndModel type that convertFullTimeSlot reads, while checkTimeNotBetweenCurrent and
 * the two text formatters stand alone.
 */
package com.dalrarel.commonClass

import android.content.Context
import com.dalrarel.R
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.model.StartEndModel
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.utility.checkStringValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CalTimeUtil {
    /**
     * All members live in the companion object and keep no state between calls; each call builds
     * its own SimpleDateFormat and Calendar objects.
     */
    companion object {

        /**
         * Concatenates the slots of every StartEndModel in list order. An entry whose start or end
         * fails checkStringValue adds nothing, and an empty list gives an empty result.
         * addTimeSlotGap is the slot length in minutes; for example, 90 is later split into 1 hour
         * and 30 minutes.
         */
        fun convertFullTimeSlot(
            mContext: Context, list: ArrayList<StartEndModel>,
            selectedDate: String?, addTimeSlotGap: Int
        ): ArrayList<TimeSlotModel> {
            val timeList = ArrayList<TimeSlotModel>()
            for (i in list.indices) {
                val slot =
                    if (list[i].startTime.checkStringValue() && list[i].endTime.checkStringValue()
                    ) {
                        settingSetTime(
                            mContext, list[i].startTime,
                            list[i].endTime, selectedDate, addTimeSlotGap
                        )
                    } else
                        ArrayList()

                if (slot.size > 0)
                    timeList.addAll(slot)
            }
            return timeList
        }

        /**
         * Builds the slot labels for one opening window and returns nothing when selectedDate is
         * null or empty. Otherwise the window becomes start and end Dates on the reference day,
         * with the end moved a day later when it is equal to or earlier than the start. For today
         * the start is moved to a rounded time about an hour from now. The window is then cut into
         * addTimeSlotGap-minute labels such as "10:00 AM - 10:30 AM".
         */
        private fun settingSetTime(
            mContext: Context, startTimeA: String?, endTime: String?,
            selectedDate: String?, addTimeSlotGap: Int
        ): ArrayList<TimeSlotModel> {
            // startTime is reassigned in the today branch, so the equality check against endTime
            // further down compares the shortened start and not the opening time.
            var startTime = startTimeA
            val timeList = ArrayList<TimeSlotModel>()

            if (selectedDate?.isNotEmpty() == true) {
                val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                val formattedDate = sdf.format(
                    Date()
                )

                // Now and the opening time are both reduced to a clock time on the reference day,
                // so only the time of day decides whether the store has opened.
                val currentDate = getRestaurantTimeInDate(formattedDate)
                var restaurantStrartTimeNew = getRestaurantTimeInDate(startTimeA)

                val newDate = Calendar.getInstance() //one hour from now
                newDate.add(Calendar.HOUR, 1)

                // currentCalendar is a separate Calendar set to the same +1 hour instant, so the
                // rounding below edits it and leaves newDate as it was.
                val currentCalendar = Calendar.getInstance()
                currentCalendar.time = newDate.time

                //once the restaurant has opened, round the time up to the next half hour
                if (!currentDate!!.before(restaurantStrartTimeNew)) {
                    // Rounding uses the 12-hour Calendar.HOUR field, which keeps the AM/PM half
                    // when it is set. Example: at 14:10 the candidate 15:10 becomes 15:30. At
                    // 14:45 the candidate 15:45 has hour 3 raised to 4 with minute 0, which gives
                    // 16:00. A candidate on :00 moves to :30, and one on :30 stays where it is.
                    val minutes = currentCalendar[Calendar.MINUTE]
                    var hour = currentCalendar[Calendar.HOUR]

                    var minute = 30
                    if (minutes <= 30) {
                        minute = 30
                    } else {
                        hour++
                        minute = 0
                    }
                    currentCalendar[Calendar.HOUR] = hour
                    currentCalendar[Calendar.MINUTE] = minute
                    currentCalendar[Calendar.SECOND] = 0
                }
                val newTimeDate = currentCalendar.time

                // The rounded candidate is turned back into an "HH:mm:ss" string, so parsing it
                // again drops the real date and puts it on the reference day like the opening and
                // closing times; restaurantStrartTime below holds this candidate, not the opening
                // time.
                val currentTime = getDateTimeInFormat(newTimeDate)

                //convert to current time to Date() object
                val restaurantStrartTime = getRestaurantTimeInDate(currentTime)
                restaurantStrartTimeNew = getRestaurantTimeInDate(startTimeA)
                val restaurantEndTime = getRestaurantTimeInDate(endTime)


                var endDate: Date?
                var startDate: Date?

                if (restaurantStrartTimeNew!!.compareTo(restaurantEndTime) == 0) {
                    //add one day in end date
                    startDate = getRestaurantTimeInDate(startTimeA)
                    // Equal opening and closing times mean the store is open around the clock, so
                    // the end moves to the same clock time one day later, which gives a 24-hour
                    // window.
                    val cal = Calendar.getInstance()
                    cal.time = restaurantEndTime!!
                    cal.add(Calendar.DATE, 1)
                    endDate = cal.time
                } else {
                    startDate = getRestaurantTimeInDate(startTimeA)
                    endDate = getRestaurantTimeInDate(endTime)

                    // A closing time earlier than the opening time counts as closing after
                    // midnight: for 18:00 to 02:00, the end becomes 02:00 on the next day, which
                    // gives an 8-hour window.
                    if (endDate!!.before(startDate)) {
                        //add one day in end date
                        val cal = Calendar.getInstance()
                        cal.time = endDate
                        cal.add(Calendar.DATE, 1)
                        endDate = cal.time
                    }
                }

                // The today check is a substring match against the localized today string
                // resource, so any selectedDate label that contains that text takes this branch;
                // every other date keeps the full opening window.
                if (selectedDate.contains(mContext.resources.getString(R.string.today))) {
                    if (isDateInBetween(startDate, endDate, restaurantStrartTime)) {
                        //change current time manually if it is in the range
                        val cal = Calendar.getInstance()
                        cal.time = getRestaurantTimeInDate(currentTime)!!

                        // This second rounding keeps the hour: minutes 1–30 become :30, while 0
                        // and 31–59 become :00 of the same hour. A candidate that was already
                        // rounded above stays unchanged. If the store had not yet opened, for
                        // example it opens at 09:00 and the time is now 08:45, the candidate 09:45
                        // becomes 09:00.
                        val minutes = cal[Calendar.MINUTE]
                        val hour = cal[Calendar.HOUR]

                        var minute = 30
                        if (minutes in 1..30) {
                            minute = 30
                        } else {
                            minute = 0
                        }
                        cal[Calendar.HOUR] = hour
                        cal[Calendar.MINUTE] = minute
                        cal[Calendar.SECOND] = 0
                        val newTimeDate = cal.time

                        // The rounded time replaces the opening time as the first slot start, and
                        // the round trip through "HH:mm:ss" keeps it on the reference day.
                        startDate = getRestaurantTimeInDate(getDateTimeInFormat(newTimeDate))
                        startTime = currentTime

                    } else {
                        // A candidate outside the window is handled two ways: if it is past the
                        // end, today has no slots left and an empty list is returned; if it is
                        // before the start, slots begin at the opening time.
                        if (restaurantStrartTime!!.after(endDate)) {
                            return timeList
                        }
                    }
                }

                var diff = 0

                // Equal strings mean a 24-hour window, and 1440 is set directly because
                // printDifference discards whole days and would return 0 for that span. For today,
                // startTime here is the candidate string.
                diff = if (startTime.equals(endTime, true)) {
                    24 * 60
                } else {
                    printDifference(startDate, endDate)
                }

                // The gap is split into hours and minutes for getNextDate; for example, 75 minutes
                // becomes 1 hour and 15 minutes.
                val hour = addTimeSlotGap / 60
                val minute = addTimeSlotGap % 60

                // A window shorter than one gap gives no slots. The loop ends only when startDate
                // lands exactly on endDate.
                if (diff >= addTimeSlotGap) {
                    while (true) {
                        val sdfStartDate = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
                        var displayStartTime = sdfStartDate.format(startDate!!.time).toString()

                        // The code looks two gaps ahead, and if a further full slot would pass the
                        // end, this slot is stretched to the end. Example with a 30-minute gap
                        // from 10:00 to 12:15: the slots are 10:00-10:30, 10:30-11:00 and
                        // 11:00-11:30. From 11:30, two gaps reach 12:30, which is past 12:15, so
                        // the last label is "11:30 AM - 12:15 PM".
                        val gapTime = getNextDate(getNextDate(startDate, hour, minute), hour, minute)
                        val gapTimeDiff = gapTime.after(endDate)
                        if (gapTimeDiff) {
                            val endTimeFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
                            val displayEndTime = endTimeFormat.format(endDate!!.time).toString()
                            displayStartTime = "$displayStartTime - $displayEndTime"
                            timeList.add(TimeSlotModel(displayStartTime, false))
                            // Setting startDate to endDate makes the check below stop the loop.
                            // The other branch never lands on endDate, because a step that would
                            // reach it exactly has its look-ahead past the end and comes here
                            // first.
                            startDate = endDate
                        } else {
                            val endTimeStr = getEndDate(startDate!!, hour, minute)
                            displayStartTime = "$displayStartTime - $endTimeStr"
                            timeList.add(TimeSlotModel(displayStartTime, false))

                            //get next time
                            startDate = getNextDate(startDate, hour, minute)
                        }

                        if (startDate!!.time == endDate!!.time) {
                            break
                        }
                    }
                }
            }
            return timeList
        }

        //get the end time
        private fun getEndDate(startDate: Date, gapHour: Int, gapMin: Int): String {
            val endDate = getNextDate(startDate, gapHour, gapMin)
            val sdfEndDate = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
            return sdfEndDate.format(endDate.time).toString()
        }

        /**
         * Adds the hours and then the minutes through Calendar; a part that is zero or negative is
         * skipped, so a gap of 0 returns the same instant. startDate must not be null.
         */
        private fun getNextDate(startDate: Date?, gapHour: Int, gapMin: Int): Date {
            val now = Calendar.getInstance()
            now.timeInMillis = startDate!!.time
            if (gapHour > 0)
                now.add(Calendar.HOUR, gapHour)
            if (gapMin > 0)
                now.add(Calendar.MINUTE, gapMin)

            return Date(now.timeInMillis)
        }

        /**
         * Returns the span in whole minutes after dropping full days and any leftover seconds.
         * Examples: 22:00 to 02:00 the next day is 4 hours, which gives 240; 10:00 to 10:29:59
         * gives 29; exactly 24 hours gives 0.
         */
        private fun printDifference(startDate: Date?, endDate: Date?): Int {
            //milliseconds
            val different = endDate!!.time - startDate!!.time

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            val remainderOfDay = different % daysInMilli

            val elapsedHours = remainderOfDay / hoursInMilli
            val remainderOfHour = remainderOfDay % hoursInMilli

            val elapsedMinutes = remainderOfHour / minutesInMilli

            return (elapsedHours * 60 + elapsedMinutes).toInt()
        }

        /**
         * Gives the 24-hour clock time in the default time zone, so 6:05 PM becomes "18:05:00";
         * this is the format getRestaurantTimeInDate reads.
         */
        fun getDateTimeInFormat(date: Date): String {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val formattedDate = sdf.format(date)
            return formattedDate.toString()
        }

        //parse a time like 12:35:59 to Date
        private fun getRestaurantTimeInDate(time: String?): Date? {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            try {
                return sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        //check if date is between other dates
        private fun isDateInBetween(min: Date?, max: Date?, date: Date?): Boolean {
            return !(date!!.before(min) || date.after(max))
        }

        /**
         * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into "<count> <unit> <suffix>" using localized
         * strings. The thresholds are: under 60 s in seconds, under 60 min in minutes, under 24 h
         * in hours, 1–6 days in days, and from 7 days in weeks. Over 30 days it counts months of
         * 30 days, and over 360 days it counts years of 360 days. So 10 days gives 1 week, 45 days
         * gives 1 month and 400 days gives 1 year. Input that fails checkStringValue returns "".
         */
        fun covertTimeToText(mContext: Context, dataDate: String): String {
            var convTime: String? = null

            if (dataDate.checkStringValue()) {
                val suffix = mContext.resources.getString(R.string.time_ago)
                val dataSP = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                var pasTime: Date? = null
                try {
                    pasTime = dataSP.parse(dataDate)

                    val nowTime = Date()


                    // A timestamp in the future makes dateDiff negative; that passes the seconds
                    // test and shows a negative count.
                    val dateDiff = nowTime.time - pasTime!!.time

                    val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
                    val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
                    val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
                    val day = TimeUnit.MILLISECONDS.toDays(dateDiff)

                    if (second < 60) {
                        convTime = "$second ${mContext.resources.getString(R.string.time_second)} $suffix"
                    } else if (minute < 60) {
                        convTime = "$minute ${mContext.resources.getString(R.string.time_minute)} $suffix"
                    } else if (hour < 24) {
                        convTime = "$hour ${mContext.resources.getString(R.string.time_hour)} $suffix"
                    } else if (day >= 7) {
                        if (day > 360) {
                            convTime = (day / 360).toString() + " " +
                                    mContext.resources.getString(R.string.time_year) + " " + suffix
                        } else if (day > 30) {
                            convTime = (day / 30).toString() + " " +
                                    mContext.resources.getString(R.string.time_month) + " " + suffix
                        } else {
                            convTime = (day / 7).toString() + " " +
                                    mContext.resources.getString(R.string.time_week) + " " + suffix
                        }
                    } else if (day < 7) {
                        convTime = "$day ${mContext.resources.getString(R.string.time_days)} $suffix"
                    }
                } catch (e: ParseException) {
                    // On a parse failure convTime stays null and is passed to checkStringValue
                    // with an empty default.
                    e.printStackTrace()
                }
                return convTime.checkStringValue("")
            }
            return ""
        }

        /**
         * Turns a 24-hour "HH:mm:ss" string into 12-hour display form, so "18:05:00" gives "06:05
         * PM"; a string that cannot be parsed gives "".
         */
        fun getRestaurantTime(time: String): String {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            var dateObj: Date? = null
            try {
                dateObj = sdf.parse(time)
                System.out.println(dateObj)
                val displayTime = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
                return displayTime.format(dateObj!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * Takes full "yyyy-MM-dd HH:mm:ss" strings but keeps only their clock times, so the date
         * parts have no effect; a malformed string throws ParseException. For 09:00 to 17:00, the
         * result is true at 18:30 and false at 12:00. The result is false when either clock time
         * cannot be parsed.
         */
        @Throws(ParseException::class)
        fun checkTimeNotBetweenCurrent(stStartTime: String, stEndTime: String): Boolean {
            val mStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val timeOne = mStartTime.parse(stStartTime)
            val formattedTimeOne = getDateTimeInFormat(timeOne!!)

            val currentDate1 = getRestaurantTimeInDate(formattedTimeOne)

            val timeTwo = mStartTime.parse(stEndTime)
            val formattedTimeTwo = getDateTimeInFormat(timeTwo!!)

            var endDate = getRestaurantTimeInDate(formattedTimeTwo)

            if (currentDate1 != null && endDate != null) {
                // With equal start and end, the end moves one day later, so any time of day at or
                // after the start counts as inside and only earlier times give true.
                if (currentDate1.compareTo(endDate) == 0) {
                    val cal = Calendar.getInstance()
                    cal.time = endDate
                    cal.add(Calendar.DATE, 1)
                    endDate = cal.time
                }
                val dateNow = Calendar.getInstance()

                val currentTimeMillis = dateNow.time
                val formattedCurrentTimeMillis = getDateTimeInFormat(currentTimeMillis)
                val date = getRestaurantTimeInDate(formattedCurrentTimeMillis)

                // The result is true when the current time of day is outside the start-to-end
                // range. A midnight-crossing range with end before start wraps past midnight.
                if (endDate!!.before(currentDate1)) {
                    // For 22:00 to 02:00, the result is false at 01:00 and true at 10:00; 02:00
                    // and 22:00 themselves count as inside.
                    return date!!.after(endDate) && date.before(currentDate1)
                }
                return !isDateInBetween(currentDate1, endDate, date)
            } else

                return false
        }


        /**
         * Returns the overlap between the settings window (system_start_time and system_end_time,
         * full timestamps reduced to clock time) and the store's open_time and close_time. Results
         * are "HH:mm:ss" strings: settings times are reformatted, and store times come through as
         * given. Both results are "" when settingData is null or any of the four times fails to
         * become a clock time. A system time that cannot be parsed makes parse throw, since
         * nothing here catches it.
         */
        fun getScheduleDeliverTimeSlots(
            storeTiming: RestaurantMainModel.RestaurantModel.DeliveredTimming,
            settingData: SettingModel.Settings?,
        ): StartEndModel {
            var startTime = ""
            var endTime = ""

            if (settingData != null) {
                val mStartTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).parse(settingData.system_start_time.checkStringValue(""))

                val startTimeGetFormatted = getDateTimeInFormat(mStartTime!!)
                val shopStartTime = getRestaurantTimeInDate(startTimeGetFormatted)

                val mEndTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).parse(settingData.system_end_time.checkStringValue(""))

                val endTimeGetFormatted = getDateTimeInFormat(mEndTime!!)
                var shopEndTime = getRestaurantTimeInDate(endTimeGetFormatted)

                val vendorStartTime =
                    getRestaurantTimeInDate(storeTiming.open_time.checkStringValue(""))
                var vendorEndTime =
                    getRestaurantTimeInDate(storeTiming.close_time.checkStringValue(""))

                if (shopStartTime != null && shopEndTime != null && vendorStartTime != null && vendorEndTime != null) {
                    // Only an equal start and end move a day later here; a window whose end is
                    // earlier than its start is compared as it stands.
                    if (vendorStartTime.compareTo(vendorEndTime) == 0) {
                        val cal = Calendar.getInstance()
                        cal.time = vendorEndTime
                        cal.add(Calendar.DATE, 1)
                        vendorEndTime = cal.time
                    }

                    if (shopStartTime.compareTo(shopEndTime) == 0) {
                        val cal = Calendar.getInstance()
                        cal.time = shopEndTime
                        cal.add(Calendar.DATE, 1)
                        shopEndTime = cal.time
                    }


                    // The settings window lies wholly inside the store hours, so the overlap is
                    // the whole settings window.
                    if (isDateInBetween(
                            vendorStartTime,
                            vendorEndTime,
                            shopStartTime
                        ) && isDateInBetween(
                            vendorStartTime,
                            vendorEndTime,
                            shopEndTime
                        )
                    ) {
                        val fullMStartTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                .parse(settingData.system_start_time.checkStringValue(""))
                        startTime = getDateTimeInFormat(fullMStartTime!!)
                        val fullMEndTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                .parse(settingData.system_end_time.checkStringValue(""))

                        endTime = getDateTimeInFormat(fullMEndTime!!)

                        return StartEndModel(startTime = startTime, endTime = endTime)

                    } else {
                        // The store hours lie wholly inside the settings window, so the store
                        // strings are returned unchanged.
                        if (isDateInBetween(
                                shopStartTime,
                                shopEndTime,
                                vendorStartTime
                            ) && isDateInBetween(
                                shopStartTime,
                                shopEndTime,
                                vendorEndTime
                            )
                        ) {
                            startTime = storeTiming.open_time.checkStringValue("")
                            endTime = storeTiming.close_time.checkStringValue("")
                        } else {
                            // For a partial overlap, the start takes the later of the two
                            // openings. Example: settings 09:00–22:00 and store 11:00–23:00. The
                            // settings opening is not after 11:00, and 11:00 lies inside the
                            // settings window, so the start is the store's "11:00:00". A start
                            // that matches neither test stays "".
                            if (shopStartTime.after(vendorStartTime)) {
                                val fullShopstartTime =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(settingData.system_start_time.checkStringValue(""))
                                startTime = getDateTimeInFormat(fullShopstartTime!!)
                            } else {
                                if (isDateInBetween(
                                        shopStartTime,
                                        shopEndTime,
                                        vendorStartTime
                                    ) && vendorStartTime.after(shopStartTime)
                                ) {
                                    startTime = storeTiming.open_time.checkStringValue("")
                                }

                            }

                            // The end takes the earlier of the two closings; in the example above,
                            // 22:00 is before 23:00, so the end is "22:00:00". An end that matches
                            // neither test stays "".
                            if (shopEndTime!!.before(vendorEndTime)) {
                                val fullShopEndTime =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(settingData.system_end_time.checkStringValue(""))
                                endTime = getDateTimeInFormat(fullShopEndTime!!)

                            } else if (isDateInBetween(
                                    shopStartTime,
                                    shopEndTime,
                                    vendorEndTime
                                )
                            ) {
                                if (vendorEndTime!!.before(shopEndTime)) {
                                    endTime = storeTiming.close_time.checkStringValue("")
                                }
                            }
                        }
                        // Both values of the partial case are returned together, even when one of
                        // them stayed empty.
                        return StartEndModel(startTime = startTime, endTime = endTime)
                    }
                }
            }
            // Reached only when settingData is null or one of the four clock times failed to
            // parse, so both values are still "".
            return StartEndModel(startTime = startTime, endTime = endTime)
        }


        /**
         * Applies the same overlap rule as getScheduleDeliverTimeSlots, here to the PickupTimming
         * open_time and close_time. The branches match that method's branches one for one, so both
         * methods return the same result for the same times.
         */
        fun getSchedulePickupTimeSlots(
            storeTiming: RestaurantMainModel.RestaurantModel.PickupTimming,
            settingData: SettingModel.Settings?,
        ): StartEndModel {
            var startTime = ""
            var endTime = ""

            if (settingData != null) {
                val mStartTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).parse(settingData.system_start_time.checkStringValue(""))

                val startTimeGetFormatted = getDateTimeInFormat(mStartTime!!)
                val shopStartTime = getRestaurantTimeInDate(startTimeGetFormatted)

                val mEndTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).parse(settingData.system_end_time.checkStringValue(""))

                val endTimeGetFormatted = getDateTimeInFormat(mEndTime!!)
                var shopEndTime = getRestaurantTimeInDate(endTimeGetFormatted)

                val vendorStartTime =
                    getRestaurantTimeInDate(storeTiming.open_time.checkStringValue(""))
                var vendorEndTime =
                    getRestaurantTimeInDate(storeTiming.close_time.checkStringValue(""))

                // All four clock times must parse; otherwise the method falls through to the final
                // return with two empty strings.
                if (shopStartTime != null && shopEndTime != null && vendorStartTime != null && vendorEndTime != null) {

                    if (vendorStartTime.compareTo(vendorEndTime) == 0) {
                        val cal = Calendar.getInstance()
                        cal.time = vendorEndTime
                        cal.add(Calendar.DATE, 1)
                        vendorEndTime = cal.time
                    }

                    if (shopStartTime.compareTo(shopEndTime) == 0) {
                        val cal = Calendar.getInstance()
                        cal.time = shopEndTime
                        cal.add(Calendar.DATE, 1)
                        shopEndTime = cal.time
                    }


                    // Example: settings 10:00–14:00 inside store hours 08:00–20:00 gives
                    // "10:00:00" to "14:00:00".
                    if (isDateInBetween(
                            vendorStartTime,
                            vendorEndTime,
                            shopStartTime
                        ) && isDateInBetween(
                            vendorStartTime,
                            vendorEndTime,
                            shopEndTime
                        )
                    ) {
                        val fullMStartTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                .parse(settingData.system_start_time.checkStringValue(""))
                        startTime = getDateTimeInFormat(fullMStartTime!!)
                        val fullMEndTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                .parse(settingData.system_end_time.checkStringValue(""))

                        endTime = getDateTimeInFormat(fullMEndTime!!)

                        return StartEndModel(startTime = startTime, endTime = endTime)

                    } else {
                        // Example: store hours 12:00–15:00 inside settings 08:00–20:00 return the
                        // store strings unchanged.
                        if (isDateInBetween(
                                shopStartTime,
                                shopEndTime,
                                vendorStartTime
                            ) && isDateInBetween(
                                shopStartTime,
                                shopEndTime,
                                vendorEndTime
                            )
                        ) {
                            startTime = storeTiming.open_time.checkStringValue("")
                            endTime = storeTiming.close_time.checkStringValue("")
                        } else {
                            // Example: settings 12:00–23:00 and store 10:00–20:00. The settings
                            // opening is later, so the start is "12:00:00".
                            if (shopStartTime.after(vendorStartTime)) {
                                val fullShopstartTime =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(settingData.system_start_time.checkStringValue(""))
                                startTime = getDateTimeInFormat(fullShopstartTime!!)
                            } else {
                                if (isDateInBetween(
                                        shopStartTime,
                                        shopEndTime,
                                        vendorStartTime
                                    ) && vendorStartTime.after(shopStartTime)
                                ) {
                                    startTime = storeTiming.open_time.checkStringValue("")
                                }

                            }

                            // Continuing that example, 23:00 is not before 20:00. The store
                            // closing of 20:00 is inside the settings window and earlier than
                            // 23:00, so the end is the store's "20:00:00".
                            if (shopEndTime!!.before(vendorEndTime)) {
                                val fullShopEndTime =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                        .parse(settingData.system_end_time.checkStringValue(""))
                                endTime = getDateTimeInFormat(fullShopEndTime!!)

                            } else if (isDateInBetween(
                                    shopStartTime,
                                    shopEndTime,
                                    vendorEndTime
                                )
                            ) {
                                if (vendorEndTime!!.before(shopEndTime)) {
                                    endTime = storeTiming.close_time.checkStringValue("")
                                }
                            }
                        }
                        return StartEndModel(startTime = startTime, endTime = endTime)
                    }
                }
            }
            // Reached only when settingData is null or one of the four times failed to parse, so
            // both values are "".
            return StartEndModel(startTime = startTime, endTime = endTime)
        }
    }
}
