/*
 * Bottom sheet for setting up a mic-seat relation. onCreate makes the repository, and
 * onViewCreated launches MicRelationCpConfJob to fill cpConfList. Three child pickers store the
 * group index, relation id and duration in fields and show each choice on its text view. The
 * submit button hands this dialog to BoxDialogClickListener with kind 2.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import app.binding.MicRelationDialogBinding
import kotlinx.coroutines.launch

/**
 *  Des 麦位关系
 */
class MicRelationDialog() : BottomSheetDialogFragment() {
    // Kept in the arguments, so that a sheet the system restores has it too.
    val roomInfo: RoomInfoBean get() = requireArguments().getSerializable("roomInfo") as RoomInfoBean

    /**
     * Secondary constructor for callers. If the sheet is built with the no-argument constructor
     * and no arguments are set, reading roomInfo throws from requireArguments.
     */
    constructor(roomInfo: RoomInfoBean) : this() {
        arguments = Bundle().apply { putSerializable("roomInfo", roomInfo) }
    }

    lateinit var binding: MicRelationDialogBinding
    /**
     * Lazy because it needs an attached activity. MicRelationCpConfJob shows and dismisses this
     * same instance.
     */
    val loadingDialog: LoadingWeakReference by lazy { loadingDialog(requireActivity()) }
    var repository: RoomCommonRepository? = null

    /**
     * Null until MicRelationCpConfJob succeeds, so a tap on the relation field before that passes
     * null to CpConfSelectDialog.
     */
    var cpConfList: List<CpConfBean.CpConfBeanItem>? = null
    /**
     * All three fields stay 0 until the matching picker reports a choice.
     */
    var groupIndex = DEFAULT_VALUE
    var cpId = DEFAULT_VALUE
    var durationMinutes = DEFAULT_VALUE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            MicRelationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on lifecycleScope, so the load is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            MicRelationCpConfJob(this@MicRelationDialog)
        }

        /**
         * 选择队伍
         */
        binding.tvGroup.setOnClickListener {
            MicRelationGroupSelectorDialog{
                groupIndex = it
                // 1 shows 第一组 and 2 shows 第二组; any other value, 3 included, shows 第三组.
                binding.tvGroup.text = when(it){
                    1->"第一组"
                    2->"第二组"
                    else-> "第三组"
                }
            }.show(childFragmentManager, "nothing")

        }

        /**
         * 关系
         */
        binding.tvCp.setOnClickListener {
            CpConfSelectDialog(cpConfList){
                binding.tvCp.text = it.name
                cpId = it.id
            }.show(childFragmentManager, "nothing")
        }

        /**
         * 选择时间(弹窗方式)
         */
        binding.tvDuration.setOnClickListener {
            TimeSelectorMicRelationDialog{
                durationMinutes = it
                // The value is in minutes; for example, 30 is shown as "30 分钟".
                binding.tvDuration.text =  "$it 分钟"
            }.show(childFragmentManager, "second")
        }

        // Group, relation and time must be chosen before the request (BoxDialogClickListener kind 2).
        binding.btnSubmit.setOnClickListener(app.box.dialog.BoxDialogClickListener(this, 2))

        // Setting a listener makes the box clickable, so taps on it are consumed here and do
        // nothing.
        binding.layoutBox.setOnClickListener {

        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
