/*
 * Shows one of four fixed information pages, chosen by the integer intent extra travelType. Three
 * of the pages are articles whose toolbar title, heading and body are string literals set in code.
 * The fourth swaps the article area for a row of six phone buttons. initView reads the extra once
 * and fills the inherited mDataBinding views. It then wires every phone button to dialNumber
 * through a wrapper per number, and finally asks for a feed ad. The generic base class
 * AdBaseActivity receives the layout from getLayoutId and the status-bar view from statusBarView,
 * and it also provides mDataBinding and adStartFeed.
 */
package com.telravio.privacy.ui.travel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityTravelDetailsBinding
import com.hkfynavigation.highdefinition.R
import unnamed.ViewHelper

/**
 * The view-model type argument is a plain BaseViewModel<*>, and initDataObserver is empty. All
 * page content comes from the intent extra and constants, with no observed data.
 */
class TravelDetailsActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityTravelDetailsBinding>() {


    /**
     * Tied to the toolbar back icon. It closes the activity with finish() and does not use the
     * clicked view.
     */
    private fun closePage(view: android.view.View) {
        finish()
    }

    /**
     * Lint flags text set from literals rather than resources. The suppression silences that check
     * for the hardcoded titles and article strings below.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields the default 0, so a caller that omits travelType gets the
        // car-maintenance article. A value other than 0 to 3 matches no branch of the when. That
        // leaves the toolbar title and text views with whatever the layout gives them, though the
        // back button, phone buttons and ad are still set up.
        val travelType = intent.getIntExtra("travelType", 0)

        // Registered before the content branch, so back works for every travelType, including
        // unknown ones.
        mDataBinding.toolbar.ivBack.setOnClickListener { this.closePage(it) }
        // Each branch writes only the views its page needs. Branches 0, 1 and 3 fill tvTopTxt and
        // tvContent. Branch 2 leaves them untouched and changes visibility instead.
        when (travelType) {
            // Car-maintenance article. The body is one string joined with + across lines, with \n
            // separators giving each heading and bullet its own line in tvContent.
            0 -> {
                // 汽车养护指南
                mDataBinding.toolbar.tvTitle.text = "汽车养护"
                mDataBinding.tvTopTxt.text = "《汽车养护指南》"
                mDataBinding.tvContent.text = "汽车养护对于保持车辆的性能、延长使用寿命以及确保行车安全至关重要。以下是一些汽车养护的重要方面：\n" +
                        "一、外观保养\n" +
                        "1. 洗车：\n" +
                        "    - 定期清洗车辆，一般每周或每两周洗一次车，具体频率可根据车辆使用环境而定。如果车辆经常在灰尘较多、泥泞的道路上行驶，洗车频率应适当增加。\n" +
                        "    - 使用专业的洗车用品，避免使用劣质清洁剂，以免损伤车漆。\n" +
                        "    - 注意清洗车身的各个部位，包括车轮、轮毂、挡泥板等，这些部位容易积累污垢和泥沙。\n" +
                        "2. 打蜡：\n" +
                        "    - 定期打蜡可以保护车漆，使其更加光滑亮丽，同时还能防止车漆氧化、褪色。一般每 3 个月至 6 个月打一次蜡。\n" +
                        "    - 选择适合车辆车漆的蜡，例如硬蜡、软蜡或液体蜡等。不同类型的蜡有不同的效果和使用方法，可以根据自己的需求选择。\n" +
                        "    - 打蜡时要注意方法，先将车身清洗干净并擦干，然后将蜡均匀地涂抹在车身上，等待一段时间后再用干净的布擦拭干净。\n" +
                        "3. 内饰清洁：\n" +
                        "    - 定期清洁内饰，包括座椅、地毯、仪表盘、中控台等部位。可以使用专业的内饰清洁剂和清洁工具，如吸尘器、刷子等。\n" +
                        "    - 注意清洁细节，如座椅缝隙、空调出风口、仪表盘缝隙等部位容易积累灰尘和污垢，要进行仔细清洁。\n" +
                        "    - 避免使用含有腐蚀性成分的清洁剂，以免损伤内饰材料。\n" +
                        " 二、发动机保养\n" +
                        "1. 定期更换机油：\n" +
                        "    - 机油是发动机的“血液”，定期更换机油可以保证发动机的正常运转。一般每 5000 公里至 10000 公里更换一次机油，具体更换周期可根据车辆使用说明书和实际情况而定。\n" +
                        "    - 选择适合车辆发动机的机油，注意机油的粘度等级和质量等级。不同型号的发动机对机油的要求不同，要根据车辆使用说明书选择合适的机油。\n" +
                        "    - 更换机油时要同时更换机油滤清器，以保证机油的清洁度。\n" +
                        "2. 空气滤清器保养：\n" +
                        "    - 空气滤清器可以过滤进入发动机的空气，防止灰尘和杂质进入发动机，影响发动机的性能。一般每 10000 公里至 20000 公里更换一次空气滤清器，具体更换周期可根据车辆使用环境而定。\n" +
                        "    - 定期检查空气滤清器的清洁度，如果空气滤清器过脏，应及时更换。可以用压缩空气吹净空气滤清器，但要注意不要损坏滤清器。\n" +
                        "3. 燃油滤清器保养：\n" +
                        "    - 燃油滤清器可以过滤燃油中的杂质，防止杂质进入发动机，影响发动机的性能。一般每 20000 公里至 40000 公里更换一次燃油滤清器，具体更换周期可根据车辆使用情况而定。\n" +
                        "    - 定期检查燃油滤清器的清洁度，如果燃油滤清器过脏，应及时更换。更换燃油滤清器时要注意安装方向，以免影响过滤效果。\n" +
                        "三、轮胎保养\n" +
                        "1. 定期检查轮胎气压：\n" +
                        "    - 轮胎气压对车辆的行驶安全和性能有很大影响。定期检查轮胎气压，确保轮胎气压在标准范围内。一般每两周检查一次轮胎气压，具体检查频率可根据车辆使用情况而定。\n" +
                        "    - 可以使用胎压计检查轮胎气压，如果轮胎气压不足，应及时充气；如果轮胎气压过高，应适当放气。\n" +
                        "    - 注意不同季节和不同路况下轮胎气压的调整，例如夏季气温高，轮胎气压应适当降低；冬季气温低，轮胎气压应适当升高。\n" +
                        "2. 轮胎磨损检查：\n" +
                        "    - 定期检查轮胎的磨损情况，包括轮胎花纹深度、轮胎侧面是否有裂纹等。一般每 10000 公里检查一次轮胎磨损情况，具体检查频率可根据车辆使用情况而定。\n" +
                        "    - 可以使用轮胎花纹深度尺检查轮胎花纹深度，如果轮胎花纹深度小于 1.6 毫米，应及时更换轮胎。\n" +
                        "    - 注意检查轮胎侧面是否有裂纹、鼓包等异常情况，如果发现异常情况，应及时更换轮胎。\n" +
                        "3. 轮胎换位：\n" +
                        "    - 定期进行轮胎换位可以使轮胎磨损更加均匀，延长轮胎的使用寿命。一般每 10000 公里至 20000 公里进行一次轮胎换位，具体换位周期可根据车辆使用情况而定。\n" +
                        "    - 轮胎换位的方法有多种，如前后交叉换位、左右交叉换位等。可以根据车辆的实际情况选择合适的轮胎换位方法。\n" +
                        "四、制动系统保养\n" +
                        "1. 定期检查制动片和制动盘：\n" +
                        "    - 制动片和制动盘是制动系统的重要组成部分，定期检查制动片和制动盘的磨损情况，确保制动系统的正常工作。一般每 20000 公里检查一次制动片和制动盘的磨损情况，具体检查频率可根据车辆使用情况而定。\n" +
                        "    - 可以通过观察制动片的厚度和制动盘的表面状况来判断制动片和制动盘的磨损情况。如果制动片厚度小于规定值或制动盘表面出现裂纹、磨损不均匀等情况，应及时更换制动片和制动盘。\n" +
                        "2. 制动液检查和更换：\n" +
                        "    - 制动液是制动系统的重要组成部分，定期检查制动液的液位和质量，确保制动系统的正常工作。一般每两年或行驶 40000 公里更换一次制动液，具体更换周期可根据车辆使用情况而定。\n" +
                        "    - 检查制动液液位时，要确保制动液液位在规定范围内。如果制动液液位过低，应及时添加制动液。\n" +
                        "    - 注意制动液的质量，如果制动液颜色变深、浑浊或有杂质，应及时更换制动液。\n" +
                        " 五、其他保养事项\n" +
                        "1. 定期保养：\n" +
                        "    - 按照车辆使用说明书的要求，定期进行车辆保养，包括更换机油、空气滤清器、燃油滤清器、火花塞等部件，检查制动系统、悬挂系统、转向系统等部件的工作情况。\n" +
                        "    - 定期保养可以及时发现车辆的潜在问题，避免故障的发生，延长车辆的使用寿命。\n" +
                        "2. 注意驾驶习惯：\n" +
                        "    - 养成良好的驾驶习惯可以减少车辆的磨损和故障。例如，避免急加速、急刹车、高速行驶等不良驾驶习惯，平稳驾驶可以减少车辆的磨损和油耗。\n" +
                        "    - 注意车辆的负载情况，避免超载行驶，超载行驶会增加车辆的负担，影响车辆的性能和安全性。\n" +
                        "3. 存放车辆注意事项：\n" +
                        "    - 如果车辆长时间不使用，应将车辆存放在干燥、通风的地方，避免阳光直射和潮湿环境。\n" +
                        "    - 可以将车辆的电瓶拆下，存放在干燥的地方，以免电瓶漏电。\n" +
                        "    - 定期启动车辆，让发动机运转一段时间，以保持车辆的性能和电瓶的电量。\n" +
                        "汽车养护是一个长期的过程，需要我们定期进行检查和保养。只有做好汽车养护工作，才能确保车辆的性能和安全性，延长车辆的使用寿命。"
            }

            // Traffic-rules article, built the same way as branch 0. The ** markers are part of
            // the literal text and appear as written in the TextView, since setText receives a
            // plain String.
            1 -> {
                // 交通规则
                mDataBinding.toolbar.tvTitle.text = "交通规则"
                mDataBinding.tvTopTxt.text = "交通规则"
                mDataBinding.tvContent.text = "一、道路通行原则\n" +
                        "1. **右侧通行原则**\n" +
                        "   - 在我国，除了有特别规定的路段（如单行道等），机动车、非机动车和行人都应当靠道路右侧通行。这是最基本的道路通行规则，有助于减少交通冲突，保证交通的有序性。\n" +
                        "2. **分道通行原则**\n" +
                        "   - 机动车、非机动车和行人应当在各自的道路上通行。通常城市道路会划分机动车道、非机动车道和人行道。机动车在机动车道行驶，根据车速和车型的不同，还可能分为快速车道和慢速车道。非机动车在非机动车道行驶，行人在人行道行走。如果没有划分非机动车道和人行道的，非机动车靠右侧路边行驶，行人靠路边行走。\n" +
                        "二、交通信号规则\n" +
                        "1. **信号灯规则**\n" +
                        "   - **红灯停，绿灯行，黄灯亮了等一等**：这是最基本的交通信号灯规则。红灯表示禁止通行，车辆和行人都必须在停止线后等待；绿灯表示准许通行；黄灯是警示信号，提示交通参与者信号灯即将变化，已经越过停止线的车辆可以继续通行，未越过停止线的车辆应当停车等待。\n" +
                        "   - 有些路口还有箭头信号灯，车辆必须按照箭头指示方向行驶。例如，直箭头亮绿灯时，车辆可以直行；左箭头亮绿灯时，车辆可以左转。\n" +
                        "   - 对于人行横道信号灯，绿灯亮时，行人可以通过人行横道；红灯亮时，行人禁止进入人行横道。\n" +
                        "2. **交通标志和标线规则**\n" +
                        "   - **警告标志**：形状为等边三角形，顶角朝上，颜色为黄底、黑边、黑图案。用于警告车辆和行人注意危险地点，如“急转弯”“陡坡”“注意行人”等标志。车辆和行人看到警告标志后，应当谨慎驾驶或行走。\n" +
                        "   - **禁令标志**：通常为圆形，颜色为白底、红圈、红杠、黑图案，图案压杠。表示禁止或限制车辆、行人的交通行为，如“禁止停车”“禁止驶入”“限制速度”等标志。驾驶员必须严格遵守禁令标志的规定。\n" +
                        "   - **指示标志**：形状有圆形、长方形和正方形，颜色为蓝底、白图案。用于指示车辆和行人按规定方向、地点行驶，如“直行”“左转”“公交专用道”等标志。驾驶员和行人应按照指示标志的指示通行。\n" +
                        "   - **指路标志**：主要用于传递道路方向、地点、距离等信息，形状多样，颜色一般为蓝底、白字（高速公路为绿底、白字）。如高速公路上的出口标志、城市道路中的地名标志等，帮助交通参与者准确找到目的地。\n" +
                        "   - **标线**：包括车道中心线、车道分界线、停止线、人行横道线等。车道中心线用于分隔对向行驶的交通流；车道分界线用于分隔同向行驶的交通流；停止线是车辆等待信号灯或让行时的停车位置线；人行横道线是保障行人安全通过道路的标线，车辆应当停车让行。\n" +
                        "  三、车辆行驶规则\n" +
                        "1. **车速限制**\n" +
                        "   - 不同的道路和区域有不同的车速限制。在高速公路上，一般小型客车最高车速不得超过120公里/小时，其他机动车不得超过100公里/小时；在城市道路中，根据道路等级和交通状况，车速限制也有所不同，例如，在没有中心线的城市道路上，车速一般不超过30公里/小时。驾驶员必须遵守车速限制规定，避免超速行驶。\n" +
                        "2. **安全距离**\n" +
                        "   - 机动车在行驶过程中，应当与前车保持安全距离。在高速公路上，车速超过100公里/小时时，应当与同车道前车保持100米以上的距离；车速低于100公里/小时时，与同车道前车距离可以适当缩短，但最小距离不得少于50米。在城市道路等其他道路上，也应当根据车速和交通状况保持适当的安全距离，以确保在紧急情况下有足够的制动距离。\n" +
                        "3. **会车规则**\n" +
                        "   - 在没有中心隔离设施或者没有中心线的道路上，机动车遇相对方向来车时应当遵守以下规则：减速靠右行驶，并与其他车辆、行人保持必要的安全距离；在有障碍的路段，无障碍的一方先行；但有障碍的一方已驶入障碍路段而无障碍的一方未驶入时，有障碍的一方先行；在狭窄的坡路，上坡的一方先行；但下坡的一方已行至中途而上坡的一方未上坡时，下坡的一方先行。\n" +
                        "4. **超车规则**\n" +
                        "   - 机动车超车时，应当提前开启左转向灯、变换使用远、近光灯或者鸣喇叭。在没有道路中心线或者同车道前车正在超车的情况下，不得超车。在铁路道口、交叉路口、窄桥、弯道、陡坡、隧道、人行横道、市区交通流量大的路段等没有超车条件的路段，不得超车。\n" +
                        "5. **让行规则**\n" +
                        "   - 机动车行经人行横道时，应当减速行驶；遇行人正在通过人行横道，应当停车让行。在没有交通信号的道路上，机动车遇行人横过道路，应当避让。\n" +
                        "   - 转弯的机动车让直行的车辆先行；右方道路来车先行（在没有交通标志、标线控制的路口）；相对方向行驶的右转弯的机动车让左转弯的车辆先行。\n" +
                        " 四、非机动车和行人规则\n" +
                        "1. **非机动车规则**\n" +
                        "   - 非机动车应当在非机动车道内行驶；在没有划分非机动车道的道路上，应当靠车行道的右侧行驶。驾驶非机动车应当遵守交通信号，不得逆行、闯红灯等。转弯的非机动车让直行的车辆和行人优先通行。\n" +
                        "2. **行人规则**\n" +
                        "   - 行人应当在人行道内行走，没有人行道的靠路边行走。行人通过路口或者横过道路，应当走人行横道或者过街设施；通过有交通信号灯的人行横道，应当按照交通信号灯指示通行；通过没有交通信号灯、人行横道的路口，或者在没有过街设施的路段横过道路，应当在确认安全后通过。不得在机动车道内行走、逗留或者使用滑板、旱冰鞋等滑行工具。"
            }

            // Emergency-phone page. It sets only the title and shows the phone-button container,
            // and puts no text into tvTopTxt or tvContent.
            2 -> {
                // 急救电话
                ViewHelper.hide(mDataBinding.llFunction)
                ViewHelper.show(mDataBinding.llPhone)
                mDataBinding.toolbar.tvTitle.text = "急救电话"
            }

            // First-aid article, built like branches 0 and 1. It only assigns text, with no
            // visibility changes.
            3 ->{
                // 急救知识
                mDataBinding.toolbar.tvTitle.text = "急救知识"
                mDataBinding.tvTopTxt.text = "急救知识"
                mDataBinding.tvContent.text = "一、心肺复苏（CPR）\n" +
                        " 1. 判断意识和呼吸\n" +
                        " - 拍打并呼喊患者，观察有无反应。同时，将耳朵贴近患者口鼻，感受有无气息，眼睛观察患者胸部有无起伏，判断时间不超过10秒。如果患者没有呼吸或者仅有濒死叹息样呼吸，需要立即进行心肺复苏。\n" +
                        "2. 胸外按压\n" +
                        " - 位置：两乳头连线中点（胸骨中下1/3交界处）。\n" +
                        " - 手法：施救者双手交叠，掌根用力，手指翘起，避免按压时肋骨骨折。按压时手臂伸直，垂直用力向下按压。\n" +
                        " - 深度：成人至少5厘米，但不超过6厘米；儿童（1 - 8岁）约为胸廓厚度的1/3，大约5厘米；婴儿（1岁以下）约为胸廓厚度的1/3，大约4厘米。\n" +
                        " - 频率：每分钟100 - 120次。按压和放松时间大致相等，保证胸廓充分回弹。\n" +
                        " 3. 开放气道\n" +
                        " - 清理口腔异物：将患者头偏向一侧，用手指（或缠上纱布等）清除口中可见的异物，如呕吐物、痰液等。\n" +
                        " - 仰头抬颏法：施救者一只手放在患者前额，用力下压，另一只手放在下颌处，向上抬起下颌，使气道通畅。对于怀疑有颈椎损伤的患者，采用双下颌上提法，避免移动颈椎。\n" +
                        " 4. 人工呼吸\n" +
                        " - 口对口呼吸：捏住患者鼻子，施救者用自己的嘴严密地包住患者的嘴（要完全覆盖住，不能有缝隙），缓慢而持续地吹气，持续时间约1秒，观察到患者胸廓起伏即可。然后松开捏着鼻子的手，让患者胸廓自然回缩呼气。按照每进行30次胸外按压后，进行2次人工呼吸的比例反复进行，直到专业急救人员到达。\n" +
                        " - 口对鼻呼吸：如果患者口腔受伤或牙关紧闭等情况无法进行口对口呼吸时，可采用口对鼻呼吸。施救者用手捏住患者的嘴巴，用自己的嘴包住患者的鼻子，吹气方法同口对口呼吸。\n" +
                        "二、止血\n" +
                        "1. 直接压迫止血\n" +
                        " - 用干净的纱布、毛巾或手指直接按压在伤口上，用力压迫止血。如果伤口有异物，不要轻易拔出，应在异物周围进行压迫。这种方法适用于大多数体表出血，如割伤、擦伤等。\n" +
                        "2. 加压包扎止血\n" +
                        " - 在直接压迫止血的基础上，用绷带、三角巾或干净的布条等对伤口进行包扎，增加压力，达到更好的止血效果。包扎时要注意不要过紧，以免影响血液循环，也不要过松，否则起不到止血作用。 \n" +
                        "3. 止血带止血\n" +
                        " - 适用于四肢较大动脉出血，如股动脉、肱动脉出血等。使用止血带时，应选择有弹性的橡胶管或布条等。在伤口近心端绑扎，一般上肢扎在上臂的上1/3处，下肢扎在大腿中部。\n" +
                        " - 注意事项：绑扎止血带前要先在皮肤上垫一层软布，避免损伤皮肤。记录绑扎时间，每隔1 - 1.5小时（上肢）或1.5 - 2小时（下肢）松开止血带1 - 2分钟，以防止肢体缺血坏死，但松开时要注意伤口出血情况。 \n" +
                        "三、烧伤和烫伤急救 \n" +
                        "1. 冲淋降温 \n" +
                        "- 一旦发生烧伤或烫伤，应立即用流动的凉水冲洗受伤部位，持续15 - 30分钟。这样可以降低局部温度，减轻疼痛和损伤程度。如果是化学烧伤，要注意冲洗时避免化学物质溅到其他部位。 \n" +
                        "2. 脱去受伤部位的衣物 - 在冲淋后，小心地脱去受伤部位的衣物，但如果衣物与皮肤粘连在一起，不要强行撕扯，以免加重皮肤损伤。可以用剪刀小心地剪开衣物。 \n" +
                        "3. 浸泡和覆盖\n" +
                        " - 对于小面积烧伤或烫伤，可将受伤部位浸泡在冷水中，进一步减轻疼痛。然后用干净的纱布、毛巾或无菌敷料覆盖伤口，避免感染。不要涂抹牙膏、酱油等民间偏方物质，以免影响伤口观察和治疗。 \n" +
                        "四、触电急救 \n" +
                        "1. 脱离电源 - 如果发现有人触电，首先要尽快切断电源。可以关闭电源开关、拔掉插头等。如果无法及时切断电源，可用干燥的木棍、竹竿、塑料棒等不导电的物体将电线挑开，使触电者脱离电源。施救者要注意自身安全，避免触电。 \n" +
                        "2. 现场急救\n" +
                        " - 触电者脱离电源后，检查其意识、呼吸和心跳。如果触电者意识清醒，只是有些心慌、乏力等，让其安静休息即可。如果触电者呼吸、心跳停止，应立即进行心肺复苏。\n" +
                        "五、中暑急救 \n" +
                        "1. 移至阴凉通风处 - 一旦发现有人中暑，应立即将患者移至阴凉、通风良好的地方，如树荫下、室内有空调的地方等。让患者平卧，解开衣扣、腰带等，以利于散热。 \n" +
                        "2. 降温措施\n" +
                        " - 用湿毛巾冷敷患者额头、颈部、腋窝、腹股沟等大动脉搏动处，也可以用酒精擦拭这些部位，帮助降温。如果患者意识清醒，可让其饮用适量的清凉饮料，如淡盐水、绿豆汤等，补充水分和电解质。 \n" +
                        "3. 紧急送医\n" +
                        " - 如果患者出现高热、昏迷、抽搐等严重症状，在进行初步降温处理后，应立即拨打急救电话，送往医院进行治疗。"

            }
        }

        // The six listeners are attached whatever travelType is, not just in branch 2. Each maps
        // one button to one wrapper; for example spPhone4 leads to callTrafficPolice and then
        // dialNumber("122").
        mDataBinding.spPhone1.setOnClickListener { callAmbulance(it) }
        mDataBinding.spPhone2.setOnClickListener { callFireEmergency(it) }
        mDataBinding.spPhone3.setOnClickListener { callPolice(it) }
        mDataBinding.spPhone4.setOnClickListener { callTrafficPolice(it) }
        mDataBinding.spPhone5.setOnClickListener { callMaritimeRescue(it) }
        mDataBinding.spPhone6.setOnClickListener { callRoadAccident(it) }


        // Called last, after the page content and listeners are in place. It loads the ad once per
        // initView call.
        loadAdFeed()

    }



    /**
     * 拨打电话
     */
    fun dialNumber(phoneNumber: String) {
        // 创建意图
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // The tel: scheme with the number appended gives a URI such as tel:120. The string is
            // used as given, so the wrappers pass digits only.
            data = Uri.parse("tel:$phoneNumber")
        }
        // ACTION_DIAL opens a dialer with the number filled in and leaves placing the call to the
        // user. Because of that, no call permission is requested here. The start depends on an app
        // on the device that handles this action.
        startActivity(intent)
    }

    /**
     * 拨打 120
     */
    private fun callAmbulance(view: android.view.View) {
        // Like the other five wrappers, it ignores the clicked view and forwards one fixed number
        // string.
        dialNumber("120")
    }

    /**
     * 拨打 999
     */
    private fun callFireEmergency(view: android.view.View) {
        // Hardcoded number for spPhone2. Changing it means editing only this literal and the doc
        // comment above.
        dialNumber("999")
    }

    /**
     * 拨打 110
     */
    private fun callPolice(view: android.view.View) {
        // Hardcoded number for spPhone3. It reaches the dialer through the same tel: URI path as
        // the rest.
        dialNumber("110")
    }

    /**
     * 拨打 122
     */
    private fun callTrafficPolice(view: android.view.View) {
        // Hardcoded number for spPhone4.
        dialNumber("122")
    }

    /**
     * 拨打 12395
     */
    private fun callMaritimeRescue(view: android.view.View) {
        // Hardcoded number for spPhone5. At five digits it is longer than the three-digit ones,
        // and it passes through dialNumber unchanged.
        dialNumber("12395")
    }

    /**
     * 拨打 12119
     */
    private fun callRoadAccident(view: android.view.View) {
        // Hardcoded number for spPhone6.
        dialNumber("12119")
    }

    /**
     * Returns the spacer view inside the included toolbar binding, which AdBaseActivity receives
     * as this screen's status-bar view.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Left empty because this screen observes no view-model data. Everything shown comes from
     * initView.
     */
    override fun initDataObserver() {

    }

    /**
     * Places the feed ad into flAd.
     */
    fun loadAdFeed() {
        // flAd is the container passed to the base class's adStartFeed. Any ad placement, sizing
        // or failure handling happens in that method.
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * Names the layout that generates ActivityTravelDetailsBinding. The R class comes from a
     * different package than the binding, so both imports must stay in step if the layout moves.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_travel_details
    }
}
