/*
 * Shows a bottom sheet with the activity-shared SettingsViewModel's title and list, marking one
 * row as selected. The selected index comes from the "id" argument when the view is created. Each
 * row is drawn by Holder, which gets the view model's action to call with the tapped row's
 * position.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.databinding.SettingsDialogBinding
import com.telralia.qibla.compass.databinding.SettingsDialogItemBinding
import com.telralia.qibla.compass.new_files.ui.view_models.SettingsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class Dialog:BottomSheetDialogFragment() {
    val viewModel by sharedViewModel<SettingsViewModel>()
    lateinit var binding:SettingsDialogBinding
    /**
     * Index of the row drawn as selected; Holder compares it with each row's position, and taps
     * here never change it.
     */
    var currentId =0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View{
        binding = SettingsDialogBinding.inflate(inflater,container,false)
       // A missing bundle or a missing key both fall back to 0, so the first row is marked.
       currentId = arguments?.getInt("id")?:0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = viewModel.title
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = object :RecyclerView.Adapter<Holder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val binding = SettingsDialogItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return Holder(binding)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.bind(viewModel.list[position], position, currentId, viewModel.action)
            }

            // The item count and the lookup in onBindViewHolder both read viewModel.list, so
            // positions stay in bounds while that list is unchanged.
            override fun getItemCount(): Int = viewModel.list.size
        }
    }
}
