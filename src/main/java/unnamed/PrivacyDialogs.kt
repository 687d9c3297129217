/*
 * Builds and shows the app's dialogs: permission notices, the privacy and agreement consent
 * screens, confirm and delete prompts, a guide with a countdown, a contact card, a location action
 * sheet and a six-option chooser. Each method inflates its layout, wires click listeners to the
 * caller's callbacks, sets window size and cancel rules, calls show() and returns the Dialog so
 * the caller can keep or dismiss it. The object holds no state of its own between calls; shared
 * inputs are read from AdInit, AppInfo and ProjectConfig, and the consent dialogs can finish every
 * activity in ProjectConfig.activityList. Agreement texts are built with AgreementSpanBuilder, and
 * their link spans only take taps because LinkMovementMethod is set on the TextView afterwards.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cssq.ad.startover.AdInit
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.telravio.privacy.databinding.DialogAgreementStrictModeBinding
import com.telravio.privacy.databinding.DialogGuideBinding
import com.telravio.privacy.databinding.DialogLocationEditBinding
import com.telravio.privacy.databinding.DialogMoreChooseBinding
import com.telravio.privacy.databinding.DialogPermissionTipsBinding
import com.telravio.privacy.databinding.DialogToSetOpenBinding
import com.telravio.privacy.databinding.DialogYinsiNewBinding
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynavigation.highdefinition.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PrivacyDialogs {

    /**
     * Shows a borderless notice at the top of the screen that the user can dismiss by tapping
     * outside or pressing back. The background is transparent and the dim amount is 0, so the
     * screen behind is not darkened.
     */
    fun showPermissionTipsDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        val binding = DialogPermissionTipsBinding.inflate(context.layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        // Window attributes are changed after show(), once the window is on screen. The width is
        // the screen width minus 80 px, so a 1080 px wide screen gives a 1000 px dialog.
        val window = dialog.window
        val windowParameter = window?.attributes
        windowParameter?.gravity = Gravity.TOP
        windowParameter?.width = ScreenUtils.getScreenWidth() - 80
        windowParameter?.windowAnimations = R.style.MyDialogAnimationCenter
        window?.attributes = windowParameter
        return dialog
    }

    /**
     * Asks the user to reopen a denied permission in settings. The message text depends on
     * permissionEnum; the sure callback runs only on the confirm button, and cancel, back or an
     * outside tap just close the dialog.
     */
    fun showSetOpenDialog(
        context: Activity,
        permissionEnum: PermissionType,
        sure: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)
        // Permission types outside this list leave tvMessage at its layout default.
        when (permissionEnum) {
            PermissionType.WRITE_EXTERNAL_STORAGE -> binding.tvMessage.text = "读写权限已关闭，是否前往设置中打开"
            PermissionType.READ_EXTERNAL_STORAGE -> binding.tvMessage.text = "存储权限已关闭，是否前往设置中打开"
            PermissionType.READ_PHONE_STATE -> binding.tvMessage.text = "读取手机状态权限已关闭，是否前往设置中打开"
            PermissionType.CALL_PHONE -> binding.tvMessage.text = "拨打电话权限已关闭，是否前往设置中打开"
            PermissionType.READ_CALL_LOG -> binding.tvMessage.text = "读取通讯录权限已关闭，是否前往设置中打开"
            PermissionType.READ_CONTACTS -> binding.tvMessage.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            PermissionType.ANSWER_PHONE_CALLS -> binding.tvMessage.text = "接听电话权限已关闭，是否前往设置中打开"
            PermissionType.CAMERA -> binding.tvMessage.text = "相机权限已关闭，是否前往设置中打开"
            else -> {}
        }
        // sure() runs before dismiss(), so the callback still sees the dialog showing; if it
        // throws, the dialog stays open.
        binding.tvSure.setOnClickListener {
            sure()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * Shows the full-screen first-run consent dialog. It cannot be closed by back or an outside
     * tap, so the only ways out are the allow row, which runs onAllowClick, and the refuse button,
     * which finishes every tracked activity.
     */
    fun showPrivacyDialog(activity: AdBaseActivity<*, *>,showDisagree:Boolean, onAllowClick: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        // The greeting gets the business id in brackets only when AdInit.businessId is non-empty;
        // otherwise the plain greeting set here stays.
        binding.tvDear.text = "尊敬的用户:"
        if (AdInit.businessId.isNotEmpty()) {
            binding.tvDear.text = "尊敬的用户("+ AdInit.businessId+"):"
        }

        binding.tvAgreement.text = AgreementSpanBuilder.build {
            append("  衷心感谢您使用${activity.getString(com.qq.e.R.string.app_name)}!我们非常尊重并保护您的个人信息和隐私，为了更好的保障您的权利，在您使用我们的产品前，请您务必谨慎阅读《用户协议》和《隐私政策》内的所有条款。")
        }
        // Builds "view full version" followed by two orange links joined by a connector; each link
        // opens WebViewActivity with a "url" extra that ends with the current AppInfo.channel.
        binding.tvAgreement1.text = AgreementSpanBuilder.build {
            append("查看完整版")
            link("《服务协议》") {
                textColor(Color.parseColor("#FF7A00"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", "http://agreement.example/service?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
                    activity.startActivity(intent)
                }
            }
            append("及")
            link("《隐私协议》") {
                textColor(Color.parseColor("#FF7A00"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", "http://agreement.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
                    activity.startActivity(intent)
                }
            }
        }
        // Without LinkMovementMethod the clickable spans would draw but ignore taps; the
        // transparent highlight stops the pressed link from being shaded.
        binding.tvAgreement1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement1.highlightColor = Color.TRANSPARENT
        binding.llAllow.setOnClickListener {
            binding.checkBox.setChecked(true, true)
            // The 700 ms delay lets the checkbox show its checked state before the callback runs
            // and the dialog closes; a second tap in that time finds the dialog closed.
            binding.checkBox.postDelayed({
                if (dialog.isShowing) {
                    onAllowClick()
                    dialog.dismiss()
                }
            }, 700)
        }
        // Tapping the checkbox itself routes to the allow row, so either tap sets the box checked
        // and starts the same delayed accept.
        binding.checkBox.setOnClickListener {
            binding.llAllow.performClick()
        }
        binding.tvNotAllow.setOnClickListener {
            // toList() iterates over a snapshot, so changes made to activityList while activities
            // finish do not disturb the loop. The dialog is dismissed after all of them are
            // finished.
            ProjectConfig.activityList.toList().forEachIndexed { _, openActivity ->
                openActivity.finish()
            }
            dialog.dismiss()
        }
        // With showDisagree false, the refuse button is relabelled "退出"; its action is the same
        // either way and finishes every tracked activity.
        if (!showDisagree){
            binding.tvNotAllow.text = "退出"
        }
        // A feed ad is loaded into adContent unless AdInit.isBlackAd is true.
        if (!AdInit.isBlackAd){
            activity.adStartFeed(binding.adContent)
        }
        dialog.setContentView(binding.root)
        // The size is applied when the dialog is shown, so the window fills the screen in both
        // directions.
        dialog.setOnShowListener { dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * Shows a yes/no prompt. A null content keeps the layout's own title; back does not close it,
     * so only the two buttons do.
     */
    fun showConfirmDialog(activity: Activity,content: String?, onCompleted: () -> Unit
    ): Dialog {
        val dialog = CommonDialog(activity)
        val confirmView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)

        val tvTitle = confirmView.findViewById<TextView>(com.cssq.ad.R.id.tv_title)
        val tvSure = confirmView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = confirmView.findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)

        if (content != null) {
            tvTitle.text = content
        }


        // Here the dialog is dismissed before onCompleted runs, the opposite order to the
        // permission dialogs, so the callback can open another dialog over a closed one.
        tvSure.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(confirmView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Same pattern as showConfirmDialog with a fixed delete layout: confirm closes and then calls
     * onDelete, cancel only closes.
     */
    fun showDeleteDialog(
        activity: Activity,
        onDelete: () -> Unit
    ): Dialog {
        val dialog = CommonDialog(activity)
        val confirmView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_delete_marker, null)

        val tvSure = confirmView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = confirmView.findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)

        tvSure.setOnClickListener {
            dialog.dismiss()
            onDelete()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(confirmView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * Shows a full-screen guide. When ProjectConfig says to show the ad icon, a feed ad is loaded
     * and the close button stays hidden until a three-second countdown ends; otherwise the close
     * button is visible from the start.
     */
    fun showGuideDialog(
        activity: AdBaseActivity<*, *>,
        onStart: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        if (ProjectConfig.config.isShowAdIcon()){
            activity.adStartFeed(binding.flAdContent)
            binding.ivAd.show()
            binding.ivClose.hide()
            binding.tvCountdown.show()
            // The coroutine belongs to the activity's lifecycleScope, not to the dialog, so it
            // keeps running after the dialog is dismissed and stops only with the activity's
            // lifecycle.
            activity.lifecycleScope.launch {
                // Each pass waits one second and writes 3 - i, so the label reads 2, 1 and 0 at
                // about one, two and three seconds; after the third pass the close button replaces
                // the countdown.
                for (i  in 1..3){
                    delay(1000)
                    val secondsLeft = 3-i
                    binding.tvCountdown.text = secondsLeft.toString()
                }
                binding.ivClose.show()
                binding.tvCountdown.hide()
            }
        }else{
            binding.ivAd.hide()
        }

        // Closing and starting both dismiss first and then call their callback, so the caller can
        // tell which way the guide was left.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }
        binding.tvStart.setOnClickListener {
            dialog.dismiss()
            onStart()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * Shows the customer service card with the service QQ number from ProjectConfig. Back does not
     * close it, but a tap anywhere on the content view, the close icon or the copy button does.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val dialog = CommonDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btCommit = contentView.findViewById<View>(R.id.bt_commit)
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_qq)

        val qq = ProjectConfig.config.serviceQQ()
        tvQQ.text = "官方客服QQ：$qq"
        contentView.setOnClickListener {
            dialog.dismiss()
        }
        contentView.findViewById<View>(com.cssq.base.R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        // The dialog closes before the copy is attempted. If copyText throws, the trace is printed
        // and the success toast is skipped.
        btCommit.setOnClickListener {
            dialog.dismiss()
            try {
                ClipboardUtils.copyText(qq)
                ToastUtil.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }



    /**
     * Shows a bottom action sheet with edit, delete and cancel. Edit and delete run their callback
     * and then close; back does not close the sheet.
     */
    fun showLocationEditDialog(
        activity: FragmentActivity,
        editClick: () -> Unit,
        deleteClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.CustomBottomSheetStyle)
        val binding = DialogLocationEditBinding.inflate(activity.layoutInflater)
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvEdit.setOnClickListener {
            editClick()
            dialog.dismiss()
        }
        binding.tvDelete.setOnClickListener {
            deleteClick()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        // Window settings are applied after setContentView: 40% dim behind, immersive flags that
        // hide the status and navigation bars, full width, content height and bottom gravity.
        dialog.window?.run {
            val layoutParams = attributes
            this.setDimAmount(0.4f)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            attributes = layoutParams
        }

        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows a full-screen chooser whose six options pass 1 to 6 to onOptionClick and then close.
     * Cancel, the close icon, back and an outside tap all close without a callback.
     */
    fun showMoreChooseDialog(
        activity: AdBaseActivity<*, *>,
        onOptionClick: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogMoreChooseBinding.inflate(activity.layoutInflater)
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvOption1.setOnClickListener {
            onOptionClick(1)
            dialog.dismiss()
        }
        binding.tvOption2.setOnClickListener {
            onOptionClick(2)
            dialog.dismiss()
        }
        binding.tvOption3.setOnClickListener {
            onOptionClick(3)
            dialog.dismiss()
        }
        binding.tvOption4.setOnClickListener {
            onOptionClick(4)
            dialog.dismiss()
        }
        binding.tvOption5.setOnClickListener {
            onOptionClick(5)
            dialog.dismiss()
        }
        binding.tvOption6.setOnClickListener {
            onOptionClick(6)
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Explains the location permission request over a feed ad. The activity is cast to
     * AdBaseActivity to load the ad, so callers must pass such an activity or the cast throws
     * ClassCastException.
     */
    fun showGpsPermissionDialog(
        activity: Activity,
        onRequest: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_gps, null)
        val tvNotAllow = contentView.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = contentView.findViewById<TextView>(R.id.tv_allow)
        val llAdContent = contentView.findViewById<LinearLayout>(R.id.ll_ad_content)
        (activity as AdBaseActivity<*, *>).adStartFeed(llAdContent)
        // tvNotAllow only closes the dialog; onRequest is tied to tvAllow.
        tvAllow.setOnClickListener {
            onRequest()
            dialog.dismiss()
        }
        tvNotAllow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 自身权限
     */
    fun showSelfPermissionDialog(
        activity: Activity,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_self, null)
        val tvNotAllow = contentView.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = contentView.findViewById<TextView>(R.id.tv_allow)

        // tvNotAllow only closes the dialog; onAllowClick is tied to tvAllow.
        tvAllow.setOnClickListener {
            onAllowClick()
            dialog.dismiss()
        }
        tvNotAllow.setOnClickListener {
            dialog.dismiss()
        }
        // Back and outside taps are disabled, so the user must choose one of the two buttons.
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Stricter variant of showPrivacyDialog. Accepting needs the checkbox ticked by the user;
     * otherwise a toast asks them to read and agree first and the dialog stays open.
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        showDisagree: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        binding.tvDear.text = "尊敬的用户:"
        if (AdInit.businessId.isNotEmpty()) {
            binding.tvDear.text = "尊敬的用户(" + AdInit.businessId + "):"
        }

        // Here tvAgreement1 gets the introduction and tvAgreement gets the links, the reverse of
        // showPrivacyDialog, so the transparent highlight below is set on tvAgreement.
        binding.tvAgreement1.text = AgreementSpanBuilder.build {
            append("  衷心感谢您使用${activity.getString(com.qq.e.R.string.app_name)}!我们非常尊重并保护您的个人信息和隐私，为了更好的保障您的权利，在您使用我们的产品前，请您务必谨慎阅读《用户协议》和《隐私政策》内的所有条款。")
        }

        binding.tvAgreement.text = AgreementSpanBuilder.build {
            append("查看完整版")
            link("《服务协议》") {
                textColor(Color.parseColor("#FF7A00"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", "http://agreement.example/service?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
                    activity.startActivity(intent)
                }
            }
            append("及")
            link("《隐私协议》") {
                textColor(Color.parseColor("#FF7A00"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", "http://agreement.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
                    activity.startActivity(intent)
                }
            }
        }
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAllow.setOnClickListener {
            if (binding.checkBox.isChecked) {
                onAllowClick()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        // If ActivityGuard reports this is the last activity, only this one is finished; otherwise
        // every activity in a snapshot of activityList is finished. The dialog is dismissed in
        // both cases.
        binding.tvNotAllow.setOnClickListener {
           if (ActivityGuard.isLastActivity()){
               activity.finish()
           }else{
               ProjectConfig.activityList.toList().forEachIndexed { _, openActivity ->
                   openActivity.finish()
               }
           }
            dialog.dismiss()
        }
        // As in showPrivacyDialog, showDisagree false only relabels the refuse button to "退出";
        // what it does stays the same.
        if (!showDisagree){
            binding.tvNotAllow.text = "退出"
        }
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(binding.adContent)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
