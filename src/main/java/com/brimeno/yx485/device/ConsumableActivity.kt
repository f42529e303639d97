/*
 * Shows the consumables of the devices in one home, and lets the user switch homes from a popup
 * and reset a consumable. onCreate wires the views, registers observers on three view models and
 * then asks ConsumableViewModel for the list. Each load turns the swipe spinner on, and the
 * consumable or error observer turns it off. Home choices come from HomeViewModel into homeList,
 * and picking one stores it through MainViewModel, sets defaultHome and reloads. A reset sets
 * resetPending, and only a successful operationResult while that flag is set shows a message and
 * reloads.
 */
package com.brimeno.yx485.device

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimeno.yx485.BaseActivity
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.HomeBase
import com.brimeno.yx485.databinding.ActivityConsumableBinding
import com.brimeno.yx485.home.HomeViewModel
import com.brimeno.yx485.main.MainViewModel
import com.brimeno.yx485.util.LocalCache
import com.brimeno.yx485.widget.CommonPopupWindow
import com.zcolin.frame.util.DisplayUtil

class ConsumableActivity : BaseActivity(), ConsumableActionListener {

    private lateinit var binding: ActivityConsumableBinding
    private lateinit var viewModel: ConsumableViewModel
    private lateinit var adapter: DeviceAdapter
    private var mMainViewModel: MainViewModel? = null
    private var mHomeViewModel: HomeViewModel? = null
    private val homeList = ArrayList<HomeBase>()
    private var defaultHome: HomeBase? = null
    private var mHomeListPopupWindow: CommonPopupWindow? = null
    /**
     * Marks a reset whose result is still due. It survives recreation through onSaveInstanceState,
     * so a retained true from operationResult is acted on once per reset, not again each time the
     * observer is reattached.
     */
    private var resetPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsumableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resetPending = savedInstanceState?.getBoolean("resetPending") ?: false
        // Order matters: loadData reads viewModel, which is only assigned in initObservers, so
        // calling it earlier would throw on the uninitialized lateinit.
        initView()
        initObservers()
        loadData()
    }

    private fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.device_consumable)
        binding.titleBar.btnTitleLeft.setOnClickListener { finish() }
        
        // The cached home sets the title at once, and a value posted later on homeDef replaces it.
        LocalCache.getDefaultHome()?.let {
            defaultHome = it
            binding.tvHomeTitle.text = it.name
        }
        
        binding.tvHomeTitle.setOnClickListener {
            showHomeListWindow(binding.tvHomeTitle)
        }

        adapter = DeviceAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun initObservers() {
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mMainViewModel?.errorMessage?.observe(this) { showMessage(it) }
        mMainViewModel?.homeDef?.observe(this) {
            it?.let { home ->
                binding.tvHomeTitle.text = home.name
                defaultHome = com.brimeno.yx485.bean.HomeBase(home.record_id, home.name)
            }
        }

        mHomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        mHomeViewModel?.errorMessage?.observe(this) { showMessage(it) }
        mHomeViewModel?.getHomeList()?.observe(this) {
            // The list is cleared before the checks, so a null or empty result leaves homeList
            // empty and the popup then shows its empty-list message.
            homeList.clear()
            if (it == null) return@observe
            if (it.isEmpty()) return@observe
            homeList.addAll(it.map { home ->
                com.brimeno.yx485.bean.HomeBase(home.record_id, home.name)
            })
        }

        mHomeViewModel?.loadHomeList()

        viewModel = ViewModelProvider(this)[ConsumableViewModel::class.java]
        viewModel.errorMessage.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            showMessage(it)
        }

        viewModel.consumable.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            val deviceList = it.devices
            binding.tvDataEmpty.visibility = if (deviceList.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(deviceList)
            // Reads as the description and the device count, for example "desc(3)", in gray when
            // enough is true and red otherwise.
            binding.tvConsumableCount.text = "%s(%s)".format(it.desc, deviceList.size)
            binding.tvConsumableCount.setTextColor(if (it.enough) Color.GRAY else Color.RED)
        }

        viewModel.operationResult.observe(this) {
            if (it && resetPending) {
                resetPending = false
                showMessage(getString(R.string.operation_success))
                loadData()
            }
        }
    }

    private fun loadData() {
        binding.swipeRefreshLayout.isRefreshing = true
        // A null defaultHome passes null, and the view model then falls back to the cached default
        // home id.
        viewModel.loadConsumableList(defaultHome?.id)
    }

    override fun onResetClick(consumableId: String) {
        resetPending = true
        viewModel.resetConsumable(consumableId)
    }

    fun showHomeListWindow(view: TextView) {
        if (homeList.isEmpty()) {
            showMessage("当前家庭列表数据为空")
            return
        }

        // The menu is built once from homeList as it stands at first open, so later list updates
        // do not change its items.
        if (mHomeListPopupWindow == null) {
            mHomeListPopupWindow = CommonPopupWindow(this)
            homeList.forEach { home ->
                mHomeListPopupWindow!!.addMenuItem(home.name) {
                    // 更新
                    mMainViewModel?.updateDefaultHome(home)
                    defaultHome = home
                    // 重新查询数据
                    loadData()
                }
            }
        }

        // Anchored under the title with an 8 dp vertical offset converted to pixels.
        mHomeListPopupWindow!!.show(view, 0, DisplayUtil.dip2px(this, 8f))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("resetPending", resetPending)
    }

    override fun onDestroy() {
        // Dismissed here so the popup does not stay attached to a destroyed activity window.
        mHomeListPopupWindow?.let {
            it.dismiss()
            mHomeListPopupWindow = null
        }
        super.onDestroy()
    }
}
