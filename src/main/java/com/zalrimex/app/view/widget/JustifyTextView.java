/*
 * TextView that draws each laid-out line itself, spreading the characters of wrapped lines across
 * the view width. onDraw walks the platform layout line by line and advances a shared baseline
 * field. It hands each wrapped line to drawJustifiedLine, which reads that baseline and the
 * measured view width.
 */
package com.zalrimex.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    private int viewWidth;

    private int baseline;

    public JustifyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private boolean hasIndent(int index, String str ){
        return str.length() > 3 &&
                str.charAt(0) == ' ' && str.charAt(1) == ' ';
    }
    private boolean endsWithoutNewline(String str){
       if(str == null || str.length() == 0) return false;
       if(str.charAt(str.length()-1) == '\n') return false;

       return true;
    }

    private void drawJustifiedLine(Canvas canvas, int startPos, String str, float width) {

        int index = 0;
        float currentX = 0;
        // A line longer than 3 characters that starts with two spaces draws those spaces, then
        // drops those two characters from the string.
        if(hasIndent(startPos, str)){
            canvas.drawText("  ", currentX, baseline, getPaint());
            float indentWidth = StaticLayout.getDesiredWidth("  ", getPaint());
            currentX += indentWidth;
            str = str.substring(2);
        }
        int wordCount = str.length() - 1;
        // Two leading ideographic spaces are drawn as one unit with no added gap, and the loop
        // below starts after them.
        if(str.length() > 2 && str.charAt(0) == '\u3000' && str.charAt(1) == '\u3000'){
            int tabCount = 2;
            String subStr = str.substring(0, tabCount);
            float sw = StaticLayout.getDesiredWidth(subStr,getPaint());
            canvas.drawText(subStr, currentX ,baseline, getPaint());
            currentX += sw ;
            index += tabCount;
        }
        // Spare width is shared out as the same gap after every character: for viewWidth 300, a
        // measured line width of 270 and 11 characters, (300 - 270 - 6) / 10 = 2.4 pixels. The
        // width passed in was measured on the whole line, indent included.
        float distance = (viewWidth - width - 6) / (wordCount);

        for (int j = index; j < str.length(); j++) {
            String singleCharString = String.valueOf(str.charAt(j));
            float cw = StaticLayout.getDesiredWidth(singleCharString,getPaint());
            canvas.drawText(singleCharString, currentX ,baseline, getPaint());
            currentX += cw + distance;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        baseline = 0;

        // The first baseline sits one text size below the top; later lines step down by the
        // computed line height.
        baseline += getTextSize();

        Layout layout = getLayout();
        if(layout == null)
            return;

        Paint.FontMetrics fm = paint.getFontMetrics();
        int lineHeight  = (int)(Math.ceil(fm.descent - fm.ascent));
        // Line height is the font's ascent-to-descent span scaled by the layout's spacing
        // multiplier plus its extra spacing, so it follows the view's line spacing settings.
        lineHeight = (int)(lineHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float lineWidth = StaticLayout.getDesiredWidth(text,lineStart,lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            // The last line and any line ending in a newline are drawn unchanged from x = 0; only
            // wrapped lines are justified.
            if (endsWithoutNewline(line) && i < layout.getLineCount()-1){
                drawJustifiedLine(canvas,lineStart,line,lineWidth);
            }else {
                canvas.drawText(line, 0,baseline,paint);
            }
            baseline += lineHeight;
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }
}
