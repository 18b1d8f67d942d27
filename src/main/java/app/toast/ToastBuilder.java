/*
 * Collects toast settings (message, duration, layout, typeface and gravity) in public fields that
 * configuration lambdas set; show2 then builds an Android Toast from those fields and shows it. A
 * layoutResId of zero produces a plain text toast through Toast.makeText; any other value inflates
 * that layout and fills its message TextView. The constructor's defaults are an empty message,
 * long duration, centered gravity and a custom layout.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import hx.infrastructure.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToastBuilder {
	
    public ToastBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
		this.context = context;
        this.gravity = Gravity.BOTTOM;
        this.message = "";
        this.longDuration = true;
        this.layoutResId = 2131427486;
        this.gravity = Gravity.CENTER;
        this.gravityEnabled = true;
    }

    @SuppressLint("ShowToast")
    public final Toast show2() {
        Toast toast;
		
        int duration = this.longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		
        if (this.layoutResId == 0) {
            toast = Toast.makeText(this.context, this.message, duration);
        } else {
            toast = new Toast(this.context);
            toast.setDuration(duration);
            
			int layoutId = this.layoutResId;
            View view = (layoutId != 0) ? LayoutInflater.from(this.context).inflate(this.layoutResId, null) : null;
            
            if (view != null) {
				// The inflated layout must contain a TextView with the toast message id: if it is
				// missing, the not-null check throws, and if it is not a TextView, the cast fails,
				// and either exception is rethrown as IllegalArgumentException.
				try {
					TextView messageView = (TextView) view.findViewById(R.id.infrastructure_id_toast_message);
					
					Intrinsics.checkNotNullExpressionValue(messageView, "message");
					messageView.setText(this.message);
					
					// With a null typeface the layout's own font stays in place.
					if (this.typeface != null) {
					    Intrinsics.checkNotNullExpressionValue(messageView, "message");
					    messageView.setTypeface(this.typeface);
					}
				} catch (Exception e) {
				    throw new IllegalArgumentException("TextView with id[hx.infrastructure.R.id.infrastructure_id_toast_message] is absent", e);
				}
				
                toast.setView(view);
            }
        }
		
        // When gravityEnabled is false, the toast keeps the platform's default position.
        if (this.gravityEnabled) {
            toast.setGravity(this.gravity, 0, 0);
        }
		
        toast.show();
        Intrinsics.checkNotNullExpressionValue(toast, "if (layoutResId != 0 || \u2026         show()\n        }");
		
        return toast;
    }

    public Typeface typeface;
	
    public final Context context;

    public int gravity;

    public String message;

    public boolean longDuration;

    public int layoutResId;

    public boolean gravityEnabled;
}
