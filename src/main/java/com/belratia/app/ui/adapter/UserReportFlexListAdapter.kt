/*
 * Lists user report types as selectable text entries, reusing the search-history item layout. Each
 * row shows the type name and is drawn selected when the item's select flag is true.
 */
package com.belratia.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.belratia.app.R
import com.belratia.app.app.AppAdapter
import com.belratia.app.model.DKUserReportInfo
import java.text.SimpleDateFormat
import java.util.Locale

class UserReportFlexListAdapter(context: Context) : AppAdapter<DKUserReportInfo>(context) {

    @Suppress("unused")
    private val mSdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<DKUserReportInfo>.AppViewHolder(R.layout.search_history_item) {
        private val titleView by lazy { findViewById<TextView>(R.id.sptv_search_history) }
        override fun onBindView(position: Int) {
            val item = getItem(position)
            titleView?.let {
                it.text = item.typeName
                // A null select flag counts as unselected. The flag is read only on bind, so a
                // changed flag shows only after the row is rebound.
                it.isSelected = item.select == true
            }
        }
    }
}
