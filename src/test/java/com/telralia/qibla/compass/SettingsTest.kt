package com.telralia.qibla.compass

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.databinding.FragmentSettingsBinding
import com.telralia.qibla.compass.databinding.SettingsDialogItemBinding
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.ui.fragments.Dialog
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private lateinit var activity: MainActivity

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
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog?)?.view != null }
        val rows = (activity.supportFragmentManager.findFragmentByTag("settingsDialog") as Dialog).binding.rv
        waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        SettingsDialogItemBinding.bind(rows.findViewHolderForAdapterPosition(position)!!.itemView).clicArea.performClick()
    }

    @Test
    fun rowsShowTheStoredValuesAndAChoiceIsStored() {
        val rows = settingsScreen()
        waitUntil { rows.settingsValue2.text.toString() == "Muslim World League" }
        rows.settingsItem2.performClick()
        choose(1)
        waitUntil { rows.settingsValue2.text.toString() == "Umm al-Qura, Makkah" }
        assertEquals("UMM_AL_QURA", runBlocking { get<AppDatabase>().settingsDao().getSettings()!!.calculationMethod })
        rows.settingsItem3.performClick()
        choose(1)
        waitUntil { rows.settingsValue3.text.toString() == app().getString(R.string.hanafi) }
        assertEquals("HANAFI", runBlocking { get<AppDatabase>().settingsDao().getSettings()!!.madHab })
    }

    @Test
    fun aLanguageChoiceIsAppliedAndTheScreenRecreated() {
        val rows = settingsScreen()
        waitUntil { rows.settingsValue1.text.isNotEmpty() }
        rows.settingsItem1.performClick()
        choose(3)
        waitUntil { runBlocking { get<AppDatabase>().settingsDao().getSettings()?.language } == "fr" }
        assertEquals("fr", app().getSharedPreferences("lang", Context.MODE_PRIVATE).getString("user_langu", ""))
    }
}
