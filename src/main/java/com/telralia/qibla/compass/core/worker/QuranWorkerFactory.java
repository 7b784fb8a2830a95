/*
 * Builds workers for WorkManager from a map keyed by worker class. createWorker scans the entries,
 * and for the first key whose name equals the requested class name it gets a task factory from
 * that key's Provider and lets it make the worker. No match returns null.
 */
package com.telralia.qibla.compass.core.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Gives WorkManager the Quran workers built with their dependencies; other workers are left to
 * WorkManager's default (null).
 */
public class QuranWorkerFactory extends WorkerFactory {
  private final Map<Class<? extends ListenableWorker>, Provider<WorkerTaskFactory>> workerFactories;

  public QuranWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<WorkerTaskFactory>> workerFactories) {
    this.workerFactories = workerFactories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    for (Map.Entry<Class<? extends ListenableWorker>, Provider<WorkerTaskFactory>> entry
        : workerFactories.entrySet()) {
      // getName gives the binary name, so a nested class must be requested as Outer$Inner.
      if (entry.getKey().getName().equals(workerClassName)) {
        return entry.getValue().get().makeWorker(appContext, workerParameters);
      }
    }
    return null;
  }
}
