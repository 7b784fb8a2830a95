/*
 * Runs a background job that calls update() on an injected AlarmManagerUpdaterService, as a
 * periodic WorkManager task with a 60-minute interval. startMainWorkManager enqueues the request
 * only when no work tagged with mainWorkTag exists. After that, WorkManager builds this worker and
 * calls doWork on each run.
 */
package com.telralia.qibla.compass.new_files.utils.alarm

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.telralia.qibla.compass.new_files.utils.services.AlarmManagerUpdaterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class UpdateLocationWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams), KoinComponent {


    private val alarmManagerUpdater: AlarmManagerUpdaterService by inject()
    /**
     * The lazy Koin injection resolves when first used inside the try. A failure to resolve is
     * therefore caught as well and reported as failure.
     */
    override suspend fun doWork(): Result =  withContext(Dispatchers.IO){
        return@withContext try {
            alarmManagerUpdater.update()
            Result.success()
        } catch (throwable: Throwable) {
            Result.failure()
        }

    }

    companion object{
        fun startMainWorkManager( context: Context ){
            val manager = WorkManager.getInstance(context)
            val statuses = manager.getWorkInfosByTag(mainWorkTag)

            // get() blocks the calling thread until WorkManager answers the query.
            val statusesList: List<WorkInfo> = statuses.get()

            // Tagged work in any state, including finished or cancelled entries WorkManager still
            // keeps, counts as registered, so nothing new is enqueued.
            if (statusesList.isNotEmpty()) {
                // Work with this tag is already registered
            } else {
                val periodicTask = PeriodicWorkRequest.Builder(
                    UpdateLocationWorker::class.java,
                    60,
                    TimeUnit.MINUTES
                )
                    .addTag(mainWorkTag)
                    .build()

                manager.enqueue(periodicTask)
            }
        }


    }
}
