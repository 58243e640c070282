// Stand-in for the ring progress view library: a grey ring with a red arc for the progress, 0 to 100.
package io.netopen.hotbitmapgg.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RingProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RingProgressBar(Context context, AttributeSet attrs) {
        // XML ring attributes are ignored; colours and stroke width are fixed in onDraw.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * The listener is dropped, so no completion callback fires as in the library.
     */
    public void setOnProgressListener(OnProgressListener listener) {
        // OnProgressListener has no method, so there is nothing to call back.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.RED);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }

    /** Stand-in for the library's progress listener. */
    public interface OnProgressListener {
    }
}
