/*
 * Draws one settings row: its text, a checkbox ticked only when the row's position equals the
 * selected index, and orange text for that row.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.SettingsDialogItemBinding

class Holder(private val viewBinding:SettingsDialogItemBinding):RecyclerView.ViewHolder(viewBinding.root) {

    // The layout's own text colours, put back when a recycled holder shows an unselected row.
    private val textColors = viewBinding.itemText.textColors

    fun bind(text:String, position: Int, currentId:Int, action: (Int) -> Unit){
        viewBinding.itemText.text = text
        viewBinding.checkSelect.isChecked = currentId == position
        if(currentId == position){
            viewBinding.itemText.setTextColor(ContextCompat.getColor(viewBinding.root.context,R.color.orange_new))
        } else {
            viewBinding.itemText.setTextColor(textColors)
        }
        viewBinding.clicArea.setOnClickListener {
            // adapterPosition is read at tap time, not the position passed to bind; it is
            // RecyclerView.NO_POSITION (-1) if the row was removed first.
            action(adapterPosition)
        }
    }
}
