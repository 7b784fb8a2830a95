package com.telralia.qibla.compass.new_files.utils.services

import android.content.Context
import androidx.lifecycle.LiveData
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.domain.use_cases.UpdatePurchaseStatusUseCase

/**
 * The purchase flow of the pay wall and the header's no-ads switch: the billing of PurchaseService,
 * held under its own type in the Koin graph.
 */
class PurchaseServiceOld(
    context: Context,
    appDatabase: AppDatabase,
    updatePurchaseStatusUseCase: UpdatePurchaseStatusUseCase
) : PurchaseService(context, appDatabase, updatePurchaseStatusUseCase) {

    companion object {
        val priseLiveData: LiveData<String>
            get() = PurchaseService.priseLiveData
    }
}
