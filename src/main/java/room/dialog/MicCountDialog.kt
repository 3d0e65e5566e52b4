/*
 * A bottom sheet for switching seat counting on or off for one seat position. onCreate sets the
 * style and builds the repository, and onCreateView inflates the binding. onResume then derives
 * isCounting from type and labels the count text. Tapping that text opens a confirmation dialog
 * whose action runs setOrderStatus in the lifecycle scope; on success it closes both the
 * confirmation and this sheet, and on failure it leaves both open.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.DialogMicCountBinding
import app.dialog.CommonDialogFragment
import toast.ToastUtils
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import kotlinx.coroutines.launch

class MicCountDialog(val position: Int, val type: Int) : BottomSheetDialogFragment() {
    lateinit var binding: DialogMicCountBinding
    /**
     * Set in onResume from type, so the click handler always sees the value that matches the
     * displayed label.
     */
    var isCounting = true
    var repository: RoomCommonRepository? = null
    /**
     * Lazy because requireActivity needs the fragment to be attached; it is first used from the
     * confirm action or from CleanScoreLambda.
     */
    val loadingDialog: LoadingWeakReference by lazy {
        loadingDialog(requireActivity())
    }
    var dialogHelper: CommonDialogFragment? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)

        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMicCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A type of 1 means counting is off and shows the on-mic label's counterpart; any other
        // type, including DEFAULT_TYPE 0, means counting is on.
        isCounting = type != 1
        binding.countText.text =
            getString(if (isCounting) R.string.room_on_mic_count else R.string.room_off_mic_count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.countText.setOnClickListener {
            dialogHelper = CommonDialogFragment.Builder.create("确定要修改麦位计数？", "确定", "取消", ConfirmAction {
                lifecycleScope.launch {
                    // Requests the opposite state: 2 when counting is currently on, 1 when it is
                    // off.
                    val result = setOrderStatus(repository, if (isCounting) 2 else 1, position, lifecycleScope, loadingDialog)

                    ToastUtils.show(if (result) "修改成功" else "修改失败")
                    if (result) {
                        // The reference is cleared so that a later tap builds a fresh confirmation
                        // dialog.
                        dialogHelper?.dialog?.dismiss()
                        dialogHelper = null
                        dismiss()
                    }
                }
            })

            dialogHelper?.show(requireActivity().supportFragmentManager, "micSetCount")
        }
    }
}
