/*
 * Builds shared state for the company tests in the in-process Backend store and adds a few view
 * helpers. company() creates and logs in a company member, which job(), paid() and order() then
 * take as owner. job() stores a full position row, paid() a settled package order, and order() a
 * seeker with a part-time resume and a grabbed part_indents row. row(), pick() and clickInDialog()
 * reach views the tests cannot get from fields: a laid-out list row, the 确定 button of the latest
 * dialog and a view by id in it.
 */
package com.lc.working.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lc.working.Env;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/** Stored state for the company job tests: a logged-in company, its jobs, packages and part-time orders. */
public final class Fixture {

    private Fixture() {
    }

    /** A logged-in company account with the pay password 123456. */
    public static Map<String, Object> company(Backend backend) {
        // Identity 2 with a fixed phone, so each backend holds one such company.
        Map<String, Object> company = backend.store.addMember("13900000010", "secret1", 2);
        company.put("company_name", "哈尔滨示例科技有限公司");
        company.put("pay_password", "123456");
        Env.login(company);
        return company;
    }

    /** A published job of the company (path 2 full-time, 1 part-time), as the publish path stores it. */
    public static Map<String, Object> job(Backend backend, Map<String, Object> company, String path, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(company.get("member_id")));
        row.put("path", path);
        row.put("position_title", title);
        // keys and values are paired by index and must keep the same length and order; keys[6]
        // compensation_min takes values[6] "4001.00".
        String[] keys = {"company_category", "industry", "people_number", "education", "education_id", "experience",
                "compensation_min", "compensation_max", "contacts", "phone", "welfare", "disability", "graduate", "describe",
                "province", "city", "area", "street", "details", "longitude", "latitude", "address_id", "price", "unit",
                "day", "period", "start_time", "is_grab_check", "credit", "total_earnest", "money", "actual_money",
                "credit_status", "review", "status", "is_quick_check", "free_refresh", "label"};
        String[] values = {"公司直招", "软件", "3", "本科", "3", "1-3年", "4001.00", "6000.00", "张经理", "13900000011",
                "五险一金", "2", "2", "负责开发", "黑龙江省", "哈尔滨市", "南岗区", "花园街道", "西大直街1号", "126.64",
                "45.75", "", "100", "天", "3", "日结", "2020-1-1 8:00", "2", "100", "300", "300", "300", "1", "2", "2",
                "2", "1", "0"};
        // The loop runs over keys, so a shorter values array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keys.length; i++) row.put(keys[i], values[i]);
        // refresh_time is stored as a long of milliseconds, unlike the string fields above.
        row.put("refresh_time", System.currentTimeMillis());
        // The returned row carries the id that order() reads as position_id.
        return backend.store.insert("positions", row);
    }

    /** A paid package order of the member (state 13 publishing, 4 refresh ...) giving times of field. */
    public static void paid(Backend backend, Map<String, Object> member, String state, String field, String times) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("member_id", String.valueOf(member.get("member_id")));
        order.put("state", state);
        // Status "2" marks the order as paid.
        order.put("status", "2");
        // field names the counter the package grants, such as refresh_times, and times is its
        // string value.
        order.put(field, times);
        backend.store.insert("orders", order);
    }

    /** A job seeker's resume and the order he grabbed on a part-time job. */
    public static Map<String, Object> order(Backend backend, Map<String, Object> job, String phone, String name,
                                            String status, String cancelStatus) {
        Map<String, Object> seeker = backend.store.addMember(phone, "secret1", 1);
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", String.valueOf(seeker.get("member_id")));
        resume.put("path", "1");
        resume.put("name", name);
        resume.put("sex", "1");
        resume.put("position", "服务员");
        // resume.get("id") is read after this insert and feeds both resume_id and order_number; id
        // 5 gives "QD5".
        backend.store.insert("resumes", resume);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("member_id", String.valueOf(seeker.get("member_id")));
        order.put("resume_id", resume.get("id"));
        order.put("position_id", job.get("id"));
        order.put("company_id", job.get("member_id"));
        order.put("order_number", "QD" + resume.get("id"));
        order.put("money", "100");
        order.put("status", status);
        order.put("cancel_status", cancelStatus);
        order.put("create_time", System.currentTimeMillis());
        return backend.store.insert("part_indents", order);
    }


    /** The row view of a list item, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080 by 4000 so the RecyclerView binds its rows;
        // without a layout findViewHolderForAdapterPosition returns null and itemView throws. The
        // position must fall within the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a picker and takes its first choices ("确定" of the picker stand-in). */
    public static void pick() {
        // Waits until the latest dialog is showing and holds a Button labelled 确定.
        Env.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    private static View button(View view, String text) {
        // Searches the view tree depth-first in child order and returns the first Button whose
        // text equals text exactly, or null.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view of this id in the dialog shown last. */
    public static void clickInDialog(int id) {
        // A dialog must already be shown; the view is looked up by id in the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Env.click(dialog.findViewById(id));
    }
}
