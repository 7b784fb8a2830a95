package com.telralia.qibla.compass.core.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its injected dependencies.
 */
public interface WorkerTaskFactory {
  ListenableWorker makeWorker(Context appContext, WorkerParameters workerParameters);
}
