/*
 * Draws the 27 index labels stacked in equal cells down the view and maps a finger's y to the cell
 * under it. A press or slide reports a label through the listener only when it differs from the
 * last one reported. Lifting or cancelling clears that memory, so the next press reports again.
 */
package com.nordavex.kouyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 快速索引条：A–Z 和 #，按下或滑过一个字母时通知监听器
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private OnLetterUpdateListener listener;
    /** The letter last reported, so a slide reports each letter once. */
    private int touchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        // The size is 12 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.getTextBounds(LETTERS[i], 0, 1, bounds);
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits half the glyph height below the cell centre, which centres the
            // letter in its cell.
            float y = cellHeight * i + (cellHeight + bounds.height()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with a 540 px bar each cell is 20 px, and y = 105 gives index 5,
                // which is F. The cast truncates toward zero, so y = -5 still gives A, while
                // positions further past either end are dropped by the check below.
                int index = (int) (event.getY() / (getHeight() / (float) LETTERS.length));
                if (index >= 0 && index < LETTERS.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                break;
            default:
                break;
        }
        // Returning true for every action keeps the move and up events coming to this view.
        return true;
    }
}
