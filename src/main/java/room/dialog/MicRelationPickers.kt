package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of choices, each a text with the value it stands for; a tap hands the value to
 * onSelected and closes the sheet. A sheet the system restores has no onSelected, so it closes.
 */
open class ChoiceSheet(
    private val choices: List<Pair<String, Int>>,
    private val onSelected: ((Int) -> Unit)?
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        if (onSelected == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.room_dialog_time_select, container, false)
        val list = root.findViewById<View>(R.id.ll_times) as LinearLayout
        for ((text, value) in choices) {
            val item = inflater.inflate(R.layout.room_item_time_select, list, false) as TextView
            item.text = text
            item.setOnClickListener {
                onSelected?.invoke(value)
                dismiss()
            }
            list.addView(item)
        }
        return root
    }
}

/** The mic group of a seat relation: 1, 2 or 3 (seats 1-2, 3-4, 5-6). */
class MicRelationGroupSelectorDialog(onSelected: ((Int) -> Unit)? = null) :
    ChoiceSheet(listOf("第一组" to 1, "第二组" to 2, "第三组" to 3), onSelected)

/** How long a seat relation runs, in minutes. */
class TimeSelectorMicRelationDialog(onSelected: ((Int) -> Unit)? = null) :
    ChoiceSheet(listOf(5, 10, 15, 30, 60).map { "$it 分钟" to it }, onSelected)
