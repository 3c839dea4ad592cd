/*
 * Calls the scheduling helpers CalTimeUtil and TimeUtils directly with fixed inputs, then drives
 * the cart's schedule sheet on screen. slots turns one start and end window into slot titles for a
 * gap in minutes, window clamps a store's Monday hours to a system window, and sheetSlots reads
 * the time list of the open sheet tagged order. Tests that depend on the clock pick their inputs
 * relative to LocalTime.now().
 */
package com.dalrarel.checkout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalTimeUtil
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel.DeliveredTimming
import com.dalrarel.ui.summary.model.StartEndModel
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.ui.summary.scheduleOrder.timeSlot.TimeSlotAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalTime

/** Delivery days and time slots (TimeUtils, CalTimeUtil) and the schedule choices of the cart. */
class ScheduleRulesTest : CheckoutTest() {

    private fun slots(start: String, end: String, gap: Int, day: String = "Mon, Jan 06"): List<String> =
        CalTimeUtil.convertFullTimeSlot(app, arrayListOf(StartEndModel(start, end)), day, gap).map { it.title }

    /**
     * The system window built here runs from 08:00:00 to 23:30:00, and the store's Monday hours
     * are clamped to it.
     */
    private fun window(open: String, close: String): StartEndModel =
        CalTimeUtil.getScheduleDeliverTimeSlots(DeliveredTimming("Monday", open, close, "1"),
            SettingModel.Settings(system_start_time = "2024-01-01 08:00:00", system_end_time = "2024-01-01 23:30:00"))

