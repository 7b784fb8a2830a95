/*
 * Lists dua titles from a fixed in-code array and opens a detail screen for the tapped row. The
 * fragment hides the settings button and the menu and sets the title. It then attaches an
 * anonymous adapter that reads ar_title directly for both the count and each binding. Each row's
 * holder sets its title and a click listener that navigates with the row's index as "id" and its
 * text as "title", so the array order defines the ids.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentDaosBinding
import com.telralia.qibla.compass.databinding.RvDaoItemBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

class DaosFragment : BaseFragment() {
    /**
     * Set in onCreateView; the row bindings are separate objects held by each DaoHolder, not this
     * one.
     */
    lateinit var binding: FragmentDaosBinding
    /**
     * These 99 titles are the whole data set, and the adapter has no other source. A row's id is
     * its index here, so "For morning & Evening" sends 0 and "Istikhara for marriage" sends 98.
     * Inserting or reordering an entry changes the id of every row after it.
     */
    var ar_title = arrayOf<String>(
        "For morning & Evening",
        "At the time of difficulty when sleeping",
        "After having a bad or a good dream",
        "On awakening from sleep",
        "When entering the toilet",
        "When coming out of the toilet",
        "At the begining of making wudu",
        "During wudu",
        "On completion of wudu",
        "When going for Fajr prayer",
        "When entering the Masjid",
        "After completion of prayer in Masjid",
        "On hearing the Athan",
        "Upon hearing the Muazzin give Athan",
        "After witr prayer",
        "After Chasht (forenoon) prayer",
        "After Fajr & Maghrib prayer",
        "When entering ones home",
        "When leaving the house",
        "When entering the Bazaar (Market)",
        "When buying or selling at the market",
        "Before meals",
        "After meals",
        "At the time of lifting the table cloth",
        "When drinking milk",
        "At meal time when visiting someone",
        "When leaving the residence of the host",
        "When drinking water",
        "When drinking Zam Zam water",
        "When breaking the fast",
        "After Iftaar",
        "Making iftaar at someone's place",
        "When dressing",
        "When wearing new clothes",
        "When seeing a Muslim in new clothes",
        "When looking in the mirror",
        "Arrival of the bride",
        "Arrival of a new animal",
        "When congratulating the bridegroom",
        "Intention of having relations with wife",
        "Upon emission of sperm",
        "When the child begins to talk",
        "When sighting the new moon",
        "Duas concering journeys",
        "When someone is in a difficulty",
        "When one sees a muslim laughing",
        "When fearing the enemy",
        "When the enemy surrounds",
        "Before rising from a gathering",
        "When in any difficulty",
        "For the progression of wealth",
        "Dua for the Night of Qadr (Power)",
        "Loving someone or when one helps",
        "When one sees the things one loves",
        "When heart is filled with emotion",
        "When something is lost",
        "When one talks too fast",
        "When eating new fruit of the season",
        "At time of anger",
        "When hearing a donkey or a dog",
        "Dua for rain",
        "When one sees heavy clouds",
        "At the time of rain",
        "When the rain exceeds the limits",
        "At the time of thunder",
        "At the time of heavy wind",
        "Talbiya of Hajj",
        "Dua to be read at Arafat",
        "While making Tawaaf",
        "When making Qurbani",
        "When meeting another Muslim",
        "Returning Salaam",
        "When sneezing",
        "When hearing someone sneeze",
        "Upon the thought of a bad omen",
        "Dua to pay off debts",
        "Dua after salaat of need",
        "Istikhara",
        "When visiting the sick",
        "For any calamity",
        "For the cure of any illness",
        "To soothe ill children",
        "Dua by an ill person",
        "When death is eminent",
        "When the soul is leaving the body",
        "When the soul has left the body",
        "When going to the deceased's house",
        "When someone's child dies",
        "When burrying the dead",
        "When entering the cemetery",
        "When consoling someone",
        "At the time of fire",
        "When any animal becomes sick",
        "For pain of the eye",
        "For kidney stone or uninary problems",
        "When fever or pain increases",
        "Dua on a burn injury",
        "When tired of life or depressed",
        "Istikhara for marriage"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDaosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE removes the settings button from the layout, while the menu is only INVISIBLE and
        // still takes its space.
        settingsButton?.visibility = View.GONE
        menu?.visibility = View.INVISIBLE
        titleText?.text = getString(R.string.lbl_duas)
        // The default LinearLayoutManager stacks rows vertically, one title per row; without a
        // layout manager no rows are laid out.
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created anew each time the view is created and reads ar_title on every
        // bind, so position always indexes the same array it counts.
        binding.rv.adapter = object : RecyclerView.Adapter<DaoHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaoHolder {
                // This local binding shadows the fragment's field and belongs only to the new row.
                val binding =
                    RvDaoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DaoHolder(binding)
            }

            override fun onBindViewHolder(holder: DaoHolder, position: Int) {
                // Positions run from 0 to ar_title.size - 1, because getItemCount reports the
                // array's size.
                holder.bind(ar_title[position])
            }

            override fun getItemCount(): Int {
                return ar_title.size
            }

        }

    }

    /**
     * Declared inner so that bind can call the fragment's findNavController from the row's click
     * listener.
     */
    inner class DaoHolder(
        val binding: RvDaoItemBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(title: String) {
            binding.title.text = title
            // The listener is replaced on each bind, and position is read when the row is tapped,
            // not when it is bound, so a recycled holder sends its current row.
            binding.view6.setOnClickListener {
                findNavController().navigate(
                    R.id.action_daosFragment_to_daosTextFragment, bundleOf("id" to position,"title" to title)
                )
            }
        }
    }
}
