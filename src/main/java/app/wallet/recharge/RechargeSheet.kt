/*
 * Shows a bottom sheet for recharging, with two tabs, an agreement toggle and a recharge button.
 * Opening the view starts a loading request. The first tab also asks for the charge list. Recharge
 * needs the agreement to be checked and a package to be selected. It then shows the loading dialog
 * and asks the view model to check certification, and RechargeCertificationCallback carries on the
 * flow. That callback reads loadingDialog and selectedCharge and writes certificationDialog, which
 * is why these members are not private.
 */
package app.wallet.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.FragmentWalletDialogBinding
import app.dialog.CommonDialogFragment
import app.ext.clickNoRepeat
import app.listeners.ClickListener
import toast.ToastUtils
import cn.hainanlexu.cjyy.R
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel

class RechargeSheet(private val onStatusChange: ((status: String) -> Unit)? = null) :
    BaseDialogFragment() {
    lateinit var binding: FragmentWalletDialogBinding
    private var selectedTab = DEFAULT_TAB
    /**
     * Created on first use, so the button handler and the callback share one instance.
     */
    val loadingDialog: LoadingWeakReference by lazy {
        loadingDialog()
    }
    val viewModel: WalletViewModel by viewModels()
    private var agreementChecked = false
    internal var selectedCharge: ChargeList.Charge? = null
    internal var certificationDialog: CommonDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so the owner gets "refresh" again each
        // time the sheet comes back to the foreground.
        onStatusChange?.invoke("refresh")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.launchLoading(1, LoadingCallback(this))
        // Tapping the first tab highlights it and then asks for the charge list through
        // WalletActionListener.
        binding.textView.setOnClickListener { selectTab(0); viewModel.chargeList(2, WalletActionListener(this)) }
        binding.textView1.setOnClickListener(ClickListener(this, 8))
        binding.privacyContainer.clickNoRepeat {
            // Each tap flips the flag and swaps the icon, so an even number of taps leaves the
            // agreement unchecked.
            agreementChecked = !agreementChecked
            binding.ivAgree.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (agreementChecked) R.mipmap.common_icon_selected else R.drawable.common_shape_circle_white
                )
            )
        }
        binding.rightNowRecharge.clickNoRepeat {
            // The agreement is checked before the selection, so if neither is set, only the
            // agreement toast appears.
            when {
                !agreementChecked -> ToastUtils.show("请先勾选充值服务协议！")
                selectedCharge != null -> {
                    loadingDialog.show()
                    viewModel.checkCertification(
                        selectedCharge!!.id, null, RechargeCertificationCallback(this)
                    )
                }

                else -> ToastUtils.show("请选择充值套餐！")
            }
        }
        // DEFAULT_TAB is 0, so the sheet opens with tab 1, the second tab, highlighted.
        selectTab(DEFAULT_TAB + 1)
    }

    /**
     * Gives the chosen tab the button image and resets the other tab to the default shape. Any
     * value other than 0 counts as the second tab: for tab 1, textView1 gets the image and
     * textView gets the default shape.
     */
    fun selectTab(tab: Int) {
        selectedTab = tab
        if (tab == 0) {
            binding.textView.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
            binding.textView1
        }
        else {
            binding.textView1.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
            binding.textView
        }.setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default)
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
