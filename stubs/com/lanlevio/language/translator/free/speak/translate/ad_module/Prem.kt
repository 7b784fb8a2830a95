/*
 * Stand-in for the ad module's Prem interface: how the module asks the app whether premium is
 * still to be bought. The app implements it (PremImpl).
 */
package com.lanlevio.language.translator.free.speak.translate.ad_module

import kotlinx.coroutines.flow.Flow

interface Prem {
    suspend fun prIsNeeded(): Boolean

    suspend fun flow(): Flow<Boolean>
}