    private fun sheetSlots(cart: com.dalrarel.ui.cartSummary.CartSummaryActivity): List<TimeSlotModel> {
        val sheet = cart.supportFragmentManager.findFragmentByTag("order") as DialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.listTimeSlotTime)
        // Empty when the time list has no adapter yet.
        return (list.adapter as TimeSlotAdapter?)?.list ?: emptyList()
    }

    @Test
    fun slotsAreCutByTheGapAndTheLastOneIsStretched() {
        // 08:00 to 09:45 in 30-minute steps gives two full slots, then the 45-minute remainder
        // forms the last slot instead of a short one; 18:00 to 02:00 in 2-hour steps crosses
        // midnight into four slots; equal start and end count as a full day, 24 one-hour slots; a
        // 20-minute window shorter than the gap gives none.
        assertEquals(listOf("08:00 AM - 08:30 AM", "08:30 AM - 09:00 AM", "09:00 AM - 09:45 AM"), slots("08:00:00", "09:45:00", 30))
        assertEquals(listOf("06:00 PM - 08:00 PM", "08:00 PM - 10:00 PM", "10:00 PM - 12:00 AM", "12:00 AM - 02:00 AM"),
            slots("18:00:00", "02:00:00", 120))
        assertEquals(24, slots("00:00:00", "00:00:00", 60).size)
        assertEquals(emptyList<String>(), slots("08:00:00", "08:20:00", 30))
    }

    @Test
    fun storeHoursAreCutToTheSystemWindow() {
        // Hours wider than the system window are cut on each side that overflows; a store open
        // only before 08:00 leaves a window that yields no slots.
        assertEquals(StartEndModel("08:00:00", "23:30:00"), window("00:00:00", "23:59:59"))
        assertEquals(StartEndModel("09:00:00", "22:00:00"), window("09:00:00", "22:00:00"))
        assertEquals(StartEndModel("08:00:00", "12:00:00"), window("07:00:00", "12:00:00"))
        assertEquals(StartEndModel("19:00:00", "23:30:00"), window("19:00:00", "23:59:59"))
        val closedWindow = window("00:00:00", "07:00:00")
        assertEquals(emptyList<String>(), slots(closedWindow.startTime, closedWindow.endTime, 30))
    }

    @Test
    fun businessHoursAcrossMidnightHoldTheTimeBetweenTheirEnds() {
        fun closedNow(start: LocalTime, end: LocalTime) = CalTimeUtil.checkTimeNotBetweenCurrent("2024-01-01 $start:00", "2024-01-01 $end:00")
        val now = LocalTime.now().withSecond(0).withNano(0)
        // An end before the start spans midnight: from an hour ago round to two hours ago covers
        // now, so not closed; from an hour ahead to an hour ago does not, so closed.
        assertEquals(false, closedNow(now.minusHours(1), now.minusHours(2)))
        assertEquals(true, closedNow(now.plusHours(1), now.minusHours(1)))
    }

    @Test
    fun daysAndTheValuesSentToTheBackend() {
        // With true the day list starts at Today, with false at Tomorrow; dates go from
        // day-month-year to year-month-day, and 12-hour times to 24-hour, with 12:30 AM becoming
        // 00:30.
        assertEquals(listOf("Today", "Tomorrow"), TimeUtils.getDateWithFormatted(app, 2, true).map { it.dayTitle })
        assertEquals("Tomorrow", TimeUtils.getDateWithFormatted(app, 2, false)[0].dayTitle)
        assertEquals("2024-03-05", TimeUtils.getSendableDateInAPI("05-03-2024"))
        assertEquals("14:30:00", TimeUtils.getSendableTimeInAPI("02:30 PM"))
        assertEquals("00:30:00", TimeUtils.getSendableTimeInAPI("12:30 AM"))
    }

    @Test
    fun asapFirstTodayAndItClearsTheSchedule() {
        server.state().settings().addProperty("system_start_time", "2024-01-01 00:00:00")
        server.state().settings().addProperty("system_end_time", "2024-01-01 23:59:00")
        val cart = openCart("101", "1001" to 2)
        // A schedule is set by hand first, so that confirming the sheet with its first entry,
        // ASAP, can be seen to clear both values to empty strings.
        OrderCalculation.SELECTED_DATE = "2030-01-01"
        OrderCalculation.SELECTED_TIME = "10:00:00"
        tap(cart.findViewById(R.id.linearSummaryScheduleOrder))
        val today = sheetSlots(cart)
        assertEquals(TimeSlotModel("ASAP", true), today[0])

        val sheet = cart.supportFragmentManager.findFragmentByTag("order") as DialogFragment
        tap(sheet.requireView().findViewById(R.id.tvTimeSlotConfirm))
        assertEquals("ASAP", text(cart, R.id.tvSummaryTimeShow))
        assertEquals("", OrderCalculation.SELECTED_DATE)
        assertEquals("", OrderCalculation.SELECTED_TIME)
    }

    @Test
    fun outsideBusinessHoursTheDashboardOffersSchedulingAndCheckoutAsksForATime() {
        // Picks a two-hour window that cannot contain the current time: evening hours for a
        // morning run, early-morning hours for an afternoon run.
        val (open, close) = if (LocalTime.now().hour < 12) "20:00:00" to "22:00:00" else "02:00:00" to "04:00:00"
        server.state().settings().addProperty("system_start_time", "2024-01-01 $open")
        server.state().settings().addProperty("system_end_time", "2024-01-01 $close")
        setLocation("40.4183", "-3.6991")
        signIn()
        val dashboard = follow<DashboardActivity>(nextStarted(startApp()))
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing } }
        // Accepting the out-of-hours dialog sets SCHEDULE_ORDER to 1; with that, the cart shows no
        // time and checkout opens the sheet with no ASAP entry.
        tap(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("1", AppUtils.SCHEDULE_ORDER)
        dashboard.finish()

        fillCart("101", "1001" to 2)
        val cart = launch(com.dalrarel.ui.cartSummary.CartSummaryActivity::class.java)
        waitUntil { text(cart, R.id.tvSummeryAddress).isNotEmpty() }
        assertEquals("", text(cart, R.id.tvSummaryTimeShow))
        tap(cart.findViewById(R.id.tvCartCheckout))
        assertTrue(sheetSlots(cart).none { it.title == "ASAP" })
    }
}
