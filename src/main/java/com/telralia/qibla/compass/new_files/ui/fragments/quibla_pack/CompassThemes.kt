/*
 * Keeps two built-in lists of the same 21 compass and needle drawable pairs and saves the user's
 * chosen pair through the Room-style DAO in AppDatabase. The first list marks every compass found
 * in premTheme as premium; the second marks none as premium. A UI picks an index from one list,
 * and the matching save call turns that entry back into a QiblaTheme and writes it on a background
 * scope. Readers watch the stored choice through getCurrentCompassFlow, which falls back to a
 * default QiblaTheme while nothing is stored. Koin must already be running, because every database
 * access resolves AppDatabase from it.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.QiblaTheme
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A process-wide singleton; its lists are built once, when the object is first touched, and are
 * shared by all callers.
 */
object CompassThemes: KoinComponent {

    /**
     * Resolved from Koin on each use (the object can outlive a Koin container), so Koin must be
     * started before the first flow or save call.
     */
    private val database: AppDatabase get() = get()

    /**
     * Save calls launch here on the IO dispatcher and return at once, so callers get no signal
     * when a write ends or fails; this scope has no job of its own that the code cancels.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Only membership is read, by toUi through contains, so the order of entries has no effect.
     * compass11 is absent, so the first entry of themes is the only one that comes out free.
     */
    val premTheme = listOf(
        R.drawable.compass1,
        R.drawable.compass2,
        R.drawable.compass3,
        R.drawable.compass4,
        R.drawable.compass5,
        R.drawable.compass6,
        R.drawable.compass7,
        R.drawable.compass8,
        R.drawable.compass9,
        R.drawable.compass10,
        R.drawable.compass12,
        R.drawable.compass13,
        R.drawable.compass15,
        R.drawable.compass14,
        R.drawable.compass16,
        R.drawable.compass17,
        R.drawable.compass18,
        R.drawable.compass19,
        R.drawable.compass20,
        R.drawable.compass20,
        R.drawable.compass21,
    )

    /**
     * Must stay declared below premTheme, because object properties initialize top to bottom and
     * toUi reads premTheme while this list is built. Every entry has id 0, so the id does not tell
     * entries apart; list position is the only key that save calls use.
     */
    private val themes = listOf(
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass11,
            needleRes = R.drawable.needle11
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass1,
            needleRes = R.drawable.needle1
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass2,
            needleRes = R.drawable.needle2
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass3,
            needleRes = R.drawable.needle3
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass4,
            needleRes = R.drawable.needle4
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass5,
            needleRes = R.drawable.needle5
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass6,
            needleRes = R.drawable.needle6
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass7,
            needleRes = R.drawable.needle7
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass8,
            needleRes = R.drawable.needle8
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass9,
            needleRes = R.drawable.needle9
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass10,
            needleRes = R.drawable.needle10
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass12,
            needleRes = R.drawable.needle12
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass13,
            needleRes = R.drawable.needle13
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass14,
            needleRes = R.drawable.needle14
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass15,
            needleRes = R.drawable.needle15
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass16,
            needleRes = R.drawable.needle16
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass17,
            needleRes = R.drawable.needle17
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass18,
            needleRes = R.drawable.needle18
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass19,
            needleRes = R.drawable.needle19
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass20,
            needleRes = R.drawable.needle20
        ),
        QiblaTheme(
            id = 0,
            compassRes = R.drawable.compass21,
            needleRes = R.drawable.needle21
        ),
    ).map {
        // For example, compass11 gives isPrem false and compass5 gives isPrem true, so this list
        // has one free entry followed by 20 premium ones.
        it.toUi()
    }

    /**
     * The same 21 pairs in the same order as themes, but isPrem is written out as false instead of
     * being derived from premTheme, so index i points at the same drawables in both lists.
     */
    private val themes2 = listOf(
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass11,
            needleRes = R.drawable.needle11,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass1,
            needleRes = R.drawable.needle1,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass2,
            needleRes = R.drawable.needle2,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass3,
            needleRes = R.drawable.needle3,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass4,
            needleRes = R.drawable.needle4,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass5,
            needleRes = R.drawable.needle5,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass6,
            needleRes = R.drawable.needle6,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass7,
            needleRes = R.drawable.needle7,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass8,
            needleRes = R.drawable.needle8,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass9,
            needleRes = R.drawable.needle9,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass10,
            needleRes = R.drawable.needle10,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass12,
            needleRes = R.drawable.needle12,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass13,
            needleRes = R.drawable.needle13,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass14,
            needleRes = R.drawable.needle14,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass15,
            needleRes = R.drawable.needle15,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass16,
            needleRes = R.drawable.needle16,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass17,
            needleRes = R.drawable.needle17,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass18,
            needleRes = R.drawable.needle18,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass19,
            needleRes = R.drawable.needle19,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass20,
            needleRes = R.drawable.needle20,
            isPrem = false
        ),
        QiblaThemeUi(
            id = 0,
            compassRes = R.drawable.compass21,
            needleRes = R.drawable.needle21,
            isPrem = false
        )
    )

    /**
     * Returns the same list instance on each call.
     */
    fun getData() = themes

    fun getData2() = themes2

    /**
     * Derives isPrem from the compass drawable alone; the needle plays no part.
     */
    fun QiblaTheme.toUi() = QiblaThemeUi(
        id = id,
        compassRes = compassRes,
        needleRes = needleRes,
        isPrem = premTheme.contains(compassRes)
    )

    /**
     * Drops isPrem, so a stored theme keeps no premium flag. Converting it back with toUi
     * recomputes the flag from premTheme, so an entry taken from themes2 comes back as premium
     * unless its compass is compass11.
     */
    fun QiblaThemeUi.toDbData() = QiblaTheme(
        id = id,
        compassRes = compassRes,
        needleRes = needleRes
    )

    /**
     * Emits the stored theme each time the DAO flow emits, with null mapped to a fresh
     * QiblaTheme(). flowOn moves the DAO collection and this map onto the IO dispatcher, while the
     * collector keeps its own context.
     */
    fun getCurrentCompassFlow() : Flow<QiblaTheme> {
        return database.qiblaThemeDao().getThemeFlow().map {
            it ?: run {
                QiblaTheme()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * item is a position in themes. An index outside 0 to 20 throws inside the launched coroutine
     * and not in the caller, so it has to be checked before calling.
     */
    fun saveCompass(item: Int) {
        scope.launch {
            database.qiblaThemeDao().updateTheme(themes[item].toDbData())
        }
    }

    /**
     * Same as saveCompass but indexes themes2; since both lists hold the same pairs and toDbData
     * drops isPrem, the same index writes the same field values through either method.
     */
    fun saveCompass2(item: Int) {
        scope.launch {
            database.qiblaThemeDao().updateTheme(themes2[item].toDbData())
        }
    }
}
