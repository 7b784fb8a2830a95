/*
 * Binds a fixed list of index rows to a RecyclerView in two layouts: view type 0 for rows whose
 * isHeader is true and 1 for the rest, chosen per position in getItemViewType and turned into a
 * holder in onCreateViewHolder. Each bind reads only the row at that position and the isSelected
 * callback, so a change of selection or tags shows only after that row is bound again.
 */
package com.telralia.qibla.compass.ui.helpers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.databinding.IndexHeaderRowBinding
import com.telralia.qibla.compass.databinding.IndexSuraRowBinding

/**
 * Index rows: headers (juz) and entries; tapping either reports its row. Entries show their tags,
 * and a long press and the selection are reported and drawn when the list asks for them.
 */
class QuranListAdapter(
    private val rows: List<QuranRow>,
    private val onRowLongClicked: (QuranRow) -> Boolean = { false },
    private val isSelected: (QuranRow) -> Boolean = { false },
    private val onRowClicked: (QuranRow) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  class HeaderHolder(val binding: IndexHeaderRowBinding) : RecyclerView.ViewHolder(binding.root)

  class RowHolder(val binding: IndexSuraRowBinding) : RecyclerView.ViewHolder(binding.root)

  override fun getItemCount(): Int = rows.size

  // The numbers 0 and 1 must match the check in onCreateViewHolder; a TAG row counts as a header,
  // so it gets the header layout.
  override fun getItemViewType(position: Int): Int = if (rows[position].isHeader) 0 else 1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return if (viewType == 0) HeaderHolder(IndexHeaderRowBinding.inflate(inflater, parent, false))
    else RowHolder(IndexSuraRowBinding.inflate(inflater, parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val row = rows[position]
    if (holder is HeaderHolder) {
      holder.binding.title.text = row.text
      // A header shows number when it is set, else the page: a tag heading built with count 3
      // shows 3, while a juz heading, whose number is null, shows its start page.
      holder.binding.pageNumber.text = row.number ?: row.page.toString()
    } else if (holder is RowHolder) {
      holder.binding.title.text = row.text
      holder.binding.metadata.text = row.metadata
      holder.binding.pageNumber.text = row.page.toString()
      holder.binding.suraNumber.text = row.number ?: ""
      // Visibility and card colour are set both ways on every bind because holders are recycled;
      // setting only one case would leave an earlier row's state on screen.
      holder.binding.suraNumber.visibility = if (row.number == null) View.GONE else View.VISIBLE
      holder.binding.tags.setTags(row.tags)
      holder.binding.tags.visibility = if (row.tags.isEmpty()) View.GONE else View.VISIBLE
      holder.binding.root.setCardBackgroundColor(if (isSelected(row)) SELECTED else Color.WHITE)
    }
    holder.itemView.setOnClickListener { onRowClicked(row) }
    // The long press returns the callback's result; the default false leaves the press unconsumed.
    holder.itemView.setOnLongClickListener { onRowLongClicked(row) }
  }

  companion object {
    private const val SELECTED = 0xFFC8E6C9.toInt()
  }
}
