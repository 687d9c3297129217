/*
 * Shows the home and company address cards plus three tool shortcuts, and turns taps into listener
 * callbacks or activity launches. The constructor inflates the layout, caches the address text
 * views and buttons, and wires every click handler. It then reads both saved addresses from
 * AddressStore as JSON. The loader and the two setters write homeAddress and companyAddress and
 * then call updateViews. The button handlers read those same fields at tap time to choose between
 * an add callback and onAddressSelected. Taps that need a callback go nowhere until setListener
 * has been called, because every callback goes through a nullable listener.
 */
package com.telravio.privacy.ui.home.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.google.gson.Gson
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.mine.activity.LicensePlateActivity
import com.telravio.privacy.ui.toolbox.CompassFragment
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import com.hkfynavigation.highdefinition.R
import unnamed.AddressStore
import unnamed.ColorHelper

class HomeContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 地址操作回调接口
     */
    interface OnAddressActionListener {
        //点击已设置的地址
        fun onAddressSelected(address: AddressBean)

        //点击设置
        fun onSettingsRequested()

        //家的地址未设置时点击
        fun onAddHomeAddress()

        //公司地址未设置时点击
        fun onAddCompanyAddress()
    }

    /**
     * Replaces any earlier listener, so only one host receives the callbacks at a time.
     */
    fun setListener(callback: OnAddressActionListener) {
        this.listener = callback
    }

    /**
     * Stays null until setListener runs, and each handler calls it with ?. so early taps are
     * dropped instead of failing.
     */
    private var listener: OnAddressActionListener? = null

    private var homeAddressView: TextView? = null
    private var companyAddressView: TextView? = null

    /**
     * Null means the address is not set; both updateViews and the button handlers branch on this.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null

    private var homeButton: ShapeTextView? = null
    private var companyButton: ShapeTextView? = null

    init {
        inflate(context, R.layout.layout_home_container, this)
        //设置
        findViewById<View>(R.id.tv_setting).setOnClickListener {
            listener?.onSettingsRequested()
        }

        //家和公司跑马灯
        homeAddressView = findViewById(R.id.tv_location_home)
        // A TextView marquee only scrolls while the view is selected, so this is what lets long
        // addresses scroll.
        homeAddressView?.isSelected = true
        companyAddressView = findViewById(R.id.tv_location_company)
        companyAddressView?.isSelected = true

        //获取家和公司按钮
        homeButton = findViewById(R.id.btn_location_home)
        companyButton = findViewById(R.id.btn_location_company)

        //指南针
        findViewById<View>(R.id.tv_1).setOnClickListener {
            val intent = Intent(context, CompassFragment::class.java)
            context.startActivity(intent)
        }
        //车牌号码查询
        findViewById<View>(R.id.tv_2).setOnClickListener {
            val intent = Intent(context, LicensePlateActivity::class.java)
            context.startActivity(intent)
        }
        //公里数计算
        findViewById<View>(R.id.tv_3).setOnClickListener {
            val intent = Intent(context, CalculateDistanceActivity::class.java)
            context.startActivity(intent)
        }
        //前去家和公司按钮
        homeButton?.setOnClickListener {
            // The address is read when the tap happens, so a later setter call or reload changes
            // what the same button does. With no address the host is asked to add one; otherwise
            // the stored bean is handed over.
            if (homeAddress == null) {
                listener?.onAddHomeAddress()
            } else {
                listener?.onAddressSelected(homeAddress!!)
            }
        }
        companyButton?.setOnClickListener {
            if (companyAddress == null) {
                listener?.onAddCompanyAddress()
            } else {
                listener?.onAddressSelected(companyAddress!!)
            }
        }
        // 加载地址
        loadAddresses()
    }

    /**
     * Passing null puts the home card back into its not-set state. The value is not written to
     * AddressStore here, so a later loadAddresses brings back the stored one.
     */
    fun setLocationHomeInfo(homeAddress: AddressBean?) {
        this.homeAddress = homeAddress
        updateViews()
    }

    fun setLocationCompanyInfo(companyAddress: AddressBean?) {
        this.companyAddress = companyAddress
        updateViews()
    }

    /**
     * 加载地址信息
     */
    fun loadAddresses() {
        val gson = Gson()
        // An empty string from the store means no saved address and becomes null. Any other text
        // is parsed by Gson into an AddressBean, so malformed JSON throws at this point.
        val homeJson = AddressStore.homeAddressJson()
        homeAddress =
            if (homeJson.isNotEmpty()) gson.fromJson(
                homeJson,
                AddressBean::class.java
            ) else null
        val companyJson = AddressStore.companyAddressJson()
        companyAddress =
            if (companyJson.isNotEmpty()) gson.fromJson(
                companyJson,
                AddressBean::class.java
            ) else null
        // Runs only after both fields are assigned, so the two cards refresh together.
        updateViews()
    }

    /**
     * Each card has two states. Without an address, the button shows the set label with a
     * transparent fill and an outline, and the text shows a placeholder. With one, the button
     * shows the go label with a solid fill and no outline, and the text shows addressDetail.
     */
    private fun updateViews() {
        if (homeAddress == null) {
            homeButton?.text = "设置"
            homeAddressView?.text = "暂无地址"
            homeButton?.shapeBuilder
                ?.solidColor(Color.TRANSPARENT)
                ?.strokeColor(ColorHelper.parseColor("#222222"))
                ?.applyTo(homeButton)
        } else {
            // 有地址时
            homeButton?.text = "前往"
            homeButton?.shapeBuilder
                ?.solidColor(ColorHelper.parseColor("#78F49C"))
                ?.strokeColor(Color.TRANSPARENT)
                ?.applyTo(homeButton)
            homeAddressView?.text = homeAddress?.addressDetail
        }
        // Same two-state logic for the company card, decided independently of the home branch.
        if (companyAddress == null) {
            companyButton?.text = "设置"
            companyAddressView?.text = "暂无地址"
            companyButton?.shapeBuilder
                ?.solidColor(Color.TRANSPARENT)
                ?.strokeColor(ColorHelper.parseColor("#222222"))
                ?.applyTo(companyButton)
        } else {
            // 有地址时
            companyButton?.text = "前往"
            companyButton?.shapeBuilder
                ?.solidColor(ColorHelper.parseColor("#78F49C"))
                ?.strokeColor(Color.TRANSPARENT)
                ?.applyTo(companyButton)
            companyAddressView?.text = companyAddress?.addressDetail
        }
    }
}
