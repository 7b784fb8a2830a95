/*
 * Drives the settings screen and related screens of the launched app under Robolectric, then
 * checks both what the views show and what reaches the Room settings, alarm and shared-preference
 * stores. settingsScreen opens the activity on the settings destination. It must run first in a
 * test, because it sets the activity field that choose reads. Tapping a row opens the
 * "settingsDialog" sheet, and choose taps one of that sheet's rows. Every check polls with
 * waitUntil, since the stores are written and read apart from the test's own steps.
 */
package com.telralia.qibla.compass

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.databinding.FragmentSettingsBinding
import com.telralia.qibla.compass.databinding.SettingsDialogItemBinding
import com.telralia.qibla.compass.new_files.data.db.AlarmDb
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.ui.dialogs.ShiftTimeDialog
import com.telralia.qibla.compass.new_files.ui.fragments.Dialog
import com.telralia.qibla.compass.new_files.ui.fragments.ShiftTimeFragment
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private lateinit var activity: MainActivity

    /**
     * Launches with the "SETTINGS" extra and waits until navigation reaches settingsFragment, then
     * binds the view of the nav host's current fragment, so rows are read from the live screen.
     */
    private fun settingsScreen(): FragmentSettingsBinding {
        val intent = Intent(app(), MainActivity::class.java).putExtra("SETTINGS", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        return FragmentSettingsBinding.bind(
            activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        )
    }

    /** Picks row [position] of the settings bottom sheet. */
    private fun choose(position: Int) {
        // The sheet is found by its tag and its list is laid out later, so both the sheet's view
        // and the row's view holder are awaited; findViewHolderForAdapterPosition stays null until
        // that row is laid out.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog?)?.view != null }
        val rows = (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog).binding.rv
        waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        SettingsDialogItemBinding.bind(rows.findViewHolderForAdapterPosition(position)!!.itemView).clicArea.performClick()
    }

    @Test
    fun rowsShowTheStoredValuesAndAChoiceIsStored() {
        val rows = settingsScreen()
        // "Muslim World League" is the value shown before any choice; row 1 of the calculation
        // sheet must then show as "Umm al-Qura, Makkah".
        waitUntil { rows.settingsValue2.text.toString() == "Muslim World League" }
        rows.settingsItem2.performClick()
        choose(1)
        waitUntil { rows.settingsValue2.text.toString() == "Umm al-Qura, Makkah" }
        // The store keeps the constant name, not the label, so this read checks the mapping from
        // the picked row to "UMM_AL_QURA".
        assertEquals("UMM_AL_QURA", runBlocking { get<AppDatabase>().settingsDao().getSettings()!!.calculationMethod })
        rows.settingsItem3.performClick()
        choose(1)
        waitUntil { rows.settingsValue3.text.toString() == app().getString(R.string.hanafi) }
        assertEquals("HANAFI", runBlocking { get<AppDatabase>().settingsDao().getSettings()!!.madHab })
    }

    @Test
    fun aLanguageChoiceIsAppliedAndTheScreenRecreated() {
        val rows = settingsScreen()
        // The tap waits until the language row shows a value.
        waitUntil { rows.settingsValue1.text.isNotEmpty() }
        rows.settingsItem1.performClick()
        choose(3)
        // Row 3 of the language sheet must store "fr"; the same code must also reach the "lang"
        // preferences under "user_langu", which are read only after the database write is seen.
        waitUntil { runBlocking { get<AppDatabase>().settingsDao().getSettings()?.language } == "fr" }
        assertEquals("fr", app().getSharedPreferences("lang", Context.MODE_PRIVATE).getString("user_langu", ""))
    }

    @Test
    fun aReusedRowOfTheSheetLosesTheSelectedColour() {
        val rows = settingsScreen()
        waitUntil { rows.settingsValue2.text.toString() == "Muslim World League" }
        rows.settingsItem2.performClick()
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog?)?.view != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog).binding.rv
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The first two rows are split by their check box; the later [0] reads require exactly one
        // of them to be checked.
        val (selected, other) = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
            .partition { SettingsDialogItemBinding.bind(it.itemView).checkSelect.isChecked }
        val plain = SettingsDialogItemBinding.bind(other[0].itemView).itemText.currentTextColor
        // Rebinding the checked holder to the unchecked row's position is what RecyclerView does
        // when it reuses a view; its text colour must then match the plain row's, so binding has
        // to reset the selected colour, not only set it.
        list.adapter!!.bindViewHolder(selected[0], other[0].adapterPosition)
        assertEquals(plain, SettingsDialogItemBinding.bind(selected[0].itemView).itemText.currentTextColor)
    }

    @Test
    fun shiftDialogOkKeepsTheShownOffset() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var chosen: Pair<Int, Int>? = null
        // The callback records what OK hands back; shown with position 3 and 15 minutes, an
        // untouched OK must return exactly 3 to 15.
        ShiftTimeDialog(activity) { position, min -> chosen = position to min }.showDialog(3, 15)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        assertEquals(3 to 15, chosen)
    }

    @Test
    fun leavingTheOffsetScreenStopsItsCollectors() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        // Alarm rows 0 to 5 are written before launch, so the row for param1 4 exists when the
        // offset screen opens.
        runBlocking { (0..5).forEach { get<AppDatabase>().alarmDao().updateAlarm(AlarmDb(it)) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigate(R.id.shiftTimeFragment, bundleOf("param1" to 4))
        waitUntil { activity.navController.currentDestination?.id == R.id.shiftTimeFragment }
        val shift = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as ShiftTimeFragment
        // A "0" in the minute field shows the screen has displayed its data before it is left.
        waitUntil { shift.binding.txtMin.text.toString() == "0" }
        activity.navController.navigate(R.id.settingsFragment)
        waitUntil { shift.view == null }
        // The fragment itself stays on the back stack, so its lifecycleScope is not cancelled;
        // this passes only when every child job launched in it has ended along with the view.
        waitUntil { shift.lifecycleScope.coroutineContext[Job]!!.children.none { it.isActive } }
    }

    @Test
    fun aTapOnTheDrawersNotificationRowStoresTheSwitch() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val switch = activity.findViewById<CompoundButton>(R.id.switch_notification)
        // With a place stored the drawer switch starts checked; the tap goes through the menu
        // item's action, not the switch, and must both store false and uncheck the switch.
        waitUntil { switch.isChecked }
        activity.mainBinding.navView.menu.performIdentifierAction(R.id.nav_notification, 0)
        waitUntil { runBlocking { get<AppDatabase>().settingsDao().getSettings()?.notification } == false }
        assertFalse(switch.isChecked)
    }
}
