/*
 * Draws a filled circle centred in the view, with a radius of a quarter of the shorter side. It is
 * shaded by a radial gradient that fades from a fixed parsed color at the centre to transparent at
 * the rim. Every constructor calls init(), which returns early in the layout editor.
 */
package qa.ooredoo.android.Customs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class RadialGradientView extends View {

    public RadialGradientView(Context context) {
        super(context);
        init();
    }

    public RadialGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadialGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RadialGradientView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (isInEditMode()) return;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();

        float x = viewWidth/2;
        float y = viewHeight/2;
        float radius;

        // Example: a 400 × 200 view gives radius 50, centred at (200, 100); the gradient radius
        // equals the circle radius, so the fade ends exactly at the edge.
        if (viewWidth>viewHeight)
            radius  = viewHeight/4;
        else
            radius  = viewWidth/4;

        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setShader(new RadialGradient(0, 0, viewWidth, Color.TRANSPARENT, Color.TRANSPARENT, Shader.TileMode.MIRROR));
        int color = Color.parseColor("#00ff00");
        p.setShader(new RadialGradient(x, y, radius, color, Color.TRANSPARENT, Shader.TileMode.MIRROR));
        canvas.drawCircle(x, y, radius, p);
    }
}
