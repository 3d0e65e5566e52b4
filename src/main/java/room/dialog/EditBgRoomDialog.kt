/*
 * Bottom sheet for changing a room's background. onCreate builds the repository. onViewCreated
 * then wires a list adapter whose item clicks record the chosen path, launches EditBgRoomDialogJob
 * with this dialog, and ties the save button to EditBgRoomDialogSaveJob. Saving sends the room id
 * and the recorded path through updateRoom, toasts the result, hides the loading dialog and
 * dismisses the sheet.
 */
package room.dialog

import adapter.RoomBgAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomInfoBean
import app.binding.RoomBgEditDialogBinding
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 *  Des 房间设置背景
 */
class EditBgRoomDialog(internal val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: RoomBgEditDialogBinding
    /**
     * Stays null until onCreate. The save job uses a safe call, so a null repository yields a null
     * response and the error toast.
     */
    private var repository: RoomCommonRepository? = null
    /**
     * This is lazy because requireActivity works only once the fragment is attached.
     */
    private val loadingDialog by lazy { loadingDialog(requireActivity()) }
    internal var bgAdapter: RoomBgAdapter? = null

    /**
     * Set by the adapter's click callback. The save job sends whatever value it holds at that
     * moment.
     */
    @JvmField var selectedPath = ""
    /**
     * Wraps the same lazy loadingDialog, so the first read from either side creates the one shared
     * instance.
     */
    @JvmField val loading: Lazy<com.star.cosmo.common.ktx.LoadingWeakReference> = lazy { loadingDialog }
    /**
     * Function object that runs EditBgRoomDialogSaveJob for the dialog it holds whenever it is
     * invoked in a coroutine scope.
     */
    class SaveJob(private val d: EditBgRoomDialog, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = d.EditBgRoomDialogSaveJob()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // Created here so that it exists before onViewCreated wires the save button that uses it.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bgAdapter = RoomBgAdapter(ArrayList()) {
            selectedPath = it.path
        }
        binding.recyclerView.adapter = bgAdapter
        // Launched on lifecycleScope, so the job is cancelled when the fragment is destroyed.
        lifecycleScope.launch{
            EditBgRoomDialogJob(this@EditBgRoomDialog)
        }
        binding.btnSave.setOnClickListener{
            lifecycleScope.launch{
                EditBgRoomDialogSaveJob()
            }
        }
    }

    suspend fun EditBgRoomDialogSaveJob() {
        val response = repository?.updateRoom(
            roomInfo.room_id,
            bgPath = selectedPath,
        )
        if (response?.code == 200) {
            ToastUtils.show("背景修改成功")
        } else {
            ToastUtils.show(response?.msg)
        }
        // Runs on both outcomes, just before the sheet closes.
        loadingDialog.toggleVisibility(false)
        dismiss()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
