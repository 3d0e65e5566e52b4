package app.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import cn.hainanlexu.cjyy.R
import com.star.cosmo.wallet.bean.ChargeList

/**
 * Asks to confirm a recharge package (its diamonds and price). Confirm closes the dialog and runs
 * purchaseCallback; cancel only closes it.
 */
class ChargeConfirmDialog(activity: AppCompatActivity) : AppCompatDialog(activity) {
    var purchaseCallback: View.OnClickListener? = null
    private var charge: ChargeList.Charge? = null

    fun setCharge(charge: ChargeList.Charge) {
        this.charge = charge
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_dialog_charge_confirm)
        charge?.let {
            findViewById<TextView>(R.id.tv_diamond)?.text = "${it.diamond}钻石"
            findViewById<TextView>(R.id.tv_price)?.text = "¥${it.price}"
        }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener { view ->
            dismiss()
            purchaseCallback?.onClick(view)
        }
    }

    /** The wallet's spelling of purchaseCallback (ChargeListCertificationCallback). */
    var onSelectedClick: View.OnClickListener?
        get() = purchaseCallback
        set(value) {
            purchaseCallback = value
        }

    /** The wallet's spelling of setCharge. */
    fun bind(charge: ChargeList.Charge) = setCharge(charge)

    /** The older wallet's spelling of purchaseCallback (app.wallet.CertificationCallback). */
    var onConfirm: View.OnClickListener?
        get() = purchaseCallback
        set(value) {
            purchaseCallback = value
        }
}
