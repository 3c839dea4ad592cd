/*
 * Converts date and time strings between display formats and the formats sent to the API, and
 * builds relative day labels. Every parse and format uses a new English-locale SimpleDateFormat
 * made per call. getFormattedDate gives today, yesterday or tomorrow labels for dates in the
 * current calendar year and a formatted date otherwise. Both getHistoryOrderLabel and
 * getDateWithFormatted pass their dates through it.
 */
package com.dalrarel.commonClass

import android.content.Context
import com.dalrarel.R
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.utility.checkStringValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtils {
    companion object {
        fun getHistoryOrderLabel(mContext: Context, orderDate: String): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            try {
                // A parse failure is caught and yields an empty string; a timestamp from the
                // previous day in the same year yields the yesterday label.
                val mDate = sdf.parse(orderDate)
                println(mDate)
                return getFormattedDate(mContext, mDate!!.time, "dd-MM-yyyy")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }

        private fun getFormattedDate(mContext: Context, smsTimeInMilis: Long, dateTimeFormatString: String): String {
            val smsTime = Calendar.getInstance()
            smsTime.timeInMillis = smsTimeInMilis
            val now = Calendar.getInstance()
            // Relative labels only apply within the same calendar year
            val sameYear = now[Calendar.YEAR] == smsTime[Calendar.YEAR]
            // Positive for past dates: day-of-year 40 now and 39 given gives 1, the yesterday
            // label. The last day of one year and the first day of the next are not labelled,
            // because sameYear is false.
            val day = now[Calendar.DAY_OF_YEAR] - smsTime[Calendar.DAY_OF_YEAR]
            return if (sameYear && day == 0) {
                "" + mContext.resources.getString(R.string.today)
            } else if (sameYear && day == 1) {
                "" + mContext.resources.getString(R.string.yesterday)
            } else if (sameYear && day == -1) {
                "" + mContext.resources.getString(R.string.tomorrow)
            } else if (now[Calendar.YEAR] == smsTime[Calendar.YEAR]) {
                SimpleDateFormat(dateTimeFormatString, Locale.ENGLISH).format(smsTime.time).toString() + ""
            } else {
                SimpleDateFormat(dateTimeFormatString, Locale.ENGLISH).format(smsTime.time).toString() + ""
            }
        }

        fun getDateWithFormatted(mContext: Context, days: Int, isSameDay: Boolean): ArrayList<DaysModel> {
            val modelArrayList = ArrayList<DaysModel>()
            var labelDate: String
            var labelDay: String
            var labelChangeDate: String
            // Starting offset: 0 includes today, 1 starts tomorrow; with days 3 and isSameDay
            // false the list covers tomorrow and the two days after.
            var addDate = if (isSameDay) {
                0
            } else {
                1
            }
            for (i in 0 until days) {
                val c = Calendar.getInstance()
                c.add(Calendar.DAY_OF_MONTH, addDate++) //Offset from today by the running day count
                // The display label can become today or tomorrow through getFormattedDate, while
                // the weekday name and the dd-MM-yyyy key are always plain formatted values.
                labelDate = getFormattedDate(mContext, c.timeInMillis, "E, MMM dd")
                labelDay = getStringFromDateWithFormat(c.time, "EEEE")
                labelChangeDate = getStringFromDateWithFormat(c.time, "dd-MM-yyyy")
                modelArrayList.add(DaysModel(labelDate, labelDay, labelChangeDate))
            }
            return modelArrayList
        }

        private fun getStringFromDateWithFormat(mDate: Date, format: String): String {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            return formatter.format(mDate)
        }

        fun getSendableDateInAPI(stTime: String): String {
            // Input in dd-MM-yyyy is reordered to yyyy-MM-dd; a non-empty string that does not
            // parse throws ParseException, which this method does not catch.
            if (checkStringValue(stTime)) {
                val outPutDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val d = dateFormat.parse(stTime)
                return outPutDateFormat.format(d!!)
            }
            return ""

        }

        fun getSendableTimeInAPI(stTime: String): String {
            if (checkStringValue(stTime)) {
                val outPutDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                // 12-hour input with an AM/PM marker is turned into 24-hour time, so 02:30 PM
                // becomes 14:30:00.
                val dateFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
                val d = dateFormat.parse(stTime)
                return outPutDateFormat.format(d!!)
            }
            return ""
        }

        fun getWalletDate(stTime: String?): String {
            if (checkStringValue(stTime)) {
                // Timestamps in yyyy-MM-dd HH:mm:ss are shown as day, short month, year and
                // 12-hour time, so a time of 18:05:00 appears as 06:05 PM.
                val outPutDateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.ENGLISH)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val d = dateFormat.parse(stTime!!)
                return outPutDateFormat.format(d!!)
            }
            return ""
        }
    }
}
