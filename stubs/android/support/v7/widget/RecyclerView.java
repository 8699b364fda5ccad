// Stand-in for the support library's RecyclerView: a framework ListView that shows a
// RecyclerView.Adapter through a BaseAdapter bridge and lets an item-touch listener see
// touches before the items do.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ListView {
    private LinearLayoutManager layoutManager;
    private OnItemTouchListener itemTouchListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No-op: the ListView measures itself. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Keeps the layout manager; vertical layout is the ListView's own. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Shows the adapter's items in this list. */
    public void setAdapter(Adapter<?> adapter) {
        setAdapter(adapter.bridge);
    }

    /** Registers the item-touch listener, which sees each touch before the items. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (itemTouchListener != null && itemTouchListener.onInterceptTouchEvent(this, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (itemTouchListener != null && itemTouchListener.onInterceptTouchEvent(this, ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Sees each touch before the items; true takes the gesture from them. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    /** Told when an adapter's data set changed. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** Holds the view of one item. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Makes and binds item views; notifies the list showing it and its observers. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final BaseAdapter bridge = new Bridge();
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** The data set changed: refreshes the list and tells the observers. */
        public final void notifyDataSetChanged() {
            bridge.notifyDataSetChanged();
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        /** The item at position was removed: refreshes the list. */
        public final void notifyItemRemoved(int position) {
            bridge.notifyDataSetChanged();
        }

        /** Registers a data observer. */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        /** Hands the ListView's questions on to this adapter. */
        private class Bridge extends BaseAdapter {
            @Override
            public int getCount() {
                return getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                VH holder;
                if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                    holder = onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(holder);
                } else {
                    holder = (VH) convertView.getTag();
                }
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        }
    }
}
