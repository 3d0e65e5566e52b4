package com.star.cosmo.room.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.hainanlexu.cjyy.R
import com.star.cosmo.room.view.avatar.AvatarPaipaiView
import login.LoginManager

/**
 * The owner's (big-head) seat of the room screen: its user's avatar and name, the charm counted on
 * the seat (a tap lists who gave it), the mute mark, the talking ring and the seat's countdown.
 */
class BigHeadSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val avatarFrameView: AvatarPaipaiView
    val tvSeatName: TextView
    val tvCharm: TextView
    private val vTalking: View
    private val ivMute: View
    private val tvCountdown: TextView
    private var countdown: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.room_view_big_head_seat, this, true)
        avatarFrameView = findViewById<AvatarPaipaiView>(R.id.iv_big_head_avatar)!!
        tvSeatName = findViewById<TextView>(R.id.tv_big_head_name)!!
        tvCharm = findViewById<TextView>(R.id.tv_big_head_charm)!!
        vTalking = findViewById<View>(R.id.v_big_head_talking)!!
        ivMute = findViewById<View>(R.id.iv_big_head_mute)!!
        tvCountdown = findViewById<TextView>(R.id.tv_big_head_countdown)!!
    }

    /** An empty seat: no avatar, name, talking ring or countdown. */
    fun clear() {
        avatarFrameView.setImageDrawable(null)
        tvSeatName.text = ""
        showTalking(false)
        countdown?.cancel()
        tvCountdown.visibility = GONE
    }

    fun setAvatar(url: String) = avatarFrameView.setAvatarUrl(url)

    /** The logged-in user's own seat: their avatar and name. */
    fun showSelf() {
        val user = LoginManager.instance.loginUserInfo?.userInfo ?: return
        setAvatar(user.avatar)
        tvSeatName.text = user.nickname
    }

    /** 1 shows the mute mark, 0 hides it. */
    fun setMuteStatus(status: Int) {
        ivMute.visibility = if (status == 1) VISIBLE else GONE
    }

    fun setCharm(charm: Int) {
        tvCharm.text = charm.toString()
    }

    fun setCharmVisible(visible: Boolean) {
        tvCharm.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun showTalking(talking: Boolean) {
        vTalking.visibility = if (talking) VISIBLE else INVISIBLE
    }

    fun setTalking(talking: Boolean) = showTalking(talking)

    /** Counts the seconds down to endTime (epoch milliseconds); the count hides at its end. */
    fun startCountdown(endTime: Long) {
        countdown?.cancel()
        tvCountdown.visibility = VISIBLE
        countdown = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountdown.text = (millisUntilFinished / 1000L).toString()
            }

            override fun onFinish() {
                tvCountdown.visibility = GONE
            }
        }.start()
    }

    fun setCountdown(endTime: Long) = startCountdown(endTime)

    override fun onDetachedFromWindow() {
        countdown?.cancel()
        super.onDetachedFromWindow()
    }
}
