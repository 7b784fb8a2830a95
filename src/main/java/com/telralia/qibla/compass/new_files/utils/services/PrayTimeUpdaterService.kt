/*
 * Recalculates the stored prayer time list with the current time whenever settings change or the
 * saved location moves, then writes it through the prayer time DAO. Collection starts in the
 * constructor and runs on an IO scope.
 */
package com.telralia.qibla.compass.new_files.utils.services

import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.domain.use_cases.CalculatePrayTimeListUseCases
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class PrayTimeUpdaterService(
    val database: AppDatabase,
    private val prayTimesUseCases: CalculatePrayTimeListUseCases,

) {
    private val prayTimeScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Because these start at 0.0, a first location of exactly 0.0, 0.0 is filtered out.
     */
    private var lastLat = 0.0
    private var lastLng = 0.0

    // Location with id 0, falling back to Mecca; only emitted when the coordinates change
    private val coordinatesFlow: Flow<LocationDataDB> = database.locationDao()
        .getLocationFlow()
        .map { globalList ->
            globalList.firstOrNull{ it.id == 0 }  ?: LocationDataDB(0, 21.3891, 39.8579, "Mecca", "", "", false)
        }.filter { currentLoc ->
            currentLoc.latitude != lastLat  ||  currentLoc.longitude != lastLng
        }.map {
            // Set only after the filter, so each later emission is compared with the coordinates
            // last passed on.
            lastLat = it.latitude
            lastLng = it.longitude
            it
        }

    init {
        prayTimeScope.launch {
            // Emits nothing until both flows have emitted once; after that, each emission from
            // either flow triggers a recalculation.
            combine(
                database.settingsDao().getSettingsFlow(),
                coordinatesFlow
            ){ _, _ ->
               prayTimesUseCases.calculate(Date())
            }
                .collect{ list ->
                    database.prayTimeDao().updatePrayTimeList(list)
                }
        }
    }


}
