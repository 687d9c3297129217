/*
 * Robolectric tests of TravelFragment. Each of four tiles must start TravelDetailsActivity with
 * its own travelType extra. The ad container's visibility and ProjectConfig.removeAdFeed must
 * follow the feed events posted on the default EventBus.
 */
package com.telravio.privacy.ui.travel

import android.view.View
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.TestSupport.host
import com.telravio.privacy.TestSupport.next
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TravelFragmentTest {

    @Test
    fun fourTilesOpenTravelDetailsOfTheirType() {
        val b = host(TravelFragment()).mDataBinding
        // The tiles are clicked in this order, so the expected list pairs llCarCare with 0 through
        // llFirstAid with 3. The -1 default makes a missing extra fail the compare.
        val opened = listOf(b.llCarCare, b.llTrafficRules, b.llEmergencyPhone, b.llFirstAid).map {
            it.performClick()
            next().let { i -> i.component!!.className to i.getIntExtra("travelType", -1) }
        }
        assertEquals((0..3).map { TravelDetailsActivity::class.java.name to it }, opened)
    }

    @Test
    fun feedContainerFollowsTheFeedEvents() {
        val b = host(TravelFragment()).mDataBinding
        // The remove event goes first, so the add event that follows has to turn both the
        // visibility and the flag back.
        EventBus.getDefault().post(RemoveAdStartFeed())
        assertEquals(View.GONE, b.flAd.visibility)
        assertTrue(ProjectConfig.removeAdFeed)
        EventBus.getDefault().post(AddAdStartFeed())
        assertEquals(View.VISIBLE, b.flAd.visibility)
        assertFalse(ProjectConfig.removeAdFeed)
    }
}
