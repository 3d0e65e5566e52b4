package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import toast.ToastUtils;

/**
 * Handles the GamePurchaseCoinDialog buy-goods response, where $count is the purchased quantity
 * shown in the success dialog.
 */
@em.e_2(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsCoroutine extends em.i_2 implements lm.p_2 {
    public final BaseResponse<Empty> $response;
    public final GamePurchaseCoinDialog this$0;
    public final int $count;

    public BuyGoodsCoroutine(BaseResponse<Empty> baseResponse, GamePurchaseCoinDialog gamePurchaseCoinDialog, int count, cm.d_2<? super BuyGoodsCoroutine> continuation) {
        super(2, (cm.d_2) continuation);
        this.$response = baseResponse;
        this.this$0 = gamePurchaseCoinDialog;
        this.$count = count;
    }

    @Override
    public final cm.d_2<yl.n_2> create(Object obj, cm.d_2<?> continuation) {
        return (cm.d_2<yl.n_2>) (cm.d_2) new BuyGoodsCoroutine(this.$response, this.this$0, this.$count, (cm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyGoodsCoroutine) (Object) create((vm.b0_2) obj, (cm.d_2) obj2)).invokeSuspend(yl.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean success;
        dm.a_2 coroutineSuspended = dm.a_2.COROUTINE_SUSPENDED;
        y6.g_2.c(obj);
        BaseResponse<Empty> baseResponse = this.$response;
        String str = null;
        // Only code 200 counts as success; a null response falls to the toast branch with a null
        // message.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        } else {
            success = false;
        }
        if (success) {
            int initFlag = GamePurchaseCoinDialog.INIT_FLAG;
            GamePurchaseCoinDialog gamePurchaseCoinDialog = this.this$0;
            gamePurchaseCoinDialog.getClass();
            // SeatRequest is launched before the success dialog is shown, so it does not wait for
            // that dialog.
            oj.h_2.b(androidx.activity.q_2.g(gamePurchaseCoinDialog), null, 0, new SeatRequest(gamePurchaseCoinDialog, null), 3);
            GameActBean gameActBean = gamePurchaseCoinDialog.mGameActBean;
            if (gameActBean != null) {
                // mGameActBean must have been set on the purchase dialog before a successful
                // purchase; otherwise this branch ends in a throw.
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.$count, gameActBean);
                gamePurchaseSuccessDialog.show(gamePurchaseCoinDialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
            } else {
                mm.k_2.m("mGameActBean");
                throw null;
            }
        } else {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        }
        return yl.n_2.a;
    }
}
