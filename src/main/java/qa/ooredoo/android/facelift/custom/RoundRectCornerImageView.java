/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The path is
 * created once in init and rebuilt on every draw from the current size, so resizing needs no extra
 * handling.
 */
package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView{

    /**
     * The radius is in raw pixels and is not scaled by screen density.
     */
    private float radius = 18.0f;
    private Path path;
    private RectF rect;
    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }
    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {
        path = new Path();

    }
    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image's pixels outside the rounded corners from
        // being drawn.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
