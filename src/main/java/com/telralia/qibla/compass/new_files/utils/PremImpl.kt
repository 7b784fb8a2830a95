/*
 * Answers the Prem interface from the database's stored prem row. When no row exists, both calls
 * fall back to the prIdNeeded value of a freshly built PremEntity.
 */
package com.telralia.qibla.compass.new_files.utils

import com.lanlevio.language.translator.free.speak.translate.ad_module.Prem
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.telralia.qibla.compass.new_files.data.db.Prem as PremEntity

class PremImpl(private val appDatabase: AppDatabase) : Prem {
    override suspend fun prIsNeeded(): Boolean {
        return appDatabase.premDao().getPrem()?.prIdNeeded?:PremEntity().prIdNeeded
    }

    override suspend fun flow(): Flow<Boolean> {
        // A null emission maps to the same default that prIsNeeded uses, so the one-shot read and
        // the stream agree.
        return appDatabase.premDao().getPremFlow().map { it?.prIdNeeded?:PremEntity().prIdNeeded }
    }
}
