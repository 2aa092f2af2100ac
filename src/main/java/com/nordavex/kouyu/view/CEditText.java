/*
 * Replaces EditText's own look with a row of boxes. The constructor reads each style attribute
 * once into final fields, onTextChanged trims the text to textLength and asks for a redraw, and
 * onDraw paints the boxes from the current text and focus. super.onDraw is never called, so only
 * what the loop paints is seen. One Paint and one RectF are reused for every box, so each step
 * sets the paint's style, width and colour before it draws.
 */
package com.nordavex.kouyu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.nordavex.kouyu.R;

/**
 * A code/password field drawn as one box per character (R.styleable.CEditText). The text itself
 * is not drawn: each typed character shows in its box, as a circle when it is hidden. Input stops
 * at textLength characters.
 */
public class CEditText extends AppCompatEditText {
    /** How many boxes are drawn and how many characters are taken. */
    public int textLength;

    private final float strokeWidth;
    private final float round;
    private final float boxHeight;
    private final float spaceWidth;
    private final boolean space;
    private final int backColor;
    private final int stokesColor;
    private final int checkedColor;
    private final int focusStokeColor;
    private final boolean isDrawLine;
    private final int lineColor;
    private final int focusLineColor;
    private final float lineWidth;
    private final boolean isPwd;
    private final boolean isDrawCircle;
    private final int circleColor;
    private final float circleRadius;
    private final int textColor;
    private final float textSize;
    private final boolean isWaitInput;
    private final int waitInputColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public CEditText(Context context) {
        this(context, null);
    }

    public CEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CEditText);
        // The length comes from textLength, then from the count attribute, then falls back to 6.
        textLength = a.getInt(R.styleable.CEditText_textLength, a.getInt(R.styleable.CEditText_count, 6));
        strokeWidth = a.getDimension(R.styleable.CEditText_strokeWidth, dp);
        round = a.getDimension(R.styleable.CEditText_round, 4 * dp);
        boxHeight = a.getDimension(R.styleable.CEditText_height, 0);
        space = a.getBoolean(R.styleable.CEditText_space, true);
        spaceWidth = a.getDimension(R.styleable.CEditText_spaceWidth, 8 * dp);
        backColor = a.getColor(R.styleable.CEditText_backColor, Color.TRANSPARENT);
        // The outline colour falls back from stokesColor to defaultColor to light grey, and the
        // checked, focus and line colours below default to it, so setting only this colour gives
        // boxes of a single colour.
        stokesColor = a.getColor(R.styleable.CEditText_stokesColor,
                a.getColor(R.styleable.CEditText_defaultColor, Color.LTGRAY));
        checkedColor = a.getColor(R.styleable.CEditText_checkedColor, stokesColor);
        focusStokeColor = a.getColor(R.styleable.CEditText_focusStokeColor, stokesColor);
        isDrawLine = a.getBoolean(R.styleable.CEditText_isDrawLine, false);
        lineColor = a.getColor(R.styleable.CEditText_lineColor, stokesColor);
        focusLineColor = a.getColor(R.styleable.CEditText_focusLineColor, lineColor);
        lineWidth = a.getDimension(R.styleable.CEditText_lineWidth, strokeWidth);
        isPwd = a.getBoolean(R.styleable.CEditText_isPwd, true);
        // Circle drawing falls back from isDrawCircle to circle, then to true.
        isDrawCircle = a.getBoolean(R.styleable.CEditText_isDrawCircle,
                a.getBoolean(R.styleable.CEditText_circle, true));
        textColor = a.getColor(R.styleable.CEditText_textColor, Color.BLACK);
        circleColor = a.getColor(R.styleable.CEditText_circleColor, textColor);
        circleRadius = a.getDimension(R.styleable.CEditText_circleRadius, 5 * dp);
        textSize = a.getDimension(R.styleable.CEditText_textSize, 18 * dp);
        isWaitInput = a.getBoolean(R.styleable.CEditText_isWaitInput, false);
        waitInputColor = a.getColor(R.styleable.CEditText_waitInputColor, focusStokeColor);
        a.recycle();
        // No background, cursor or long press: the boxes stand in for the first two, and long
        // press would open the selection menu over them.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // textLength is set by callers after inflation, so the limit is applied here, not by a filter.
        if (textLength > 0 && text.length() > textLength) {
            setText(text.subSequence(0, textLength));
            setSelection(textLength);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At least one box is drawn, so the width division below never divides by zero.
        int n = Math.max(textLength, 1);
        float gap = space ? spaceWidth : 0;
        float left = getPaddingLeft() + strokeWidth / 2;
        // The width is shared evenly after the padding, one stroke width and the gaps are taken
        // out. For example, 300 px wide, no padding, stroke 2, gap 8 and 6 boxes give (300 - 2 -
        // 40) / 6 = 43 px per box.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - strokeWidth - gap * (n - 1)) / n;
        // A height attribute of 0 makes the box fill the padded height, and top centres it
        // vertically.
        float height = boxHeight > 0 ? boxHeight : getHeight() - getPaddingTop() - getPaddingBottom() - strokeWidth;
        float top = (getHeight() - height) / 2;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        for (int i = 0; i < n; i++) {
            box.set(left, top, left + width, top + height);
            // The waiting box is the first empty one; when every box is filled, none is waiting.
            boolean waiting = isFocused() && i == length;
            if (backColor != Color.TRANSPARENT) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(backColor);
                canvas.drawRoundRect(box, round, round, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            if (isDrawLine) {
                paint.setStrokeWidth(lineWidth);
                paint.setColor(waiting ? focusLineColor : lineColor);
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, paint);
            } else {
                paint.setStrokeWidth(strokeWidth);
                // The waiting colour wins over the filled colour, which wins over the plain
                // outline.
                paint.setColor(waiting ? focusStokeColor : i < length ? checkedColor : stokesColor);
                canvas.drawRoundRect(box, round, round, paint);
            }
            if (i < length) {
                paint.setStyle(Paint.Style.FILL);
                if (isPwd && isDrawCircle) {
                    paint.setColor(circleColor);
                    canvas.drawCircle(box.centerX(), box.centerY(), circleRadius, paint);
                } else {
                    // Hidden input without circles shows an asterisk in each filled box.
                    String c = isPwd ? "*" : String.valueOf(text.charAt(i));
                    paint.setColor(textColor);
                    paint.setTextSize(textSize);
                    paint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    // ascent is negative, so subtracting the average of ascent and descent moves
                    // the baseline down and centres the glyph in the box.
                    canvas.drawText(c, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, paint);
                }
            } else if (waiting && isWaitInput) {
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(waitInputColor);
                // The wait mark is a vertical bar over the middle half of the box, from a quarter
                // of its height to three quarters.
                canvas.drawLine(box.centerX(), box.top + height / 4, box.centerX(), box.bottom - height / 4, paint);
            }
            left += width + gap;
        }
    }
}
