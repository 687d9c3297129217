/*
 * Shows one of four fixed pages of Chinese traffic-violation points and fines text, chosen by an
 * integer sent with the launching intent. Callers start it through the companion helper, which
 * stores that integer under the "type" extra. initView reads the integer back, wires the back
 * button and a scrollable text view, then a when branch sets the toolbar title and builds the body
 * text. On the first page the point values are set in a color that differs from the surrounding
 * text. The view model is never observed.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityTipsBinding
import com.hkfynavigation.highdefinition.R
import unnamed.span
import unnamed.text
import unnamed.toColor

class TipsActivity : AdBaseActivity<BaseViewModel<*>,ActivityTipsBinding>() {

    companion object {
        /**
         * The "type" key written here must match the key read in initView. If the two differed,
         * every launch would show the default page 0.
         */
        fun startActivity(type : Int, context: Context){
            val intent = Intent(context, TipsActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 0 and is written only in initView. Other classes can read it but not set it.
     */
    var type = 0
        private set
    override fun getLayoutId(): Int = R.layout.activity_tips

    /**
     * Left empty because every page is built from string literals, so there is no data to observe.
     */
    override fun initDataObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Called before the extra is read. The empty lambda means nothing runs when this call
        // completes.
        adStartInterstitial {}
        // A missing extra also gives 0, so a launch without the helper shows the points table.
        type = intent.getIntExtra("type", 0)
        // Lets the TextView scroll its own text. Without it, the long pages below would be cut off
        // at the view's height.
        mDataBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // Only 0, 1 and 2 have their own pages. Any other value, such as 3 or -1, falls through to
        // the else page.
        when(type){
            0 -> {
                mDataBinding.toolbar.tvTitle.text = "交通扣分罚款标准一览表"
                // The pieces are added in call order. Each point group after the first starts with
                // "\n", and the group before it ends with "\n", so the two leave a blank line
                // between groups.
                mDataBinding.tvContent.text = span {
                    text("一次记")
                    // Only the point value is colored, which makes the five severity levels (12,
                    // 6, 3, 2, 1 points) stand out in the plain body text.
                    span("12分") { textColor = "#FF4F4F".toColor() }
                    text("的交通违法行为 \n"+
                                    "(一)驾驶与准驾车型不符的机动车的: \n" +
                                    "(二)饮酒后驾驶机动车的: \n" +
                                    "(三)驾驶营运客车(不包括公共汽车)、校车载人超过核定人数20%以上的; \n" +
                                    "(四)造成交通事故后逃逸，尚不构成犯罪的;\n")
                    text("\n一次记")
                    span("6分") { textColor = "#FF4F4F".toColor() }
                    text("的交通违法行为 \n" +
                                    "(一)机动车驾驶证被暂扣期间驾驶机动车的; \n" +
                                    "(二)驾驶机动车违反道路交通信号灯通行的; \n" +
                                    "(三)驾驶营运客车(不包括公共汽车)、校车载人超过核定人数未达20%的，或者驾驶其他载客汽车载人超过核定人数20%以上的: \n" +
                                    "(四)驾驶中型以上载客载货汽车、校车、危险物品运输车辆在高速公路、城市快速路上行驶超过规定时速未达20%的; \n")
                    text("\n一次记")
                    span("3分") { textColor = "#FF4F4F".toColor() }
                    text("的交通违法行为: \n" +
                                    "(一)驾驶营运客车(不包括公共汽车)、校车以外的载客汽车载人超过核定人数未达20%的; \n" +
                                    "(二)驾驶中型以上载客载货汽车、危险物品运输车辆在高速公路、城市快速路以外的道路上行驶或者驾驶其他机动车行驶超过规定时速未达20%的; \n" +
                                    "(三)驾驶货车载物超过核定载质量未达30%的; \n" +
                                    "(四)驾驶机动车在高速公路上行驶低于规定最低时速的; \n")
                    text("\n一次记")
                    span("2分") { textColor = "#FF4F4F".toColor() }
                    text("的交通违法行为: \n" +
                                    "(一)驾驶机动车行经交叉路口不按规定行车或者停车的; \n" +
                                    "(二)驾驶机动车有拨打、接听手持电话等妨碍安全驾驶的行为的; \n" +
                                    "(三)驾驶二轮摩托车，不戴安全头盔的: \n" +
                                    "(四)驾驶机动车在高速公路或者城市快速路上行驶时，驾驶人未按规定系安全带的; \n")
                    text("\n一次记")
                    span("1分") { textColor = "#FF4F4F".toColor() }
                    text("的交通违法行为: \n" +
                                    "(一)驾驶机动车不按规定使用灯光的 \n" +
                                    "(二)驾驶机动车不按规定会车的; \n" +
                                    "(三)驾驶机动车载货长度、宽度、高度超过规定的; \n" +
                                    "(四)上道路行驶的机动车未放置检验合格标志、保险标志，未随车携带行驶证、机动车驾驶证的。")

                }

            }
            1 -> {
                mDataBinding.toolbar.tvTitle.text = "交通违章扣分规则"
                mDataBinding.tvContent.text = span {
                   // This page is a single text call. Its paragraphs are separated by "\n\n"
                   // inside the string, not by separate pieces.
                   text("道路交通安全违法行为累积记分周期为12个月，满分为12分，从机动车驾驶证初次领证之日起计算。驾驶证初次领证日期即为洁分日期，每周年为一个记分周期。 \n\n" +
                                   "机动车驾驶人在一个记分周期内记分未达到12分，所处罚款已经缴纳的，记分予以清除; \n\n"+

                    "记分未达到12分，但尚有罚款未缴纳的，记分转入下一记分周期。")


                }
            }
            2-> {
                mDataBinding.toolbar.tvTitle.text = "交通新规扣分明细"
                mDataBinding.tvContent.text = span {
                   // Each rule line is its own text call ending in "\n". The final call at the end
                   // of this page has no trailing newline, so no empty line follows the last
                   // paragraph.
                   text("1、驾在驾驶机动车的同时拨打电话等有妨碍安全驾驶的行为一次被记2分;\n")
                   text("2、机动车出现酒驾行为，一次是记12分\n")
                   text("3、驾驶机动车如果故意闯红绿灯一次需要记6分;\n")
                   text("4、驾驶机动车在路上意外发生故障，但是没有按照规定使用灯光或者没有放警告标志一次被记三分。\n")
                   text("一、超速行驶的扣分情况具体如下:\n")
                   text("1、超速处罚超过规定时速10%以内，不罚款，记3分;\n")
                   text("2、超过规定时速10%以上未达20%的，处以50元罚款，记3分:\n")
                   text("3、超过规定时速20%以上未达50%的，处以200元罚款，记3分;\n")
                   text("4、超过规定时速50%以上未达70%的，处以1000元罚款，记6分，可以并处吊销驾驶证\n")
                   text("5、超过规定时速70%的，处以2000元罚款记6分，可以并处吊销驾驶证。\n")
                   text("超速行驶罚款的标准具体如下\n")
                   text("1、时速超过限定时速不到10%的，给予警告；\n")
                   text("2、在限速为50公里以下的道路，时速超过限定时速10%以上不到20%的，处50元罚款;超过限定时速20%以上不到50%的，处100元罚款;超过限定时速50%以上不到70%的，处300元罚款:超过限定时速70%的，处500元罚款;\n")
                   text("3、在限速为50公里以上80公里以下的道路时速超过限定时速10%以上不到20%的，处100元罚款;超过限定时速20%以上不到50%的，处150元罚款;超过限定时速50%以上不到70%的，处500元罚款:超过限定时速70%的，处1000元罚款;\n")
                   text("4、在限速为80公里以上100公里以下的道路，时速超过限定时速10%以上不到20%的，处150元罚款;超过限定时速20%以上不到50%的，处200元罚款:超过限定时速50%以上不到70%的，处1000元罚款:超过限定时速70%的，处1500元罚款;\n")
                   text("5、在限速为100公里以上的道路，时速超过限定时速10%以上不到50%的，处200元罚款;超过限定时速50%以上不到70%的，处1500元罚款;超过限定时速70%以上的，处2000元罚款\n")
                   text("【法律依据】 《中华人民共和国道路交通安全法》 第二十四条公安机关交通管理部门对机动车驾驶人违反道路交通安全法律、法规的行为，除依法给予行政处罚外，实行累积记分制度。公安机关交通管理部门对累积记分达到规定分值的机动车驾驶人，扣留机动车驾驶证，对其进行道路交通安全法律、法规教育，重新考试;考试合格的，发还其机动车驾驶证。\n")
                   text("对遵守道路交通安全法律、法规，在一年内无累积记分的机动车驾驶人，可以延长机动车驾驶证的审验期。具体办法由国务院公安部门规定。")

                }
            }
            else -> {
                mDataBinding.toolbar.tvTitle.text = "新交通法规扣分标准"
                mDataBinding.tvContent.text = span {
                    // The default page lists eleven numbered items in one span. Only the last item
                    // lacks a closing newline.
                    text("（一）驾驶校车、公路客运汽车、旅游客运汽车载人超过核定人数未达到百分之二十，或者驾驶7座以上载客汽车载人超过核定人数百分之二十以上未达到百分之五十，或者驾驶其他载客汽车载人超过核定人数百分之五十以上未达到百分之百的；\n")
                    text("（二）驾驶校车、中型以上载客载货汽车、危险物品运输车辆在高速公路、城市快速路上行驶超过规定时速未达到百分之二十，或者在高速公路、城市快速路以外的道路上行驶超过规定时速百分之二十以上未达到百分之五十的；\n")
                    text("（三）驾驶校车、中型以上载客载货汽车、危险物品运输车辆以外的机动车在高速公路、城市快速路上行驶超过规定时速百分之二十以上未达到百分之五十，或者在高速公路、城市快速路以外的道路上行驶超过规定时速百分之五十以上的；\n")
                    text("（四）驾驶载货汽车载物超过最大允许总质量百分之五十以上的；\n")
                    text("（五）驾驶机动车载运爆炸物品、易燃易爆化学物品以及剧毒、放射性等危险物品，未按指定的时间、路线、速度行驶或者未悬挂警示标志并采取必要的安全措施的；\n")
                    text("（六）驾驶机动车运载超限的不可解体的物品，未按指定的时间、路线、速度行驶或者未悬挂警示标志的；\n")
                    text("（七）驾驶机动车运输危险化学品，未经批准进入危险化学品运输车辆限制通行的区域的；\n")
                    text("（八）驾驶机动车不按交通信号灯指示通行的；\n")
                    text("（九）机动车驾驶证被暂扣或者扣留期间驾驶机动车的；\n")
                    text("（十）造成致人轻微伤或者财产损失的交通事故后逃逸，尚不构成犯罪的；\n")
                    text("（十一）驾驶机动车在高速公路或者城市快速路上违法占用应急车道行驶的。")
                }
            }
        }
    }

    /**
     * Returns the toolbar's status-bar view to the base class through this override.
     */
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

}
