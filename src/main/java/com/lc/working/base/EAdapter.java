/*
 * Base RecyclerView adapter that holds the hosting Activity and a mutable list of items.
 * Subclasses create the view holders and fill rows in bindView, which onBindViewHolder forwards
 * to. Each mutator changes the list in place, or swaps it in setList, and then calls
 * notifyDataSetChanged, so every visible row is rebound after any change. A single public click
 * listener is stored here for subclasses or callers to fire with a list position.
 */
package com.lc.working.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenrilio.helper.util.UtilToast;
import com.lc.working.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，子类在 bindView 中填充
 */
public abstract class EAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Activity activity;
    protected List<T> list;
    protected UIUtil uiUtil;

    public EAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        // A null list is replaced by an empty ArrayList, so getItemCount and the mutators work
        // from the start.
        this.list = list == null ? new ArrayList<T>() : list;
        this.uiUtil = new UIUtil(activity);
    }

    public abstract void bindView(VH holder, int position);

    /**
     * Public so hosts can fire it directly; it stays null until setOnItemClickedListener is
     * called.
     */
    public OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    protected void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    protected void showToast(String text) {
        UtilToast.show(text);
    }

    /**
     * 条目点击，position 为列表中的位置
     */
    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must be within 0..size-1, or List.get throws.
     */
    public T get(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Returns the same live list as getList; edits made through it are not shown until a notify
     * call.
     */
    public List<T> getData() {
        return list;
    }

    /**
     * Keeps the given list object rather than copying it, so the caller's later edits appear after
     * the next notify.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void add(T t) {
        list.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 换成新的数据
     */
    public void replace(List<T> data) {
        // Clears and refills the existing list object instead of swapping it, so holders of
        // getList's reference see the new rows.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 删除一行（位置之后的行重新绑定，点击位置随之更新）
     */
    public void removeItem(int position) {
        // List.remove(int) shifts later items down by one; removing position 2 of 5 makes the old
        // row 3 the new row 2.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

}
