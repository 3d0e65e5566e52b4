package im;

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands each message another user sends to the world channel on to the pages that show it, as a
 * GroupMsg on the EventBus (the world chat and the recommend page's message bar). The user's own
 * messages are not handed on: the IM SDK does not report them back, and the world chat adds them as
 * it sends them.
 */
public final class WorldChannelListener extends V2TIMAdvancedMsgListener {
   public static final WorldChannelListener INSTANCE = new WorldChannelListener();

   private WorldChannelListener() {
   }

   @Override
   public void onRecvNewMessage(V2TIMMessage msg) {
      if (SystemMessageViewModel.WORLD_GROUP.equals(msg.getGroupID()) && !msg.isSelf()) {
         EventBus.getDefault().post(new GroupMsg(msg));
      }
   }
}
