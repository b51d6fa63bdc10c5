/*
 * Stand-in for html-textview (org.sufficientlysecure:html-textview, not served by any registry):
 * a TextView that shows HTML, with images fetched over HTTP. Holds only the members the app
 * calls.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Gives each img tag an empty drawable at once, downloads the image on a background thread and
 * then puts it in, scaled to the view's width, and lays the text out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable placeholder = new UrlDrawable();
        new Thread(() -> {
            Bitmap bitmap = download(source);
            if (bitmap == null) {
                return;
            }
            container.post(() -> {
                BitmapDrawable image = new BitmapDrawable(container.getResources(), bitmap);
                int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (available > 0 && width > available) {
                    height = height * available / width;
                    width = available;
                }
                image.setBounds(0, 0, width, height);
                placeholder.drawable = image;
                placeholder.setBounds(0, 0, width, height);
                container.setText(container.getText());
            });
        }).start();
        return placeholder;
    }

    private static Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
