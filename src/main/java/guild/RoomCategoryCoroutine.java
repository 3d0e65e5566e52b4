/*
 * Delivers a room-category response to a Handler.Callback as one Message, unless the activity is
 * already destroyed. create builds a fresh copy with the same activity, response and callback for
 * a new completion. invoke builds such a copy and runs its invokeSuspend at once. invokeSuspend
 * does all the work without ever suspending.
 */
package guild;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.RoomTypeWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.star.cosmo.mine.ui.guild.GuildViewModel$getRoomCategory$1$2$1", f="GuildViewModel.kt", l={}, m="invokeSuspend")
public final class RoomCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final AppCompatActivity activity;
    public final BaseResponse<RoomTypeWrapper> response;
    public final Handler.Callback callback;
    
    public RoomCategoryCoroutine(AppCompatActivity activity, BaseResponse<RoomTypeWrapper> response, Handler.Callback callback, Continuation<? super RoomCategoryCoroutine> completion)
    {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.response = response;
        this.callback = callback;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) new RoomCategoryCoroutine(activity, response, callback, (Continuation) completion);
    }
    
    
    @Override
    public final Object invoke(Object scope, Object completion)
    {
        return ((RoomCategoryCoroutine) (Object) create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        // Both branches below overwrite message before it is sent, so the initial suspend marker
        // never reaches the callback.
        Object message = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the activity or response is looked at.
        ResultKt.throwOnFailure(result);
        // A destroyed activity gets no message at all, not even an error.
        if (activity.isDestroyed())
        {
            return Unit.INSTANCE;
        }
        else
        {
            // what 0 carries the room types, -1 the error message
            int what;
            // Only code 200 counts as success; null data or a null list still yields what 0 with
            // an empty list, so the callback never receives null on success.
            if (response.getCode() == 200)
            {
                RoomTypeWrapper wrapper = (RoomTypeWrapper) response.getData();
                message = (wrapper != null ? wrapper.getList() : null);
                if (message == null)
                {
                    message = EmptyList.INSTANCE;
                }

                what = 0;
            }
            else
            {
                message = response.getMsg();
                what = -1;
            }

            // Message.obtain with a null Handler gives a message that is not queued; handleMessage
            // runs directly on the coroutine's thread.
            callback.handleMessage(Message.obtain(null, what, message));
            return Unit.INSTANCE;
        }
    }
}
