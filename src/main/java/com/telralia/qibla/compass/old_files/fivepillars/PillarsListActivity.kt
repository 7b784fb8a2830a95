/*
 * Shows a scrollable list of topic titles for one of five subjects, chosen by the "name" extra,
 * and opens a detail pager for the tapped title. onCreate reads the extra, sets the header and the
 * shared type string, then calls one builder that replaces list with DataClass titles taken from
 * string resources. The RecyclerView adapter is attached after that and reads list by position, so
 * the builder's result is what the rows show. Tapping a row goes through AdHelper.showInter first,
 * then starts PagerActivity with the row index and the type.
 */
package com.telralia.qibla.compass.old_files.fivepillars

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.AdHelper
import com.telralia.qibla.compass.JavAction
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityFivepillarsRvItemBinding
import com.telralia.qibla.compass.old_files.old_utils.Utils

class PillarsListActivity : Utils(), View.OnClickListener {
    var listadapter: ExpandableListAdapter? = null
    var expListView: ExpandableListView? = null
    var listDataChild: HashMap<String, List<String>>? = null
    var extra: Bundle? = null
    lateinit var rv: RecyclerView
    /**
     * Holds the raw "name" extra; only the five exact lowercase keys in the when below select a
     * subject.
     */
    var name: String? = ""
    /**
     * Localized label of the chosen subject, sent to PagerActivity as "type"; it stays empty when
     * name matches no key.
     */
    var type: String = ""

