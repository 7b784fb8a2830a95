/*
 * Shows the prayer-time settings screen and lets the user change each value through a bottom-sheet
 * picker. One observer of the base view model's settings fills the value labels, and a second one
 * rebinds every row's click listener with the newest settings snapshot. A click finds the current
 * choice's index and passes the entries, that index and a callback to showDialog. showDialog
 * stores them on the shared SettingsViewModel and opens the sheet. When the user picks an entry,
 * the callback saves the change through saveToDatabaseUiData, waits briefly and dismisses the
 * sheet. Location rows trigger a location lookup, open a search screen or navigate to a
 * coordinates screen.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentSettingsBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.domain.entities.SettingsUi
import com.telralia.qibla.compass.new_files.domain.entities.alarmAdjustmentList
import com.telralia.qibla.compass.new_files.domain.entities.angleBasedMethodList
import com.telralia.qibla.compass.new_files.domain.entities.asrMethodList
import com.telralia.qibla.compass.new_files.domain.entities.azanSoundsList
import com.telralia.qibla.compass.new_files.domain.entities.calculationMethodList
import com.telralia.qibla.compass.new_files.domain.entities.notificationsList
import com.telralia.qibla.compass.new_files.domain.entities.timeFormatList
import com.telralia.qibla.compass.new_files.ui.activities.ActivitySearch
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SettingsFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel gives the view model owned by the host activity. showDialog writes
     * the picker's title, entries, callback and current index here, while the sheet's own
     * arguments carry only the index.
     */
    internal val settingsViewModel by sharedViewModel<SettingsViewModel>()
    private val TAG = "SETTINGS_TAG"
    fun log(message: String) {
        Log.d(TAG, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of onCreateView, so LocalUtil's locale is set before the layout
        // below is inflated.
        LocalUtil.setLocal(requireActivity())
    }

    lateinit var binding: FragmentSettingsBinding
    /**
     * Holds the most recently shown picker, and each picker callback dismisses whatever sheet this
     * field refers to once its save has finished.
     */
    var dialog: BottomSheetDialogFragment? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjusts the base fragment's shared chrome: it hides the ad, titles the header "settings"
        // and hides the menu and settings buttons, which are not needed on this screen.
        adVisible = false
        titleText?.text = getString(R.string.settings)
        menu?.visibility = View.INVISIBLE
        settingsButton?.visibility = View.INVISIBLE
        viewModel.getSettings().observe(viewLifecycleOwner) {
            // When the app language is "ar", the literal "Arabic Language" is shown in place of
            // the stored language's name.
            if (LocalUtil.getLang(requireActivity()) != "ar") {
                binding.settingsValue1.text = it.language.name
            } else
                binding.settingsValue1.text = "Arabic Language"

            binding.settingsValue2.text = it.calculationMethod.nameOfMethod
            binding.settingsValue3.text = getString(it.madHab.resourceId)
            binding.settingsValue4.text = getString(it.highLatitudeRule.resourceId)
            binding.settingsValue5.text = it.timeZone
            binding.settingsValue6.text = it.soundName.nameOfMethod
            binding.settingsValue7.text = it.is24HourFormat.nameOfMethod
            binding.settingsValue8.text = it.notification.nameOfMethod
            // The Hijri adjustment is shown as its raw number, so an adjustment of -1 shows as
            // "-1".
            binding.settingsValue9.text = it.hijriAdjust.toString()
            binding.settingsValue10.text = it.notificationTimeAdd.text
        }

        viewModel.getLocationNameFlow().observe(viewLifecycleOwner) {
            // Coordinates are shown as "lat  ,  lng" with two spaces on each side of the comma.
            binding.settingsValue13.text = "${it.latitude}  ,  ${it.longitude}"

            // Only one of rows 11 and 12 shows the city and country, and the other shows "---". A
            // geocoded location fills row 11; any other location fills row 12.
            if (!it.fromGeoCoder) {
                binding.settingsValue12.text = "${it.locationCity} ${it.locationCountry}"
                binding.settingsValue11.text = "---"
            } else {
                binding.settingsValue11.text = "${it.locationCity} ${it.locationCountry}"
                binding.settingsValue12.text = "---"
            }
        }

        // Rebinding on every emission replaces the earlier listeners, so the settings captured by
        // each click handler are always the latest ones saved.
        viewModel.getSettings().observe(viewLifecycleOwner) {
            initClicksListeners(it)
        }
    }

    private fun initClicksListeners(settings: SettingsUi) {

        binding.settingsItem1.setOnClickListener {
            // The language list is observed when the row is clicked, so the sheet opens only once
            // the list has a value.
            settingsViewModel.languageList.observe(viewLifecycleOwner) { list ->
                val names = list.map { it.name }
                // Matches on name; if no entry matches, the index is -1.
                val languageSelected = list.indexOfFirst { lang ->
                    lang.name == settings.language.name
                }

                dialog = showDialog(getString(R.string.languages_title), names, languageSelected) { languageSelectedPos ->
                    lifecycleScope.launch {
                        settingsViewModel.saveToDatabaseUiData {
                            it.language = list[languageSelectedPos]
                            log("language  $it")
                            // Picking the language that is already selected only shows a toast,
                            // and LocalUtil is left unchanged.
                            if (languageSelected == languageSelectedPos) {
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.language_selected),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (list[languageSelectedPos].code == "def") {
                                // "def" follows the device language
                                val language = Resources.getSystem().configuration.locale.language
                                // For the "def" entry, the system configuration's language, for
                                // example "en", is passed to updateLang in place of "def".
                                LocalUtil.updateLang(
                                    requireActivity(),
                                    language
                                )
                            } else {
                                LocalUtil.updateLang(
                                    requireActivity(),
                                    list[languageSelectedPos].code
                                )
                            }
                            it
                        }
                        // The 200 ms pause comes before the sheet is dismissed. Recreating the
                        // activity afterwards rebuilds the screens, so they load with the locale
                        // set by the branches above.
                        delay(200)
                        dialog?.dismiss()
                        requireActivity().recreate()
                    }
                }
            }
        }

        binding.settingsItem2.setOnClickListener {

            val list = calculationMethodList.map { it.nameOfMethod }
            // Identity comparison: a settings value equal to an entry but held as a separate
            // object gives -1.
            val calculationMethod = calculationMethodList.indexOfFirst {
                it === settings.calculationMethod
            }
            // The callback receives the tapped position and uses it to index the same list the
            // labels were built from, so labels and values stay aligned.
            dialog = showDialog(getString(R.string.methods), list, calculationMethod, { methodPosition ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        it.calculationMethod = calculationMethodList[methodPosition]
                        log("calculationMethod   $it")
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }
            })
        }

        binding.settingsItem3.setOnClickListener {

            val list = asrMethodList.map { getString(it.resourceId) }
            // Matches by index field: if madHab.index equals the index of the second asr entry,
            // position 1 is marked in the sheet.
            val madHabIndex = asrMethodList.indexOfFirst { it.index == settings.madHab.index }
            dialog = showDialog(getString(R.string.juristic), list, madHabIndex, { madHabPos ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        // As in the other pickers, the save lambda is expected to return the
                        // settings it changed.
                        it.madHab = asrMethodList[madHabPos]
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }

            })
        }

        binding.settingsItem4.setOnClickListener {

            val list = angleBasedMethodList.map { getString(it.resourceId) }

            val highLatitudesIndex =
                angleBasedMethodList.indexOfFirst { it.index == settings.highLatitudeRule.index }

            dialog = showDialog(
                getString(R.string.higherLatitudes),
                list,
                highLatitudesIndex,
                { highLatitudesPos ->
                    lifecycleScope.launch {
                        settingsViewModel.saveToDatabaseUiData {
                            it.highLatitudeRule = angleBasedMethodList[highLatitudesPos]
                            it
                        }
                        delay(200)
                        dialog?.dismiss()
                    }
                })
        }

        binding.settingsItem5.setOnClickListener {
        }

        binding.settingsItem6.setOnClickListener {

            val list = azanSoundsList.map { it.nameOfMethod }

            // An identity match, as in the calculation method row.
            val azanSound =
                azanSoundsList.indexOfFirst { it === settings.soundName }

            dialog = showDialog(getString(R.string.azan_desc), list, azanSound, { azanSoundsListPos ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        it.soundName = azanSoundsList[azanSoundsListPos]
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }
            })
        }

        binding.settingsItem7.setOnClickListener {

            val list = timeFormatList.map { it.nameOfMethod }


            // Identity match against the value is24HourFormat holds. Any other instance gives
            // -1.
            val timeFormat =
                timeFormatList.indexOfFirst { it === settings.is24HourFormat }


            dialog = showDialog(getString(R.string.time_format), list, timeFormat, { timeFormatPos ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        it.is24HourFormat = timeFormatList[timeFormatPos]
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }
            })
        }

        binding.settingsItem8.setOnClickListener {

            val list = notificationsList.map { it.nameOfMethod }

            // An identity match; a notification value held as another instance leaves the sheet
            // with no current entry (-1).
            val notification =
                notificationsList.indexOfFirst { it === settings.notification }

            dialog = showDialog(getString(R.string.menu_notification), list, notification, { notificationPos ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        it.notification = notificationsList[notificationPos]
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }
            })
        }

        binding.settingsItem9.setOnClickListener {
        }

        binding.settingsItem10.setOnClickListener {

            val list = alarmAdjustmentList.map { it.text }

            val notificationTimeAdd =
                alarmAdjustmentList.indexOfFirst { it.id == settings.notificationTimeAdd.id }

            dialog = showDialog(getString(R.string.adjust_alarm), list, notificationTimeAdd, { notificationTimeAddPos ->
                lifecycleScope.launch {

                    settingsViewModel.saveToDatabaseUiData {
                        it.notificationTimeAdd = alarmAdjustmentList[notificationTimeAddPos]
                        it
                    }
                    delay(200)
                    dialog?.dismiss()
                }
            })
        }



        binding.settingsItem11.setOnClickListener {
            // The fragment itself is passed, so a permission request made by locationUtil returns
            // through onRequestPermissionsResult below.
            viewModel.locationUtil.getLastLocation(this)
        }

        binding.settingsItem12.setOnClickListener {
            // Opens the search activity as a separate screen, not through the navigation graph.
            startActivity(Intent(activity, ActivitySearch::class.java))
        }

        binding.settingsItem13.setOnClickListener {
            // Uses the navigation graph action leading to the latitude and longitude screen.
            findNavController().navigate(R.id.action_settingsFragment_to_lanLngFragment)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result and this fragment to locationUtil, so it can continue the
        // location request started from row 11.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this)
    }

    private fun showDialog(
        settingsName: String,
        list: List<String>,
        currentId: Int,
        clickAction: (Int) -> Unit
    ): BottomSheetDialogFragment {

        // These fields must be set before show(), because the sheet reads its title, entries,
        // callback and current index from the shared view model and not from its arguments.
        settingsViewModel.title = settingsName
        settingsViewModel.list = list
        settingsViewModel.action = clickAction
        settingsViewModel.currentId = currentId

        val dialog = Dialog()
        // The current index, which may be -1, is also placed in the arguments under "id".
        dialog.arguments = bundleOf("id" to currentId)

        // The sheet is shown on the activity's fragment manager under the tag "settingsDialog",
        // and the instance is returned so the caller can store it in the dialog field.
        dialog.show(requireActivity().supportFragmentManager, "settingsDialog")
        return dialog
    }
    private fun showAzanDialog(
        settingsName: String,
        list: List<String>,
        currentId: Int,
        clickAction: (Int) -> Unit
    ) {
    }
}
