/*
 * Shows a vertical list of compass face images with captions. Tapping a row sends that row's
 * drawable id to the shared view model through updateQiblaRes and then runs the activity's back
 * handling. compassTitle and compassRes are read at the same position, and the row count comes
 * from compassRes alone. The binding is inflated in onCreateView and used by createRv from
 * onViewCreated.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaThemeBinding
import com.telralia.qibla.compass.databinding.FragmentQiblaThemeRvItemBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

class QiblaThemeFragment : BaseFragment() {

    /**
     * Read at the same index as compassRes, so both arrays must stay in the same order.
     */
    var compassTitle = arrayOf(

        "Default Compass", "Compass One", "Compass Two", "Compass Three", "Compass Four",
        "Compass Five", "Compass Six", "Compass Seven", "Compass Eight", "Compass Nine",
        "Compass Ten", "Compass Eleven", "Compass Twelve", "Compass Thirteen",
        "Compass Fourteen"
    )

    /**
     * Holds 14 ids against 15 titles, so the list has 14 rows and "Compass Fourteen" is never
     * bound. Position 0 pairs compass1 with "Default Compass", and position 13 pairs compass14
     * with "Compass Thirteen".
     */
    var compassRes = arrayOf(

        R.drawable.compass1, R.drawable.compass2, R.drawable.compass3, R.drawable.compass4,
        R.drawable.compass5, R.drawable.compass6, R.drawable.compass7, R.drawable.compass8,
        R.drawable.compass9, R.drawable.compass10, R.drawable.compass11, R.drawable.compass12,
        R.drawable.compass13, R.drawable.compass14
    )

    lateinit var binding: FragmentQiblaThemeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentQiblaThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createRv needs only binding, so it can run before the header changes. menu and titleText
        // are skipped when they are null.
        createRv()
        menu?.visibility = View.INVISIBLE
        titleText?.setText(R.string.lbl_qibla)

    }


    private fun createRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                // Uses the fragment's inflater; parent supplies layout params only, because
                // RecyclerView attaches the row itself.
                return Holder(FragmentQiblaThemeRvItemBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                // Positions run from 0 to compassRes.size - 1, so compassTitle needs at least that
                // many entries or this throws.
                holder.bind(compassRes[position], compassTitle[position])
            }

            override fun getItemCount(): Int {
                return compassRes.size
            }

        }
    }

    inner class Holder(val binding: FragmentQiblaThemeRvItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(res: Int, resName: String){
            binding.rvImg.setImageResource(res)
            binding.rvText.text = resName
            // The listener is replaced on every bind, so a recycled holder's tap reports the id of
            // its current row.
            binding.root.setOnClickListener {
                click(res)
            }
        }
    }
    fun click(res: Int){
        // Saves the selection before handing off to the activity's back handling.
        viewModel.updateQiblaRes(res)
        requireActivity().onBackPressed()
    }
}
