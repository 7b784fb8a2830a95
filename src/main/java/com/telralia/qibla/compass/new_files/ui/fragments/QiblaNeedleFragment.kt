/*
 * Shows a vertical list of needle images with captions. Tapping a row passes that row's drawable
 * id to the shared view model and runs the activity's back handling. needleTitle and needleRes are
 * parallel arrays read at the same index, and the adapter takes its row count from needleRes. The
 * binding is created in onCreateView, and createRv reads it from onViewCreated, so that order must
 * hold.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentQiblaNeedleBinding
import com.telralia.qibla.compass.databinding.FragmentQiblaThemeRvItemBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

class QiblaNeedleFragment : BaseFragment() {


    /**
     * Holds the caption for each row, matched by index to needleRes. If this array were shorter
     * than needleRes, onBindViewHolder would throw for the trailing positions.
     */
    var needleTitle = arrayOf("Default Needle", "Needle One",

        "Needle Two", "Needle Three", "Needle Four", "Needle Five", "Needle Six", "Needle Seven",
        "Needle Eight", "Needle Nine", "Needle Ten", "Needle Eleven", "Needle Twelve",
        "Needle Thirteen", "Needle Fourteen"
    )

    // The default entry and "Needle One" share the same drawable
    var needleRes = Array(15){0}.apply {
        // Array(15){0} gives every slot a default of 0 before these writes. Slot 1 copies slot 0,
        // so tapping either of the first two rows sends needle1, and the view model cannot tell
        // the two rows apart.
        this[0] = R.drawable.needle1
        this[1] = this[0]
        this[2] = R.drawable.needle2
        this[3] = R.drawable.needle3
        this[4] = R.drawable.needle4
        this[5] = R.drawable.needle5
        this[6] = R.drawable.needle6
        this[7] = R.drawable.needle7
        this[8] = R.drawable.needle8
        this[9] = R.drawable.needle9
        this[10] = R.drawable.needle10
        this[11] = R.drawable.needle11
        this[12] = R.drawable.needle12
        this[13] = R.drawable.needle13
        this[14] = R.drawable.needle14

    }

    lateinit var binding: FragmentQiblaNeedleBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentQiblaNeedleBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menu?.visibility = View.INVISIBLE
        titleText?.setText(R.string.lbl_qibla)

        createRv()
    }


    private fun createRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                // Uses the fragment's inflater; parent is passed only for layout params, because
                // RecyclerView adds the row view itself.
                return Holder(FragmentQiblaThemeRvItemBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.bind(needleRes[position], needleTitle[position])
            }

            override fun getItemCount(): Int {
                return needleRes.size
            }

        }
    }

    inner class Holder(val binding: FragmentQiblaThemeRvItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(res: Int, resName: String){
            binding.rvImg.setImageResource(res)
            binding.rvText.text = resName
            // A new listener is set on every bind and replaces the one from the holder's previous
            // row, so a recycled holder always reports the id it currently shows.
            binding.root.setOnClickListener {
                click(res)
            }
        }
    }
    fun click(res: Int){
        // Stores the choice first, then invokes the activity's back handling.
        viewModel.updateNeedleRes(res)
        requireActivity().onBackPressed()
    }


}
