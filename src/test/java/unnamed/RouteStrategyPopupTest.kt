/*
 * Robolectric tests of RouteStrategyPopup. Clicks on its views must reach the StrategyListener.
 * What was chosen must show again in a second popup built afterwards, so the choices have to
 * outlive the first popup instance. The show helper builds a popup with a listener that logs each
 * callback as text in calls. It shows the popup centred on the activity's decor view and runs
 * TestSupport.idle() before returning it.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.amap.api.navi.R
import com.amap.api.navi.enums.MapStyle
import com.telravio.privacy.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteStrategyPopupTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Each callback appends one entry, so a single list compare checks both which callbacks fired
     * and in what order.
     */
    private val calls = mutableListOf<String>()

    private fun show() = RouteStrategyPopup(activity, true).apply {
        setListener(object : RouteStrategyPopup.StrategyListener {
            override fun onDirectionModeChanged(mode: Int) { calls += "direction $mode" }
            override fun onMapStyleChanged(style: MapStyle) { calls += "style $style" }
            override fun onScaleAutoChanged(auto: Boolean) { calls += "scale $auto" }
            override fun onBroadcastModeChanged(mode: Int) { calls += "broadcast $mode" }
            override fun onRoadConditionChanged(eagle: Boolean) { calls += "road $eagle" }
        })
        showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        TestSupport.idle()
    }

    private fun RouteStrategyPopup.click(id: Int) = contentView.findViewById<View>(id).performClick()

    @Test
    fun choicesReachTheListenerAreSavedAndReadBackByANewPopup() {
        val popup = show()
        // The scale box is toggled rather than set, so its start state is read first: false before
        // means "scale true" is expected, and true later in the new popup.
        val scaleWas = popup.contentView.findViewById<CheckBox>(R.id.chk_scale_auto_change).isChecked
        // Center and then right are both clicked, giving "broadcast 1" and "broadcast 3"; the
        // second popup shows which of the two was kept.
        popup.click(R.id.navi_sdk_rly_btn_center)
        popup.click(R.id.navi_sdk_rly_btn_right)
        popup.click(R.id.navigation_2d_north_radio_btn)
        popup.click(R.id.navi_sdk_nightmode_select_night)
        popup.click(R.id.chk_scale_auto_change)
        popup.click(R.id.navi_whole_road_condition_eagle)
        // The style entry is built from MapStyle.NIGHT's own toString, so the compare holds
        // whatever text that enum prints.
        assertEquals(listOf("broadcast 1", "broadcast 3", "direction 1", "style ${MapStyle.NIGHT}", "scale ${!scaleWas}", "road true"), calls)

        // Clicking complete must dismiss the popup. The popup built after it then shows whether
        // the choices were saved.
        popup.click(R.id.navi_sdk_strategy_select_complete)
        assertFalse(popup.isShowing)

        // The new popup has its own listener but shares the calls list, so the reads below check
        // only view state and not callbacks.
        val again = show().contentView
        // mute is not a spoken mode: the last spoken one comes back
        assertTrue(again.findViewById<RadioButton>(R.id.navi_sdk_rly_btn_center).isChecked)
        assertTrue(again.findViewById<View>(R.id.navigation_2d_north_radio_btn).isSelected)
        assertTrue(again.findViewById<View>(R.id.navi_sdk_nightmode_select_night).isSelected)
        assertFalse(again.findViewById<View>(R.id.navi_sdk_nightmode_select_auto).isSelected)
        assertEquals(!scaleWas, again.findViewById<CheckBox>(R.id.chk_scale_auto_change).isChecked)
    }

    @Test
    fun strategyTabsToggleAndTabFourExcludesTabsTwoAndThree() {
        val popup = show()
        // The views are looked up once, before any click, and mapped in tab order two, three,
        // four, so each list compare reads as [tab2, tab3, tab4].
        val tabs = listOf(R.id.navi_sdk_strategy_select_tab2, R.id.navi_sdk_strategy_select_tab3, R.id.navi_sdk_strategy_select_tab4)
            .map { popup.contentView.findViewById<View>(it) }
        popup.click(R.id.navi_sdk_strategy_select_tab2)
        popup.click(R.id.navi_sdk_strategy_select_tab3)
        assertEquals(listOf(true, true, false), tabs.map { it.isSelected })

        // Selecting tab four clears tabs two and three, turning [true, true, false] into [false,
        // false, true].
        popup.click(R.id.navi_sdk_strategy_select_tab4)
        assertEquals(listOf(false, false, true), tabs.map { it.isSelected })

        // A fresh popup must show the same selection, so the strategy tabs are saved as well as
        // the other choices.
        val again = show().contentView
        assertEquals(listOf(false, false, true), listOf(R.id.navi_sdk_strategy_select_tab2, R.id.navi_sdk_strategy_select_tab3,
            R.id.navi_sdk_strategy_select_tab4).map { again.findViewById<View>(it).isSelected })
    }
}
