/*
 * Places an order through CashierTest, then follows it through the order list tabs, cancellation,
 * the detail screen, copying the order number, and logistics. openList and openDetail start the
 * screens and wait until the order's number is on them. card narrows the taps to one order's row,
 * and tab reads which status page the list opened on. The server's markOrderPaid and advanceOrder
 * move the order on before the list is opened.
 */
package com.zalrimex.app;

import static com.zalrimex.app.CashierTest.placeOrder;
import static com.zalrimex.app.ConfirmOrderTest.containing;
import static com.zalrimex.app.ConfirmOrderTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.view.activity.LogisticsActivity;
import com.zalrimex.app.view.activity.OrderDetailActivity;
import com.zalrimex.app.view.activity.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Orders: the list by status, cancelling a pending order, the detail and the logistics. */
public class OrdersTest extends AppTestBase {

    /**
     * Static so that other tests can reach the list. It starts OrderListActivity with the status
     * from the host activity and returns the new screen once the order number appears in it.
     */
    static Activity openList(String status, String orderNo) {
        OrderListActivity.start(host(), status);
        Activity list = startNext(OrderListActivity.class);
        waitFor("order " + orderNo + " in the " + status + " list", () -> containing(list.getWindow().getDecorView(), orderNo) != null);
        return list;
    }

    /** The status tab the list shows: 0 all, 1 pending ... 5 cancelled. */
    static int tab(Activity list) {
        // Reads the current page of the first ViewPager in the screen.
        return firstOf(list.getWindow().getDecorView(), ViewPager.class).getCurrentItem();
    }

    static View openDetail(Activity list, String orderNo) {
        // The order's card opens the detail. The wait ends once that order's number shows on it.
        card(list, orderNo).performClick();
        View root = startNext(OrderDetailActivity.class).getWindow().getDecorView();
        waitFor("the order's detail", () -> containing(root, orderNo) != null);
        return root;
    }

    /** The order's card in the list: the row that holds its number. */
    static View card(Activity list, String orderNo) {
        // Climbs from the view holding the number to the child whose parent is the RecyclerView,
        // which is the item view. The number must already be on screen, as openList ensures, or
        // view is null.
        View view = containing(list.getWindow().getDecorView(), orderNo);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aPendingOrderCancelsAfterTheConfirmDialogAndMovesToCanceled() throws Exception {
        String orderNo = placeOrder();
        Activity pending = openList("pending", orderNo);
        assertEquals(1, tab(pending));
        View root = pending.getWindow().getDecorView();
        // All and paid share the same unchecked colour, while pending's differs, which shows
        // pending is the selected tab.
        int all = findText(root, string(R.string.str_all)).getCurrentTextColor();
        assertEquals("all is unchecked, as paid is", findText(root, string(R.string.str_paid)).getCurrentTextColor(), all);
        assertNotEquals("pending is checked", all, findText(root, string(R.string.str_pending_payment)).getCurrentTextColor());
        screenshot(pending.getWindow().getDecorView(), "orders-pending");

        // Searching only inside this order's card makes sure the tap cancels this order and no
        // other.
        tapText(card(pending, orderNo), string(R.string.label_cancel_order));
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm));
        // Cancellation counts as done once the card no longer offers a cancel button.
        waitFor("the cancelled state", () -> containing(card(pending, orderNo), string(R.string.label_cancel_order)) == null);

        Activity canceled = openList("canceled", orderNo);
        assertEquals(5, tab(canceled));
        screenshot(canceled.getWindow().getDecorView(), "orders-canceled");
        View detail = openDetail(canceled, orderNo);
        // A cancelled order offers neither payment nor tracking.
        assertNull(findText(detail, string(R.string.label_go_pay)));
        assertNull(findText(detail, string(R.string.str_logistics_tracking)));
    }

    @Test
    public void anOrdersDetailCopiesItsNumberAndShowsItsLogistics() throws Exception {
        String orderNo = placeOrder();
        // Both server steps must report success. After them, the order is expected in the
        // shipments list, whose tab is 3.
        assertTrue(server.markOrderPaid(orderNo) && server.advanceOrder(orderNo));
        Activity list = openList("shipments", orderNo);
        assertEquals(3, tab(list));
        View root = openDetail(list, orderNo);
        screenshot(root, "orders-detail");
        assertNull(findText(root, string(R.string.label_go_pay)));
        assertNotNull("the line's name, with no tag before it", findText(root, "Solstice Shea Hand Cream"));

        tapText(root, string(R.string.label_copy_order_number));
        // The copy button's result is read back from the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tapText(root, string(R.string.str_logistics_tracking));
        Activity logistics = startNext(LogisticsActivity.class);
        // Logistics count as loaded once the tracking text appears.
        waitFor("the tracking", () -> containing(logistics.getWindow().getDecorView(), "handed to the carrier") != null);
        screenshot(logistics.getWindow().getDecorView(), "orders-logistics");
    }
}
