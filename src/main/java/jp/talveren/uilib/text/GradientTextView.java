package jp.talveren.uilib.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {

    int startColor;
    int endColor;
    float angle;

    LinearGradient shader;

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Collect the resource id of every attribute in declaration order, so index i in the
        // TypedArray matches attribute i in the loop below.
        int[] attrsArray = new int[attrs.getAttributeCount()];
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            attrsArray[i] = attrs.getAttributeNameResource(i);
        }

        // Both colors default to fully transparent when the attribute is absent.
        startColor = 0x00000000;
        endColor = 0x00000000;

        // Resolves each raw attribute against the style, so references such as color resources
        // become concrete values.
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray, defStyle, 0);

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);

            if (name != null) {
                if (name.equals("startColor")) {
                    // Attributes are matched by plain name, whatever namespace they are declared
                    // in.
                    startColor = ta.getColor(i, -1);
                } else if (name.equals("endColor")) {
                    endColor = ta.getColor(i, -1);
                } else if (name.equals("angle")) {
                    // The angle is read in degrees and passed to createGradient unchanged.
                    angle = ta.getFloat(i, 0f);
                }
            }
        }

        ta.recycle();
    }

    /**
     * Helper method to apply a gradient to an existing TextView. Note this is
     * unlike the class method which only applies the gradient when the TextView
     * is being drawn. When using this method, call it every time the size of
     * the TextView is changed for the gradient to apply correctly.
     * 
     * @param view the TextView
     * @param angle the rotation angle in degrees
     * @param startColor the start color
     * @param endColor the end color
     */
    public static void setGradient(TextView view, float angle, int startColor, int endColor) {
        // A fixed layout size is measured exactly; match-parent and wrap-content leave the text its
        // own size. The gradient is sized from the result.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        view.measure(width >= 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED,
                height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED);

        LinearGradient shader =
                createGradient(view.getMeasuredWidth(), view.getMeasuredHeight(), angle,
                        startColor, endColor);

        view.getPaint().setShader(shader);
    }

    /**
     * Helper method to create a gradient shader
     * 
     * @param w the width for the gradient
     * @param h the height for the gradient
     * @param angle the rotation angle in degrees
     * @param startColor the start color
     * @param endColor the end color
     * @return the created gradient
     */
    static LinearGradient createGradient(int w, int h, float angle, int startColor, int endColor) {
        // Builds a line through the view centre at the given angle, with its ends where it meets
        // the nearer edge pair.
        double radians = Math.toRadians(angle);
        double tan = Math.tan(radians);

        float x0, x1, y0, y1;

        double dx, t = tan;
        // An infinite tangent means a vertical line, so x stays fixed and y runs along the unit
        // slope.
        if (tan == Double.POSITIVE_INFINITY) {
            dx = 0;
            t = 1;
        } else if (tan == Double.NEGATIVE_INFINITY) {
            dx = 0;
            t = -1;
        } else if (radians > Math.PI) {
            dx = -1;
        } else {
            dx = 1;
        }

        // Integer halves, so an odd size rounds down: w=101 gives w2=50.
        int w2 = w / 2;
        int h2 = h / 2;

        double mt;

        if (dx == 0) {
            // h2 is promoted to double, so this is real division. With t=0, dx=1 and w=200, mt
            // becomes 100, and the ends land at (0,h2) and (200,h2).
            mt = h2 / t;
        } else if (t == 0) {
            mt = w2 / dx;
        } else {
            double myt = h2 / t;
            double myx = w2 / dx;

            // The smaller half-length keeps both ends on the view bounds rather than past them.
            mt = Math.abs(myx) < Math.abs(myt) ? myx : myt;
        }

        // Ends are truncated to whole pixels. CLAMP then extends the end colors beyond the
        // segment.
        x0 = (int) (w2 - mt * dx);
        y0 = (int) (h2 - mt * t);
        x1 = (int) (w2 + mt * dx);
        y1 = (int) (h2 + mt * t);

        return new LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is built lazily from the measured size and colors, and reused until the next
        // measure or color change clears it.
        if (shader == null) {
            shader =
                    createGradient(getMeasuredWidth(), getMeasuredHeight(), angle, startColor,
                            endColor);
            getPaint().setShader(shader);
        }

        super.onDraw(canvas);
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int color) {
        startColor = color;
        shader = null;
        invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int color) {
        endColor = color;
        shader = null;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Dropping the shader forces onDraw to rebuild it for the new size.
        shader = null;
    }
}
