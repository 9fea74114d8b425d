/*
 * Shows a points screen with tasks, prizes, invitation stats and a daily sign-in panel, all driven
 * by IntegralViewModel. onCreate wires the views and subscribes to the view model's LiveData, and
 * onResume asks the view model to reload everything, so each observer redraws its view when a load
 * finishes. Signing in and tapping a task run through callbacks set in initView. Sharing copies
 * the invite code to the clipboard and sends it to a WeChat chat, but only once the code has
 * loaded.
 */
package com.cn.ixrivik.ui.integral

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralActivityBinding
import com.cn.ixrivik.ui.HomeMainActivity
import com.cn.ixrivik.ui.integral.bean.InvitationInfo
import com.cn.ixrivik.ui.integral.bean.SignData
import com.cn.ixrivik.ui.integral.viewmodel.IntegralViewModel
import com.cn.ixrivik.ui.scan.InOutScanActivity
import com.cn.ixrivik.ui.vippage.VipPageActivity
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity
import com.cn.ixrivik.utils.WechatShareManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import app.util.StatusBarUtils
import app.util.ToastUtils

/**
 * 积分界面
 */
class IntegralActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView and observeData run; any earlier access throws.
     */
    private lateinit var binding: IntegralActivityBinding

    /**
     * 微信分享实例
     */
    private val mShareManager by lazy {
        // Created lazily, so the share manager is only built the first time a share happens.
        WechatShareManager.getInstance(this)
    }

    /**
     * The factory receives this activity, and `also` sets the view model's activity when this
     * delegate is first read. If ViewModelProvider returns a retained instance, its reference is
     * reset to the current activity.
     */
    private val viewModel : IntegralViewModel by lazy {
        ViewModelProvider(this,IntegralViewModel.IntegralViewModelFactory(this))
            .get(IntegralViewModel::class.java).also { it.activity = this }
    }

    @SuppressLint("SetTextI18n")
    private fun observeData(){
        viewModel.run {
            // Each observe call is preceded by removeObservers, so calling this method again does
            // not stack duplicate observers. Inside run, plain `this` is the view model, which is
            // why the activity is named with this@IntegralActivity.
            viewModel.taskData().removeObservers(this@IntegralActivity)
            viewModel.taskData().observe(this@IntegralActivity,Observer{
                binding.taskView.setData(it)
            })
            viewModel.prizeData().removeObservers(this@IntegralActivity)
            viewModel.prizeData().observe(this@IntegralActivity,Observer{
                binding.prizeView.setData(it)
            })

            viewModel.invitationInfo().removeObservers(this@IntegralActivity)
            viewModel.invitationInfo().observe(this@IntegralActivity,Observer<InvitationInfo>{
                // A null value is ignored, so the previous invite figures stay on screen.
                if (it == null)
                    return@Observer
                binding.tvInviteCode.text = "${it.uid}"
                binding.tvInviteNum.text = "${it.inviteNum}"
                binding.tvInviteIntegral.text = "${it.inviteIntegral}"
            })

            viewModel.signData().removeObservers(this@IntegralActivity)
            viewModel.signData().observe(this@IntegralActivity,Observer<List<SignData>>{
                binding.signView.setData(it)
            })
        }

        viewModel.run {
            signSuccess().removeObservers(this@IntegralActivity)
            // On success, the sign list and integral are reloaded, and the panel is marked signed
            // at once rather than waiting for a new sign-state load.
            signSuccess().observe(this@IntegralActivity,{
                ToastUtils.showMessageToast("签到成功")
                loadSignData()
                loadUserIntegral()
                binding.signView.setSignState(true)
            })
            isSigned().removeObservers(this@IntegralActivity)
            //已签到
            isSigned().observe(this@IntegralActivity,{
                binding.signView.setSignState(it)
            })

            userIntegral().removeObservers(this@IntegralActivity)
            userIntegral().observe(this@IntegralActivity,{
                // A null integral leaves the panel's value unchanged.
                binding.signView.setUserIntegral(it ?: return@observe)
            })
        }
    }

    /**
     * 可选:是否允许应用程序将矢量资源用于drawableLeft, drawableTop, drawableRight, drawableBottom, drawableStart, drawableEnd等属性
     */
    init {
        // Runs when the activity is constructed, so the setting applies before any layout is
        // inflated in onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    companion object{
        fun start(context: Context?) {
            // Does nothing when the context is null.
            context?.startActivity(Intent(context,IntegralActivity::class.java))
        }
    }

    private fun initView(){
        StatusBarUtils.setStatusBarColor(this,R.color.color_292929,false)
        binding.signView.onSignClick = {
            viewModel.sign()
        }
        binding.taskView.run {
            setOnTaskAction {
                // The callback's argument is an index into tasks; types other than 2 to 5 have no
                // action.
                val task = tasks[it]
                when(task.type){
                    2->{
                        startActivity(Intent(this@IntegralActivity,VipPageActivity::class.java))
                    }
                    3->{
                        startActivity(Intent(this@IntegralActivity,InOutScanActivity::class.java))
                    }
                    4->{
                        startActivity(Intent(this@IntegralActivity,AddNewGoodsActivity::class.java))
                    }
                    5->{
                        Intent(this@IntegralActivity,HomeMainActivity::class.java).run {
                            // Opens the home screen with a flag asking it to show the warehouse.
                            putExtra("ToWareHouse",true)
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

    //刷新数据
    private fun loadData(){
        // Every load runs on each resume, so returning from a task screen refreshes the points and
        // sign state.
        viewModel.run {
            loadInvitationInfo()
            loadInviteCode()

            loadTasks()
            loadPrizes()
            loadSignData()
            loadSignState()
            loadUserIntegral()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.integral_activity)
        // Gives the layout a reference to this activity.
        binding.setActivity(this)

        binding.setIntegral(R.string.go_market)
        initView()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here instead of in onCreate keeps the data current after returning from other
        // screens.
        loadData()
    }

    fun shareInviteCode(){
        copyInviteCodeAndShare()
    }
    private fun copyInviteCodeAndShare(){
        // If the code is missing or empty, a load is requested and the method returns, so the user
        // must tap share again once it arrives.
        val code = viewModel.inviteCode().value
        if (code == null || code.isEmpty()){
            viewModel.loadInviteCode()
            return
        }
        val clipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the text shown in tvInviteCode, which is the invitation uid, while
        // the WeChat message is built from the separately loaded invite code.
        val mClipData = ClipData.newPlainText("InviteCode",binding.tvInviteCode.text)
        clipManager.setPrimaryClip(mClipData)

        mShareManager.run {
            val info = getShareContentText(code)
            // WXSceneSession sends the message to a WeChat chat rather than to Moments.
            shareByWechat(info, SendMessageToWX.Req.WXSceneSession)
        }
    }
}
