/*
 * Runs the freight-template list screen through a whole round against the StandIn server: it signs
 * in, adds two templates through the header button's dialog, then uses each row's action dialog to
 * edit a template, make it the default and delete one. The helpers fill and act both work on the
 * latest dialog Robolectric recorded and idle the main looper afterwards, so each call must come
 * right after the click that opened its dialog. The list field is set only once the screen is
 * open, and both act and row read it.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.warehouse.FreightTemplateListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Freight templates: list, add, edit, set default, delete; the screen opens from its intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class WhToolsFreightTemplateTest {
    @Rule public StandIn standIn = new StandIn();
    /**
     * Null until the test body has opened the screen, so act and row must not be called before
     * that.
     */
    private RecyclerView list;

    @Test
    public void templatesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        Session.signIn(standIn.server(), "13800007601");
        FreightTemplateListActivity page = (FreightTemplateListActivity) Screens.open(
                new Intent(RuntimeEnvironment.getApplication(), FreightTemplateListActivity.class));
        list = page.findViewById(R.id.recycler_view);

        page.findViewById(R.id.right_btn).performClick();
        fill("顺丰", "12");
        page.findViewById(R.id.right_btn).performClick();
        fill("韵达", "8");
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The first template is expected to carry the default mark though no step made it default,
        // and amounts show as typed, so "12" stays "12".
        assertEquals("顺丰 运费：12（默认）", row(0));
        assertEquals("韵达 运费：8", row(1));

        act(1, 1);                                   // edit
        // The edit dialog uses the same field ids as the add dialog, so fill can overwrite both
        // fields in it.
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("韵达", ((EditText) editor.findViewById(R.id.freight_template_name)).getText().toString());
        fill("韵达快递", "9.5");
        assertTrue(Screens.waitFor(() -> row(1).equals("韵达快递 运费：9.5")));

        act(1, 0);                                   // set as default
        // Making row 1 the default must also take the mark off row 0, as the next assert checks,
        // so only one template is marked at a time.
        assertTrue(Screens.waitFor(() -> row(1).endsWith("（默认）")));
        assertEquals("顺丰 运费：12", row(0));

        act(0, 2);                                   // delete
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Deleting the former default leaves the edited template as the only row, still marked
        // default.
        assertEquals("韵达快递 运费：9.5（默认）", row(0));
    }

    /** Types a name and an amount into the open template dialog and confirms it. */
    private static void fill(String name, String money) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.freight_template_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.freight_template_money)).setText(money);
        // Idling the main looper runs the work the click posted, so the next dialog lookup or row
        // check sees its effect.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row and picks one of its actions: 0 set default, 1 edit, 2 delete. */
    private void act(int position, int action) {
        WhTools.clickRow(list, position);
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a null view, the action index is passed as both position and id; the AlertDialog's
        // item listener gets it as which.
        actions.getListView().performItemClick(null, action, action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String row(int position) {
        // Each row is one TextView whose text joins the name, the amount and, for the default, the
        // mark.
        return ((TextView) Warehouse.row(list, position)).getText().toString();
    }
}
