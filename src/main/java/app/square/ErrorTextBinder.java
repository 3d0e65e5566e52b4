/*
 * Two-argument function, shared through INSTANCE, that writes an error into the TextView with id
 * msg inside the given view. String.valueOf turns the error into text, so a null error shows as
 * "null".
 */
package app.square;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextBinder extends Lambda<Unit> implements Function2<View, Object, Unit> {
  public static final ErrorTextBinder INSTANCE = new ErrorTextBinder();

  public ErrorTextBinder() {
    super(2);
  }

  @Override
  public final Unit invoke(View view, Object error) {
    Intrinsics.checkNotNullParameter(view, "$this$onError");
    ((TextView) view.findViewById(R.id.msg)).setText(String.valueOf(error));

    return Unit.INSTANCE;
  }
}
