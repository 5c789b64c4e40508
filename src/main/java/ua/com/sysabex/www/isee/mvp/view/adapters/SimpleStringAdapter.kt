/*
 * Shows a list of plain strings in a RecyclerView, one simple_string_item row each, and reports a
 * tap to a DevicesListener as the tapped row's position rather than as the string.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ua.com.sysabex.www.isee.R

class SimpleStringAdapter(private val strings: List<String>,
                          val listener: DevicesListener): RecyclerView.Adapter<SimpleStringAdapter.ApproveSchemeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApproveSchemeHolder {
        return ApproveSchemeHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.simple_string_item, parent, false)
        )
    }

    override fun getItemCount(): Int = strings.size

    override fun onBindViewHolder(holder: ApproveSchemeHolder, position: Int) {
        holder.bind(strings[position])
    }


    inner class ApproveSchemeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(string: String){
            itemView.findViewById<TextView>(R.id.tvItem).text = string

            // adapterPosition is read when the tap happens, so it gives the row's current place;
            // it can be RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener { listener.onItemClicked(adapterPosition) }
        }
    }

    interface DevicesListener{
        /**
         * id is given the adapter position of the tapped row, not an identifier taken from the
         * data.
         */
        fun onItemClicked(id: Int)
    }
}
