// Stand-in for com.kiprotich.japheth.TextAnim (JitPack Text-Animation, not served), under the
// short member names the splash uses: a = pen paint, c = delay per step (ms), R = steps per
// letter, h = letter size factor, x = letter spacing, P = text, S = listener, k() = start.
// The text is written letter by letter, each letter fading in over R steps.
package com.kiprotich.japheth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TextAnim extends View {
    public interface Listener {
        void onFinished();
    }

    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int c = 20;
    public int R = 3;
    public float h = 20f;
    public float x = 10f;
    public String P = "";
    public Listener S;

    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            step++;
            invalidate();
            if (step >= totalSteps()) {
                running = false;
                if (S != null) {
                    S.onFinished();
                }
            } else {
                postDelayed(this, Math.max(1, c));
            }
        }
    };

    public TextAnim(Context context) {
        super(context);
        init();
    }

    public TextAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        a.setStyle(Paint.Style.STROKE);
        a.setStrokeCap(Paint.Cap.ROUND);
        a.setStrokeJoin(Paint.Join.ROUND);
        a.setStrokeWidth(6f);
        a.setColor(0xFFFFFFFF);
    }

    /** Starts writing P from its first letter. */
    public void k() {
        removeCallbacks(tick);
        step = 0;
        running = true;
        invalidate();
        postDelayed(tick, Math.max(1, c));
    }

    private int totalSteps() {
        return (P == null ? 0 : P.length()) * Math.max(1, R);
    }

    private float letterSize() {
        float size = h * getResources().getDisplayMetrics().density * 1.6f;
        int length = P == null ? 0 : P.length();
        if (getWidth() > 0 && length > 0) {
            size = Math.min(size, getWidth() / (length * 0.75f));
        }
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (h * getResources().getDisplayMetrics().density * 2.4f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (P == null || P.isEmpty()) {
            return;
        }
        float size = letterSize();
        pen.set(a);
        pen.setTextSize(size);
        pen.setStrokeWidth(Math.max(1f, a.getStrokeWidth() * size / (h * 10f)));
        float spacing = x * size / (h * 10f);
        float total = pen.measureText(P) + spacing * (P.length() - 1);
        float left = (getWidth() - total) / 2f;
        float baseline = (getHeight() - pen.ascent() - pen.descent()) / 2f;
        int steps = Math.max(1, R);
        int shown = running || step > 0 ? step : totalSteps();
        for (int i = 0; i < P.length(); i++) {
            String letter = String.valueOf(P.charAt(i));
            int progress = Math.min(steps, Math.max(0, shown - i * steps));
            if (progress > 0) {
                pen.setAlpha(fadeAlpha(a.getAlpha(), progress, steps));
                canvas.drawText(letter, left, baseline, pen);
            }
            left += pen.measureText(letter) + spacing;
        }
    }

    private static int fadeAlpha(int alpha, int progress, int steps) {
        return alpha * progress / steps;
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
