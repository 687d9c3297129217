/*
 * Checks that BaseAdapter, under a two-column grid with BaseAdapterSpanSizeLookup, gives the item
 * with second argument 0 the feed container at full width, and binds the others through
 * convertCustomItem at one column each.
 */
package com.telravio.privacy.ui.base.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfynavigation.highdefinition.R
import com.telravio.privacy.TestSupport
import com.telravio.privacy.ui.mine.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ListItem

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {

    /** An adapter of the app's kind: its content rows use their own layout. */
    class NamesAdapter : BaseAdapter<String>() {
        override fun getAdLayoutId() = R.layout.item_search
        override fun convertCustomItem(holder: BaseViewHolder, item: String?) {
            holder.setText(R.id.tv_name, item)
        }
    }

    @Test
    fun adRowsHoldTheFeedSlotAcrossTheGridAndContentRowsBindTheirPayload() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val adapter = NamesAdapter()
        val grid = GridLayoutManager(activity, 2)
        // The unchecked cast fits the lookup's adapter type; spanSize 2 equals the grid's column
        // count, so a full-width row fills it.
        grid.spanSizeLookup = BaseAdapterSpanSizeLookup().also { it.adapter = adapter as BaseAdapter<Any>; it.spanSize = 2 }
        val list = RecyclerView(activity).apply { layoutManager = grid; this.adapter = adapter }
        activity.setContentView(list)
        adapter.setList(listOf(ListItem(null, 0), ListItem("天安门", 1), ListItem("故宫", 1)))
        // Runs the main looper so the list lays out and the view holders read below exist.
        TestSupport.idle()

        assertNotNull(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_ad_content))
        val names = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("天安门", "故宫"), names)
        // Worked: spans 2, 1, 1 put the feed row alone on the first line and both names side by
        // side on the second.
        assertEquals(listOf(2, 1, 1), (0..2).map { grid.spanSizeLookup.getSpanSize(it) })
    }
}
