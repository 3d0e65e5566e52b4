package utils

import toast.ToastUtils

/** Shows this text in the app's one toast (toast.ToastUtils); null shows nothing new. */
fun CharSequence?.toast() {
    ToastUtils.show(this)
}
