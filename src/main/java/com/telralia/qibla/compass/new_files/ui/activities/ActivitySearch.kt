/*
 * Lets the user pick a place by typing its name. The keyboard's search action runs a geocoder
 * lookup, and the single result, if there is one, becomes the only row of the list. Tapping that
 * row stores its coordinates and name as a manual location, then closes the screen. The places
 * list is shared with the adapter: search clears and refills it and then tells the adapter, and
 * the click listener reads it by position.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivitySearchBinding
import com.telralia.qibla.compass.new_files.data.db.LocationSaveStatus
import com.telralia.qibla.compass.new_files.domain.use_cases.SaveLocationToDbUseCase
import com.telralia.qibla.compass.old_files.adpater.AdapterCountry
import com.telralia.qibla.compass.old_files.model.Country
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Sets the place by name: the typed name is looked up through the geocoder, and the place found is
 * stored once the user picks it.
 */
class ActivitySearch : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private val saveLocationToDbUseCase: SaveLocationToDbUseCase by inject()
    /**
     * This is the adapter's backing list, and the click listener indexes it by position, so it
     * must stay the same list object.
     */
    private val places = ArrayList<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTopHead(getString(R.string.select_location))
        binding.listview.adapter = AdapterCountry(this, places)

        binding.search.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString())
            // Returns true for every action, so any editor action counts as handled, not only
            // search.
            true
        }

        binding.listview.setOnItemClickListener { _, _, position, _ ->
            val place = places[position]
            lifecycleScope.launch {
                // Splits the name at the first comma, and the appended empty string gives country
                // a value when there is no comma. For example, "Paris, France" gives city Paris
                // and country France, while "Paris" gives city Paris and an empty country.
                val (city, country) = place.name.split(",", limit = 2).map { it.trim() } + ""
                saveLocationToDbUseCase.updateLocation(
                    place.latitude, place.longitude, city, country,
                    LocationSaveStatus.SUCCESS_TO_LOADING_GEOCODER, manual = true
                )
                // Runs inside the coroutine, so the screen closes only after the save call has
                // returned.
                finish()
            }
        }
    }

    private fun search(name: String) {
        // Blank input does nothing and leaves the previous result on screen.
        if (name.isBlank()) return
        lifecycleScope.launch {
            val found = viewModel.locationUtil.getLocationFromAddressUseCase.get(name)
            // The list is cleared before the null check, so a failed lookup also empties the list
            // as well as showing the toast.
            places.clear()
            if (found == null) {
                Toast.makeText(this@ActivitySearch, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
            } else {
                // Blank parts are dropped before joining, so a result with no country shows just
                // the city with no trailing comma. The click listener splits this same text again.
                places.add(Country(listOf(found.city, found.country).filter { it.isNotBlank() }.joinToString(", "), found.lat, found.lng))
            }
            (binding.listview.adapter as AdapterCountry).notifyDataSetChanged()
        }
    }
}