    /**
     * One row's title text, already resolved from a string resource.
     */
    data class DataClass(val title: String)
    /**
     * Starts empty, so if no builder runs the adapter reports zero rows.
     */
    var list = emptyList<DataClass>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expandlist)

        banner_ad()

        extra = intent.extras
        /**
         * An intent with no extras bundle makes the !! assertion throw here, while a bundle
         * without a "name" key only yields null and skips the when.
         */
        name = extra!!.getString("name")
        name?.let {
            // Matching is exact, so a value such as "Salah" falls through, leaving the header
            // unset, type empty and the list empty.
            when (it) {
                "salah" -> {
                    initTopHead(getString(R.string.lbl_salat))
                    // The same label feeds both the header and type, so PagerActivity receives the
                    // text the user sees.
                    type = getString(R.string.lbl_salat)
                    buildSalahList()
                }
                "shahadah" -> {
                    initTopHead(getString(R.string.lbl_shahdah))
                    type = getString(R.string.lbl_shahdah)
                    buildShahadahList()
                }
                "zakat" -> {
                    initTopHead(getString(R.string.lbl_zakat))
                    type = getString(R.string.lbl_zakat)
                    buildZakatList()
                }
                "fasting" -> {
                    initTopHead(getString(R.string.lbl_fasting))
                    type = getString(R.string.lbl_fasting)
                    buildFastingList()
                }
                "haji" -> {
                    initTopHead(getString(R.string.lbl_hajj))
                    type = getString(R.string.lbl_hajj)
                    buildHajiList()
                }
            }
        }
        rv = findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        /**
         * The anonymous adapter reads the list field each time it is asked, so it shows whatever
         * the builder assigned before the first layout pass.
         */
        rv.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : Holder {
               return Holder(ActivityFivepillarsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                // Position maps straight into list, and every builder puts the introduction title
                // at index 0.
                holder.bind(list[position], position)
            }

            override fun getItemCount(): Int {
                // The row count depends on the subject: 8 for salah, zakat and fasting, 7 for
                // shahadah and 10 for haji.
                return list.size
            }
        }
    }

    private fun buildSalahList() {
        val heading2: MutableList<String> = ArrayList()
        val listData1: List<String> = ArrayList()
        val listData2: List<String> = ArrayList()
        val listData3: List<String> = ArrayList()
        val listData4: List<String> = ArrayList()
        val listData5: List<String> = ArrayList()
        val listData6: List<String> = ArrayList()
        val listData7: List<String> = ArrayList()
        // Order is significant because each title's position becomes the "ga" extra; for example,
        // tapping the qiblah rules title sends ga = 3.
        list = listOf(
            DataClass(getString(R.string.introduction_str)),
            DataClass(getString(R.string.prayer_types)),
            DataClass(getString(R.string.prayer_rakaat)),
            DataClass(getString(R.string.rules_qiblah)),
            DataClass(getString(R.string.prayer_dress)),
            DataClass(getString(R.string.unliked_things)),
            DataClass(getString(R.string.things_void_prayer)),
            DataClass(getString(R.string.doubts_in_prayer)))

    }

    private fun buildShahadahList() {
        val heading2: MutableList<String> = ArrayList()
        val listData1: List<String> = ArrayList()
        val listData2: List<String> = ArrayList()
        val listData3: List<String> = ArrayList()
        val listData4: List<String> = ArrayList()
        val listData5: List<String> = ArrayList()
        val listData6: List<String> = ArrayList()

        // Seven titles, so the "ga" values for this subject run from 0 to 6.
        list = listOf(
            DataClass(getString(R.string.introduction_str)),
            DataClass(getString(R.string.believ_in_god)),
            DataClass(getString(R.string.believe_in_prophets)),
            DataClass(getString(R.string.believe_in_books)),
            DataClass(getString(R.string.believe_in_angles)),
            DataClass(getString(R.string.believe_in_jud_day)),
            DataClass(getString(R.string.believe_in_fate)))

    }

    private fun buildZakatList() {
        val heading2: MutableList<String> = ArrayList()
        val listData1: List<String> = ArrayList()
        val listData2: List<String> = ArrayList()
        val listData3: List<String> = ArrayList()
        val listData4: List<String> = ArrayList()
        val listData5: List<String> = ArrayList()
        val listData6: List<String> = ArrayList()
        val listData7: List<String> = ArrayList()

        // Eight titles: the introduction followed by the seven numbered zakat items at positions 1
        // to 7.
        list = listOf(
            DataClass(getString(R.string.introduction_str)),
            DataClass(getString(R.string.first_zakat_item)),
            DataClass(getString(R.string.second_zakat_item)),
            DataClass(getString(R.string.third_zakat_item)),
            DataClass(getString(R.string.fourth_zakat_item)),
            DataClass(getString(R.string.fifth_zakat_item)),
            DataClass(getString(R.string.sixth_zakat_item)),
            DataClass(getString(R.string.seventh_zakat_item)))

    }

    private fun buildFastingList() {
        val heading2: MutableList<String> = ArrayList()
        val listData1: List<String> = ArrayList()
        val listData2: List<String> = ArrayList()
        val listData3: List<String> = ArrayList()
        val listData4: List<String> = ArrayList()
        val listData5: List<String> = ArrayList()
        val listData6: List<String> = ArrayList()
        val listData7: List<String> = ArrayList()

        // Eight titles: the introduction followed by the seven numbered fasting items at positions
        // 1 to 7.
        list = listOf(
            DataClass(getString(R.string.introduction_str)),
            DataClass(getString(R.string.first_fast_item)),
            DataClass(getString(R.string.second_fast_item)),
            DataClass(getString(R.string.third_fast_item)),
            DataClass(getString(R.string.fourth_fast_item)),
            DataClass(getString(R.string.fifth_fast_item)),
            DataClass(getString(R.string.sixth_fast_item)),
            DataClass(getString(R.string.seventh_fast_item)))

    }

    private fun buildHajiList() {
        val heading2: MutableList<String> = ArrayList()
        val listData1: List<String> = ArrayList()
        val listData2: List<String> = ArrayList()
        val listData3: List<String> = ArrayList()
        val listData4: List<String> = ArrayList()
        val listData5: List<String> = ArrayList()
        val listData6: List<String> = ArrayList()
        val listData7: List<String> = ArrayList()
        val listData8: List<String> = ArrayList()
        val listData9: List<String> = ArrayList()

        // Ten titles, the largest list; the ninth hajj item sits at position 9.
        list = listOf(
            DataClass(getString(R.string.introduction_str)),
            DataClass(getString(R.string.first_haj_item)),
            DataClass(getString(R.string.second_haj_item)),
            DataClass(getString(R.string.third_haj_item)),
            DataClass(getString(R.string.fourth_haj_item)),
            DataClass(getString(R.string.fifth_haj_item)),
            DataClass(getString(R.string.six_haj_item)),
            DataClass(getString(R.string.seventh_haj_item)),
            DataClass(getString(R.string.eighth_haj_item)),
            DataClass(getString(R.string.ninth_haj_item))
        )

    }

    override fun onClick(v: View) {

    }

    /**
     * Declared inner so bind can reach the activity instance and its current type value.
     */
    inner class Holder(val binding: ActivityFivepillarsRvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called on every bind, so a recycled holder gets its title and click listener replaced
         * with ones for the new position.
         */
        fun bind(item: DataClass, index: Int) {
            binding.titleText.text = item.title
            // The intent is built at bind time and captures this row's index and the type as it
            // stands at that moment.
            val i = Intent(this@PillarsListActivity, PagerActivity::class.java)
            i.putExtra("ga", index)
            i.putExtra("type", type)
            val activity = this@PillarsListActivity
            binding.clickArea.setOnClickListener {
                // Opens the detail pager once the interstitial has been handled
                AdHelper.showInter(4, activity, object : JavAction{
                    override fun onInterstitialDone() {
                        // Uses the captured activity rather than the clicked view's context to
                        // launch the pager.
                        activity.startActivity(i)
                    }
                })

            }
        }
    }
}
