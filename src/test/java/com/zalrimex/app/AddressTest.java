/*
 * UI tests of the address book, run as a user would act after signing in and starting
 * MainActivity. Helpers open the book, fill the editor including the wheel region picker, and find
 * a name's list row. Three tests cover adding, editing, making default and deleting; picking an
 * address, which arrives as a bus event; and the validation messages of an empty form. Steps wait
 * on what the app shows (started screens, texts, toasts), and fixed pauses come only from slowly,
 * for the tap throttle.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.ui.dialog.AddressPickerDialog;
import com.zalrimex.app.view.activity.EditDeliveryAddressActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.SelectDeliveryAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.pritatec.rx.bus.RxBus;
import io.pritatec.switchs.SwitchButton;

/** The address book: add through the region picker, edit, make default, delete, pick one for an order. */
public class AddressTest extends AppTestBase {

    private static Activity main() {
        signIn();
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static View openBook(Activity main) {
        SelectDeliveryAddressActivity.start(main);
        // startNext starts the activity the app asked for. The new-address label showing is the
        // sign that the book has drawn.
        View book = startNext(SelectDeliveryAddressActivity.class).getWindow().getDecorView();
        waitFor("the address book", () -> findText(book, string(R.string.str_new_delivery_address)) != null);
        return book;
    }

    private static TextView byHint(View root, int hint) {
        // A null hint counts as empty so contentEquals has something to compare. The search is
        // depth-first and returns the first match, or null.
        if (root instanceof TextView && string(hint).contentEquals(((TextView) root).getHint() == null ? "" : ((TextView) root).getHint())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A person's next tap: the form's buttons drop taps that come within 600 ms of the last one. */
    private static void slowly() {
        try {
            // 650 ms leaves 50 ms over the 600-ms window the buttons use.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Drags the wheel up by the given number of rows, slowly, and lets go. */
    private static void spin(WheelView wheel, int rows) {
        // Row height in pixels is 14 sp times 2.5. With the xhdpi config of AppTestBase, 14 sp is
        // 28 px, so a row is 70 px and spinning 1 row drags 70 px up.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, wheel.getResources().getDisplayMetrics()) * 2.5f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The up event lands where the move ended, so the release adds no movement beyond the rows
        // asked for.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y - rows * row, 0));
    }

    /** Fills the editor shown and picks China / Guangdong / Guangzhou / Tianhe on the region picker. */
    private static void fill(View form, String name, String street) throws Exception {
        byHint(form, R.string.str_receiver_input_hint).setText(name);
        byHint(form, R.string.str_location_input_hint).setText(street);
        byHint(form, R.string.str_mobile_input_hint).setText("13912345678");
        byHint(form, R.string.str_email_input_hint).setText("receiver@example.com");
        TextView area = byHint(form, R.string.str_area_select_hint);
        // The click is retried inside the wait, each try after a pause, because a tap inside the
        // throttle window is dropped. The wait ends only when the latest dialog is the picker and
        // is showing.
        waitFor("the region picker", () -> {
            slowly();
            area.performClick();
            return ShadowDialog.getLatestDialog() instanceof AddressPickerDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each wheel is moved one row from where it starts: country, then province, then city.
        spin(picker.findViewById(R.id.wv_country), 1);
        spin(picker.findViewById(R.id.wv_province), 1);
        spin(picker.findViewById(R.id.wv_city), 1);
        WheelView district = picker.findViewById(R.id.wv_district);
        // Spinning one row needs a second entry, so the district wheel is waited on until it holds
        // more than one.
        waitFor("the districts", () -> district.getAdapter().getItemsCount() > 1);
        screenshot(picker.getWindow().getDecorView(), "address-picker");
        spin(district, 1);
        tapText(picker.getWindow().getDecorView(), string(R.string.str_confirm));
        // The area field joins province, city and district with no separators and leaves the
        // country out.
        assertEquals("GuangdongGuangzhouTianhe", area.getText().toString());
    }

    private static void add(View book, String name, boolean makeDefault) throws Exception {
        tapText(book, string(R.string.str_new_delivery_address));
        Activity editor = startNext(EditDeliveryAddressActivity.class);
        View form = editor.getWindow().getDecorView();
        fill(form, name, "88 Tianhe Road");
        if (makeDefault) {
            // The first SwitchButton found depth-first in the form is the default switch.
            firstOf(form, SwitchButton.class).performClick();
        }
        screenshot(form, "address-new");
        tapText(form, string(R.string.label_save));
        // The book's view is still live under the editor, so the new name shows in it once the
        // editor finishes. The toast is read only after that.
        waitFor("the saved address", () -> editor.isFinishing() && findText(book, name) != null);
        assertEquals(string(R.string.str_new_address_success), toastText());
    }

    /** The row of the address book that shows the name. */
    private static View row(View book, String name) {
        View view = findText(book, name);
        // Climbs to the direct child of the RecyclerView, which is the row. The name must be
        // shown, or view is null here.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void addEditMakeDefaultAndDelete() throws Exception {
        View book = openBook(main());
        add(book, "ZhangSan", false);
        add(book, "LiSi", true);
        screenshot(book, "address-book");
        String tag = string(R.string.label_address_default_tag);
        // The tag is searched only within each row. It is found in LiSi's row and absent from
        // ZhangSan's, so the newer default replaced the older one.
        assertNotNull("the new default is marked", findText(row(book, "LiSi"), tag));
        assertNull("only one address is default", findText(row(book, "ZhangSan"), tag));

        tapText(book, "ZhangSan");
        Activity editor = startNext(EditDeliveryAddressActivity.class);
        View form = editor.getWindow().getDecorView();
        // Only the street changes; the other fields keep the saved values the editor opened with.
        byHint(form, R.string.str_location_input_hint).setText("99 Zhujiang Road");
        tapText(form, string(R.string.label_save));
        // The row shows area and street joined, so this text appears only once the edit is saved.
        waitFor("the edited address", () -> findText(book, "GuangdongGuangzhouTianhe99 Zhujiang Road") != null);
        assertEquals(string(R.string.str_edit_address_success), toastText());

        tapText(book, "LiSi");
        Activity deleting = startNext(EditDeliveryAddressActivity.class);
        tapText(deleting.getWindow().getDecorView(), string(R.string.label_delete));
        // The delete button asks for confirmation in a dialog first.
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm));
        waitFor("the deleted address gone", () -> findText(book, "LiSi") == null);
        assertEquals(string(R.string.str_delete_address_success), toastText());
    }

    @Test
    public void anAddressIsPickedForAnOrder() throws Exception {
        Activity main = main();
        add(openBook(main), "WangWu", false);
        List<AddressEntity> picked = new ArrayList<>();
        // The subscription is made before the pick so the event is collected into picked.
        RxBus.getInstance().toObservable(AddressEntity.class, "rx_event_address_selected").subscribe(picked::add);
        SelectDeliveryAddressActivity.start(main, 0, true);
        Activity select = startNext(SelectDeliveryAddressActivity.class);
        View list = select.getWindow().getDecorView();
        waitFor("the addresses", () -> findText(list, "WangWu") != null);
        // The screen opened this way shows the select-address text, unlike the book opened by
        // openBook.
        assertNotNull(findText(list, string(R.string.str_select_delivery_address)));
        screenshot(list, "address-select");
        tapText(list, "WangWu");
        // No wait is needed: tapText idles the main looper, which is enough for the screen to
        // finish and the event to reach picked.
        assertTrue(select.isFinishing());
        assertEquals("WangWu", picked.get(0).getName());
    }

    @Test
    public void aMissingFieldGetsItsMessage() throws Exception {
        View book = openBook(main());
        tapText(book, string(R.string.str_new_delivery_address));
        View form = startNext(EditDeliveryAddressActivity.class).getWindow().getDecorView();
        tapText(form, string(R.string.label_save));
        // With every field empty, the message is the receiver hint.
        assertEquals(string(R.string.str_receiver_input_hint), toastText());
        byHint(form, R.string.str_receiver_input_hint).setText("ZhaoLiu");
        // The second save would fall inside the 600-ms window and be dropped without this pause.
        slowly();
        tapText(form, string(R.string.label_save));
        // Once a name is filled in and the rest left empty, the message moves on to the area hint.
        assertEquals(string(R.string.str_area_select_hint), toastText());
    }
}
