package room.dialog;

/**
 * Submit action for MakeWishDialog's input.
 */
public final class InputSubmitHandler extends mm.l_2 implements lm.l_2 {
    public final MakeWishDialog this$0;

    public InputSubmitHandler(MakeWishDialog makeWishDialog) {
        super(1);
        this.this$0 = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        mm.k_2.f(str, "it");
        // The entered text is not passed on; WishSubmitCoroutine receives only the dialog.
        oj.h_2.b(vm.c0_2.a(vm.m0_2.c), null, 0, new WishSubmitCoroutine(this.this$0, null), 3);
        return yl.n_2.a;
    }
}
